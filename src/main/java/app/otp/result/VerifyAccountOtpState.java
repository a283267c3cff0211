/*
 * Holds the possible outcomes of verifying an account OTP: Idle before any request, Loading while
 * one runs, Success with a non-null VerifyAccountOtp, and Failure with optional error details.
 * Success and Failure have field-based equals, hashCode and toString. Idle and Loading are
 * singletons without equals overrides, so they match only through their INSTANCE fields or
 * instanceof.
 */
package app.otp.result;

import com.valtelin.pizza.data.models.otp.VerifyAccountOtp;

import kotlin.jvm.internal.Intrinsics;

public abstract class VerifyAccountOtpState {

    public static final class Idle extends VerifyAccountOtpState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends VerifyAccountOtpState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends VerifyAccountOtpState {
        public final VerifyAccountOtp data;

        public Success(VerifyAccountOtp data) {
            // Null data fails here with an exception rather than later in hashCode, which reads
            // data.hashCode directly.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;
            Success success = (Success) other;
            // Two Success states are equal when their VerifyAccountOtp values are equal, not only
            // when they are the same object.
            return Intrinsics.areEqual(this.data, success.data);
        }
        @Override
        public final int hashCode() {
            return this.data.hashCode();
        }
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Success(data=");
            sb.append(this.data);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Failure extends VerifyAccountOtpState {
        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * No null checks are made because each of the four values is optional.
         */
        public Failure(Throwable throwable, String message, String title, String errorBody) {
            this.throwable = throwable;
            this.message = message;
            this.title = title;
            this.errorBody = errorBody;
        }
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Failure)) return false;
            Failure failure = (Failure) other;
            // Compares fields in the order throwable, message, title, errorBody and stops at the
            // first one that differs; areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(this.throwable, failure.throwable)) return false;
            if (!Intrinsics.areEqual(this.message, failure.message)) return false;
            if (!Intrinsics.areEqual(this.title, failure.title)) return false;
            return Intrinsics.areEqual(this.errorBody, failure.errorBody);
        }
        @Override
        public final int hashCode() {
            // Uses the same 31-multiplier fold with null as 0. A title alone with hash 3 gives
            // ((0*31+0)*31+3)*31+0 = 93.
            return ((((((this.throwable == null ? 0 : this.throwable.hashCode()) * 31) + (this.message == null ? 0 : this.message.hashCode())) * 31)
                    + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.errorBody != null ? this.errorBody.hashCode() : 0);
        }
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Failure(throwable=");
            sb.append(this.throwable);
            sb.append(", message=");
            sb.append(this.message);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", errorBody=");
            sb.append(this.errorBody);
            sb.append(')');
            return sb.toString();
        }
    }
}
