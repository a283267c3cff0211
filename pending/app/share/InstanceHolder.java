/*
 * getInstance returns lazyInstance.getValue(), checked with hm.j_2.e and cast to ia.j_2, built by
 * DefaultSettingsFactory.
 */
package app.share;

public final class InstanceHolder {

    public static final vl.l_2 lazyInstance = new vl.l_2<>(DefaultSettingsFactory.INSTANCE);

    public static ia.j_2 getInstance() {
        Object value = lazyInstance.getValue();
        hm.j_2.e(value, "<get-instance>(...)");
        return (ia.j_2) value;
    }
}
