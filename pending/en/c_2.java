/*
 * Decides how qualifier annotations are treated, reading its settings from the state a. c() finds
 * an f0_2 level from overrides or from a b_2.d annotation on the annotation's class, and b() adds
 * a fallback. d() resolves an annotation to itself, to b's result or to null, and a() maps
 * constant values onto en.a_2 applicability types with a caller's predicate.
 */
package en;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class c_2 {
    public final w_2 a;
    /**
     * Created in the constructor from storageManager.d; d() queries it through s for classes of
     * kind ANNOTATION_CLASS.
     */
    public final ko.h_2<wm.e, xm.c_2> b;

    public c_2(ko.c_2 storageManager, w_2 javaTypeEnhancementState) {
        Intrinsics.checkNotNullParameter(javaTypeEnhancementState, "javaTypeEnhancementState");
        a = javaTypeEnhancementState;
        b = storageManager.d(new e(this));
    }

    /**
     * Recurses through the constant. Each element of a zn.b_2 adds its own results in order. A
     * zn.k_2 takes the first en.a_2 value, in declaration order, that isApplicable accepts, or
     * null if none does, and passes it to k6.a_2.f1. Any other constant gives wl.w_2.r.
     */
    public static List a(zn.g_2 constant, Function2 isApplicable) {
        List list;
        if (constant instanceof zn.b_2) {
            Iterable elements = (Iterable) ((zn.b_2) constant).a;
            list = new ArrayList<>();
            for (zn.g_2 element : (Iterable<zn.g_2>) elements) {
                wl.q_2.A2(a(element, isApplicable), list);
            }
        } else {
            if (constant instanceof zn.k_2) {
                // First applicability type accepted by the checker, or none.
                en.a_2 match = null;
                for (en.a_2 type : en.a_2.values()) {
                    if ((Boolean) isApplicable.invoke(constant, type)) {
                        match = type;
                        break;
                    }
                }
                return k6.a_2.f1(match);
            }
            list = wl.w_2.r;
        }
        return list;
    }

    /**
     * Uses a.a_5.a whenever c() returns null, for example for an annotation with no override whose
     * class lacks a b_2.d annotation.
     */
    public final f0_2 b(xm.c_2 annotationDescriptor) {
        Intrinsics.checkNotNullParameter(annotationDescriptor, "annotationDescriptor");
        f0_2 level = c(annotationDescriptor);
        return level == null ? a.a_5.a : level;
    }

    /**
     * An override keyed by e() wins outright. Otherwise the annotation's class must carry b_2.d,
     * and the argument value taken by wl.u_2.J2 must be a zn.k_2. Then a.a_5.b, if set, applies to
     * every such annotation; if not, the constant's name picks the level.
     */
    public final f0_2 c(xm.c_2 annotationDescriptor) {
        Intrinsics.checkNotNullParameter(annotationDescriptor, "annotationDescriptor");
        f0_2 level = a.a_5.c.get(annotationDescriptor.e());
        if (level == null) {
            xm.a_2 annotationClass = bo.a_2.d(annotationDescriptor);
            if (annotationClass != null) {
                xm.c_2 defaultAnnotation = annotationClass.getAnnotations().h(b_2.d);
                zn.g_2 value;
                if (defaultAnnotation == null) {
                    value = null;
                } else {
                    value = wl.u_2.J2(defaultAnnotation.a().values());
                }
                zn.k_2 enumValue;
                if (value instanceof zn.k_2) {
                    enumValue = (zn.k_2) value;
                } else {
                    enumValue = null;
                }
                if (enumValue != null) {
                    f0_2 overridden = a.a_5.b;
                    if (overridden == null) {
                        String name = enumValue.c.c();
                        switch (name) {
                            case "WARN":
                                level = f0_2.WARN;
                                break;
                            case "STRICT":
                                level = f0_2.STRICT;
                                break;
                            case "IGNORE":
                                level = f0_2.IGNORE;
                                break;
                            // Any other name leaves the result null, so b() falls back to its
                            // default.
                            default:
                                break;
                        }
                    } else {
                        level = overridden;
                    }
                }
            }
        }
        return level;
    }

    /**
     * Returns null when a.a_5.d is true or the annotation has no class. A class listed in b_2.h or
     * annotated with b_2.b yields the annotation itself. Other classes of kind ANNOTATION_CLASS go
     * through b.s, and every other kind gives null.
     */
    public final xm.c_2 d(xm.c_2 annotationDescriptor) {
        Intrinsics.checkNotNullParameter(annotationDescriptor, "annotationDescriptor");
        if (a.a_5.d) {
            return null;
        }
        wm.e annotationClass = bo.a_2.d(annotationDescriptor);
        if (annotationClass == null) {
            return null;
        }
        if (b_2.h.contains(bo.a_2.g(annotationClass)) || annotationClass.getAnnotations().j0(b_2.b)) {
            return annotationDescriptor;
        }
        return annotationClass.l() == wm.f_2.ANNOTATION_CLASS ? b.s(annotationClass) : null;
    }

    /**
     * Pairs an annotation with a bitmask in which bit n stands for the en.a_2 value of ordinal n.
     * For example, a mask of 5 lists the values at ordinals 0 and 2.
     */
    public static final class a_2 {
        public final xm.c_2 a;
        public final int b;

        public a_2(xm.c_2 annotation, int applicability) {
            a = annotation;
            this.b = applicability;
        }

        public final ArrayList a() {
            ArrayList list = new ArrayList<>();
            for (en.a_2 type : en.a_2.values()) {
                // A set TYPE_USE bit covers every type except TYPE_PARAMETER_BOUNDS.
                boolean applicable = (this.b & 1 << type.ordinal()) != 0
                        || ((1 << en.a_2.TYPE_USE.ordinal() & this.b) != 0 && type != en.a_2.TYPE_PARAMETER_BOUNDS);
                if (applicable) {
                    list.add(type);
                }
            }
            return list;
        }
    }
}
