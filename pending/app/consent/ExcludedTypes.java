/*
 * Builds, once at class load, a set of b_2 values made by b_2.l from six b0_2 constants.
 */
package app.consent;

import app.jsr305.qualifiers.b0_2;

import java.util.Iterator;
import java.util.LinkedHashSet;

import k6.a_2;

import un.b_2;
import un.c_2;

public final class ExcludedTypes {
    public static final LinkedHashSet<b_2> EXCLUDED_TYPES;

	static {
        Iterable<c_2> iterable = a_2.e1(new c_2[]{b0_2.a, b0_2.h, b0_2.i, b0_2.c, b0_2.d, b0_2.f});
        // LinkedHashSet keeps the order of the six constants and drops any duplicate results of
        // b_2.l.
        LinkedHashSet set = new LinkedHashSet();
        Iterator<c_2> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            c_2 it = iterator.next();
            set.add(b_2.l(it));
        }
        EXCLUDED_TYPES = set;
        b_2.l(b0_2.g);
    }
}
