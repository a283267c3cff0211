/*
 * A shared singleton visibility named "protected_static" with a true flag; it inherits a and
 * overrides only b, for its display text, and c, which maps it to z0_2.g_2.c.
 */
package app.visibility;

import wm.a1_2;
import wm.z0_2;

public final class ProtectedStaticVisibility extends a1_2 {
    public static final ProtectedStaticVisibility INSTANCE = new ProtectedStaticVisibility();

    public ProtectedStaticVisibility() {
        super("protected_static", true);
    }

    @Override
    public final String b() {
        return "protected/*protected static*/";
    }

    @Override
    public final a1_2 c() {
        return z0_2.g_2.c;
    }
}
