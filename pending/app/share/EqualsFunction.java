/*
 * Two-argument function singleton returning hm.j_2.a(first, second) as Boolean;
 * distinctUntilChanged uses it when mask bit 2 is set.
 */
package app.share;

public final class EqualsFunction extends hm.l_2 implements gm.p {
    public static final EqualsFunction INSTANCE = new EqualsFunction();

    @Override
    public final Object z(Object first, Object second) {
        return Boolean.valueOf(hm.j_2.a(first, second));
    }

    public EqualsFunction() {
        super(2);
    }
}
