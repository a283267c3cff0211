/*
 * Wraps the state of a change-password OTP request in one of four nested subclasses of an abstract
 * base class. Success requires a non-null AccountChangePasswordOtp, and Failure carries four
 * optional pieces of error information. Loading and Idle are fieldless singletons reached through
 * INSTANCE. The two data-bearing subclasses implement equals, hashCode and toString over their
 * fields, so equal contents give equal objects.
 */
package app.account.result;

import com.valtelin.pizza.data.models.account.AccountChangePasswordOtp;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChangePasswordOtpResult {

    public static final class Success extends ChangePasswordOtpResult {

        public final AccountChangePasswordOtp data;

        /**
         * checkNotNullParameter guards the only field. Passing null throws, and no Success is
         * created.
         */
        public Success(AccountChangePasswordOtp data) {
            super();
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChangePasswordOtpResult.Success)) {
                return false;
            }
            ChangePasswordOtpResult.Success that = (ChangePasswordOtpResult.Success) other;
            // Two Success objects are equal when their AccountChangePasswordOtp payloads are equal
            // by that type's own equals.
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Consistent with equals because both use only data, which keeps Success usable as a
            // hash key or in a de-duplicating set.
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public static final class Failure extends ChangePasswordOtpResult {

        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * No checks are made, so a Failure may be built with all four arguments null.
         */
        public Failure(Throwable throwable, String message, String title, String errorBody) {
            super();
            this.throwable = throwable;
            this.message = message;
            this.title = title;
            this.errorBody = errorBody;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Requires this family's own Failure type. A Failure from another result family is
            // unequal even with identical fields, because it is a different class.
            if (!(other instanceof ChangePasswordOtpResult.Failure)) {
                return false;
            }
            ChangePasswordOtpResult.Failure that = (ChangePasswordOtpResult.Failure) other;
            // Comparing throwables falls back to reference equality, since Throwable does not
            // redefine equals.
            if (!Intrinsics.areEqual(this.throwable, that.throwable)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorBody, that.errorBody)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Throwable throwable = this.throwable;
            // Fields fold with a multiplier of 31, starting from throwable. For example, throwable
            // null, message "a", title "b" and errorBody null give ((97*31)+98)*31 = 96255.
            int hash = (throwable == null ? 0 : throwable.hashCode()) * 31;
            String message = this.message;
            int hash2 = (hash + (message == null ? 0 : message.hashCode())) * 31;
            String title = this.title;
            int hash3 = (hash2 + (title == null ? 0 : title.hashCode())) * 31;
            String errorBody = this.errorBody;
            return hash3 + (errorBody != null ? errorBody.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Failure(throwable=" + this.throwable + ", message=" + this.message + ", title=" + this.title + ", errorBody=" + this.errorBody + ")";
        }
    }

    /**
     * Loading has no fields and no equals override. Reuse INSTANCE, since any other Loading object
     * would compare unequal to it.
     */
    public static final class Loading extends ChangePasswordOtpResult {
        public static final Loading INSTANCE = new Loading();
    }

    /**
     * Idle follows the same singleton pattern as Loading.
     */
    public static final class Idle extends ChangePasswordOtpResult {
        public static final Idle INSTANCE = new Idle();
    }
}
