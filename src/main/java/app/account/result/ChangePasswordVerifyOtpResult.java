/*
 * Describes the outcome of verifying a change-password OTP as one of four nested subclasses. Idle
 * and Loading are singletons, Success holds a non-null AccountChangePasswordVerifyOtp, and Failure
 * holds a nullable throwable, message, title and errorBody. The subclass itself encodes the state,
 * and only Success and Failure carry data. Those two compare and hash field by field and print as
 * ClassName(field=value) text, while the singletons are compared by identity.
 */
package app.account.result;

import com.valtelin.pizza.data.models.account.AccountChangePasswordVerifyOtp;

import kotlin.jvm.internal.Intrinsics;

public abstract class ChangePasswordVerifyOtpResult {

    public static final class Success extends ChangePasswordVerifyOtpResult {

        public final AccountChangePasswordVerifyOtp data;

        /**
         * Construction fails on null data because the Intrinsics check throws first, so every
         * Success holds a real payload.
         */
        public Success(AccountChangePasswordVerifyOtp data) {
            super();
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof test also rejects null, so equals(null) returns false without
            // dereferencing anything.
            if (!(other instanceof ChangePasswordVerifyOtpResult.Success)) {
                return false;
            }
            ChangePasswordVerifyOtpResult.Success that = (ChangePasswordVerifyOtpResult.Success) other;
            // Delegates to the payload's equals through Intrinsics.areEqual, which is null-safe
            // even though data is never null here.
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public static final class Failure extends ChangePasswordVerifyOtpResult {

        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * Arguments are kept exactly as given, and each may be null. There is no defaulting of
         * message or title.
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
            if (!(other instanceof ChangePasswordVerifyOtpResult.Failure)) {
                return false;
            }
            ChangePasswordVerifyOtpResult.Failure that = (ChangePasswordVerifyOtpResult.Failure) other;
            // A mismatch in any one field returns false at once. The throwable is matched by
            // reference because Throwable keeps Object.equals.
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
            // Null fields count as 0 in the fold. With throwable null and message, title and
            // errorBody all "a" (hash 97), the result is ((97*31)+97)*31+97 = 96321.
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
            // The printed form includes the throwable's own toString and the whole errorBody, with
            // null shown as null.
            return "Failure(throwable=" + this.throwable + ", message=" + this.message + ", title=" + this.title + ", errorBody=" + this.errorBody + ")";
        }
    }

    /**
     * Fieldless singleton with no equals override, so equality holds only against INSTANCE itself.
     */
    public static final class Loading extends ChangePasswordVerifyOtpResult {
        public static final Loading INSTANCE = new Loading();
    }

    /**
     * Same identity-based singleton as Loading.
     */
    public static final class Idle extends ChangePasswordVerifyOtpResult {
        public static final Idle INSTANCE = new Idle();
    }
}
