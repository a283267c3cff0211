/*
 * Value holder pairing the registration use case with postResendEmailAsync, with equality, hashing
 * and text output built from both fields.
 */
package app.registration;

import androidx.lifecycle.d0_2;

import kotlin.jvm.internal.Intrinsics;

import usecase.PostRegistrationUseCase;

public final class RegistrationUseCases {
    public final PostRegistrationUseCase postRegistrationAsync;
    public final d0_2 postResendEmailAsync;

    public RegistrationUseCases(PostRegistrationUseCase postRegistrationAsync, d0_2 postResendEmailAsync) {
        this.postRegistrationAsync = postRegistrationAsync;
        this.postResendEmailAsync = postResendEmailAsync;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isInstance;
        if (this == obj) {
            return true;
        }
        isInstance = obj instanceof RegistrationUseCases;
        if (!isInstance) {
            return false;
        }
        RegistrationUseCases registrationUseCases = (RegistrationUseCases) obj;
        // Fields are compared with Intrinsics.areEqual, which is null-safe and otherwise defers to
        // each field's equals.
        if (!Intrinsics.areEqual(this.postRegistrationAsync, registrationUseCases.postRegistrationAsync)) {
            return false;
        }
        return Intrinsics.areEqual(this.postResendEmailAsync, registrationUseCases.postResendEmailAsync);
    }

    @Override
    public final int hashCode() {
        // Combines the two as 31 times the first hash plus the second; for example, hashes 2 and 5
        // give 67. Both fields must be non-null here, since hashCode is called on them directly.
        return this.postResendEmailAsync.hashCode() + (this.postRegistrationAsync.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as RegistrationUseCases(postRegistrationAsync=...,
        // postResendEmailAsync=...) from each field's toString.
        StringBuilder sb = new StringBuilder("RegistrationUseCases(postRegistrationAsync=");
        sb.append(this.postRegistrationAsync);
        sb.append(", postResendEmailAsync=");
        sb.append(this.postResendEmailAsync);
        sb.append(')');
        return sb.toString();
    }
}
