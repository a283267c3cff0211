/*
 * Value holder for the proceed-to-payment use case. Equality, hash and text form all depend on its
 * single field alone.
 */
package app.payment;

import androidx.lifecycle.d0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ProceedToPaymentUseCases {
    public final d0_2 getProceedToPaymentAsync;

    public ProceedToPaymentUseCases(d0_2 getProceedToPaymentAsync) {
        super();
        this.getProceedToPaymentAsync = getProceedToPaymentAsync;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ProceedToPaymentUseCases)) {
            return false;
        } else {
            // areEqual compares null-safely, so two holders are equal exactly when their fields
            // are equal.
            if (!Intrinsics.areEqual((Object)getProceedToPaymentAsync, (Object)((ProceedToPaymentUseCases)obj).getProceedToPaymentAsync)) {
                return false;
            }
            return true;
        }
    }

    public int hashCode() {
        return getProceedToPaymentAsync.hashCode();
    }

    public String toString() {
        // Produces text like "ProceedToPaymentUseCases(getProceedToPaymentAsync=X)", where X is
        // the field's toString.
        return new StringBuilder("ProceedToPaymentUseCases(getProceedToPaymentAsync=").append(getProceedToPaymentAsync).append(')').toString();
    }
}
