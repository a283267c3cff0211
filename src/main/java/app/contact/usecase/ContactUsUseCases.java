/*
 * Wraps one use-case value so that instances compare, hash and print by that value alone, the way
 * a Kotlin data class with a single property behaves.
 */
package app.contact.usecase;

import kotlin.jvm.internal.Intrinsics;

import k2.e;

public final class ContactUsUseCases {
    public final e postContactUsAsync;

    public ContactUsUseCases(e postContactUsAsync) {
        this.postContactUsAsync = postContactUsAsync;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise the other object must be a
        // ContactUsUseCases whose field matches under Intrinsics.areEqual, which also treats two
        // nulls as equal.
        if (this != obj) {
            if (obj instanceof ContactUsUseCases) {
                ContactUsUseCases other = (ContactUsUseCases)obj;
                if (Intrinsics.areEqual(this.postContactUsAsync, other.postContactUsAsync)) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.postContactUsAsync.hashCode();
    }

    @Override
    public String toString() {
        return "ContactUsUseCases(postContactUsAsync=" + this.postContactUsAsync + ')';
    }
}
