/*
 * Shared stateless predicate, reached through s, that accepts a zn.k_2 constant and an
 * applicability type when constant.c.d() equals the type's Java target. Its argument types fit the
 * isApplicable parameter of c_2.a.
 */
package en;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class d_2 extends Lambda implements Function2 {
    public static final d_2 s = new d_2();

    public d_2() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object target) {
        zn.k_2 constant = (zn.k_2) receiver;
        a_2 type = (a_2) target;
        Intrinsics.checkNotNullParameter(constant, "$this$mapConstantToQualifierApplicabilityTypes");
        Intrinsics.checkNotNullParameter(type, "it");
        return Intrinsics.areEqual(constant.c.d(), type.getJavaTarget());
    }
}
