/*
 * Tracks an OTP verification call through Idle, Loading, Success and Failure. Success wraps the
 * non-null VerifyOtp result, and Failure keeps a throwable, message, title and error body, any of
 * which may be null. Both have value semantics, so equal contents give equal objects and equal
 * hashes. The two field-less states are shared singletons reached through INSTANCE.
 */
package app.otp.result;

import com.valtelin.pizza.data.models.otp.VerifyOtp;

import kotlin.jvm.internal.Intrinsics;

public abstract class VerifyOtpState {

    public static final class Idle extends VerifyOtpState {
        /**
         * There is no equals override here, so a second Idle created with new would not equal
         * INSTANCE.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends VerifyOtpState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends VerifyOtpState {
        public final VerifyOtp data;

        public Success(VerifyOtp data) {
            // A null argument is rejected at construction, which keeps the field non-null for
            // equals, hashCode and toString.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;
            Success success = (Success) other;
            return Intrinsics.areEqual(this.data, success.data);
        }
        @Override
        public final int hashCode() {
            // Uses the wrapped result's hash, which is consistent with equals comparing only data.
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

    public static final class Failure extends VerifyOtpState {
        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * Stores all four values as given, nulls included.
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
            if (!Intrinsics.areEqual(this.throwable, failure.throwable)) return false;
            if (!Intrinsics.areEqual(this.message, failure.message)) return false;
            if (!Intrinsics.areEqual(this.title, failure.title)) return false;
            return Intrinsics.areEqual(this.errorBody, failure.errorBody);
        }
        @Override
        public final int hashCode() {
            // Each null field adds 0 before the running total is multiplied by 31. With all four
            // fields null the hash is 0, and with only throwable set and hashing to 1 it is
            // 31*31*31 = 29791.
            return ((((((this.throwable == null ? 0 : this.throwable.hashCode()) * 31) + (this.message == null ? 0 : this.message.hashCode())) * 31)
                    + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.errorBody != null ? this.errorBody.hashCode() : 0);
        }
        /**
         * Lists the fields in constructor order, which is also the order equals checks them in.
         */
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
