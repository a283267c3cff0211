/*
 * A shared singleton visibility named "protected_and_package" with a true flag; b gives its
 * display text and c maps it to z0_2.g_2.c.
 */
package app.visibility;

import hm.j_2;

import wm.a1_2;
import wm.z0_2;

public final class ProtectedAndPackageVisibility extends a1_2 {
    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility();

    public ProtectedAndPackageVisibility() {
        super("protected_and_package", true);
    }

    @Override
    public final Integer a(a1_2 visibility) {
        j_2.f(visibility, "visibility");
        if (j_2.a(this, visibility)) {
            return 0;
        }
        // z0_2.b_2.c yields null rather than a number; after that, z0_2.e.c and z0_2.f_2.c give 1
        // and any other visibility gives -1.
        if (visibility == z0_2.b_2.c) {
            return null;
        }
        xl.b_2 visibilities = z0_2.a;
        return (visibility == z0_2.e.c || visibility == z0_2.f_2.c) ? 1 : -1;
    }

    @Override
    public final String b() {
        return "protected/*protected and package*/";
    }

    @Override
    public final a1_2 c() {
        return z0_2.g_2.c;
    }
}
