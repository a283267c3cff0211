/*
 * Models the states of an account OTP request as a small closed family. Idle and Loading are
 * shared singletons, Success holds the returned AccountOtpVerification, and Failure holds whatever
 * error details were available. Success and Failure build equals, hashCode and toString from their
 * fields, so two states built separately with equal contents compare equal. Idle and Loading keep
 * identity equality, so callers should use their INSTANCE fields rather than new objects.
 */
package app.otp.result;

import com.valtelin.pizza.data.models.otp.AccountOtpVerification;

import kotlin.jvm.internal.Intrinsics;

public abstract class AccountOtpState {

    public static final class Idle extends AccountOtpState {
        /**
         * Idle declares no equals, so another Idle reference matches only if it is this shared
         * INSTANCE.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends AccountOtpState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends AccountOtpState {
        public final AccountOtpVerification data;

        public Success(AccountOtpVerification data) {
            // A null data argument is rejected here with an exception, which lets hashCode call
            // data.hashCode without a null check.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }
        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Success)) return false;
            Success success = (Success) other;
            // areEqual is null-safe and defers to the data object's own equals.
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

    public static final class Failure extends AccountOtpState {
        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * Any of the four fields may be null, and equals, hashCode and toString each handle null
         * for all four.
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
            // Combines the four field hashes with multiplier 31, with null counting as 0. With
            // only message set and hashing to 2, the result is ((0*31+2)*31+0)*31+0 = 1922.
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
