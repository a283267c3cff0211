/*
 * Zero-argument function singleton that builds an ia.k_2 with j off and g and k on;
 * InstanceHolder's lazyInstance is built from it.
 */
package app.share;

public final class DefaultSettingsFactory extends hm.l_2 implements gm.a_2 {
    public static final DefaultSettingsFactory INSTANCE = new DefaultSettingsFactory();

    @Override
    public final Object f() {
        ia.k_2 builder = new ia.k_2();
        builder.j = false;
        builder.g = true;
        builder.k = true;
        return builder.a();
    }

    public DefaultSettingsFactory() {
        super(0);
    }
}
