/*
 * Sets a BooleanRef, shared in through the constructor, when b sees a type equal to a0.b; b always
 * returns null and a does nothing, so setting the flag is the only effect.
 */
package app.consent;

import bn.a_2;

import app.jsr305.qualifiers.a0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import nn.o_2;

import un.b_2;

public final class ConsentInterceptor implements o_2.c_2 {

    public final Ref.BooleanRef state;

    public ConsentInterceptor(Ref.BooleanRef state) {
        super();
        this.state = state;
    }

    // Sets the shared flag once the visited type equals a0.b.
    @Override
    public final o_2.a_2 b(b_2 type, a_2 businessLayer) {
        if (Intrinsics.areEqual(type, a0.b)) {
            this.state.element = true;
        }
        return null;
    }

    @Override
    public final void a() {
    }
}
