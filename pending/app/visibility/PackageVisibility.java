/*
 * A shared singleton visibility named "package" with a false flag. a returns 0 for itself, 1 for
 * z0_2.e.c or z0_2.f_2.c, and -1 for any other visibility; b gives its display text and c maps it
 * to z0_2.g_2.c.
 */
package app.visibility;

import hm.j_2;

import wm.a1_2;
import wm.z0_2;

public final class PackageVisibility extends a1_2 {
    public static final PackageVisibility INSTANCE = new PackageVisibility();

    public PackageVisibility() {
        super("package", false);
    }

    @Override
    public final Integer a(a1_2 visibility) {
        j_2.f(visibility, "visibility");
        if (this == visibility) {
            return 0;
        }
        xl.b_2 visibilities = z0_2.a;
        if (visibility == z0_2.e.c || visibility == z0_2.f_2.c) {
            return 1;
        }
        return -1;
    }

    @Override
    public final String b() {
        return "public/*package*/";
    }

    @Override
    public final a1_2 c() {
        return z0_2.g_2.c;
    }
}
