/*
 * Chooses which c_2 implementation b() returns from the Android SDK level, which the nested holder
 * reads once, when it is first loaded.
 */
package em;

import km.b_2;
import km.c_2;

public class a_2 extends dm.a_2 {
    @Override
    public final c_2 b() {
        Integer sdkVersion = a_2.a_3.a;
        // An unknown SDK level or one of at least 24 selects lm.a_2.
        return sdkVersion == null || sdkVersion.intValue() >= 24 ? new lm.a_2() : new b_2();
    }

    public static final class a_3 {
        public static final Integer a;

        static {
            Integer version;
            try {
                // Read by reflection; if the class or field is missing, the lookup throws and the
                // level becomes null.
                Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    version = (Integer) value;
                } else {
                    version = null;
                }
            } catch (Throwable e) {
                version = null;
            }
            // Zero or negative readings are stored as null too.
            a = version != null && version.intValue() > 0 ? version : null;
        }
    }
}
