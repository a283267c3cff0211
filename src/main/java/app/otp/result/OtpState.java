/*
 * Represents the lifecycle of an OTP request in four states: the Idle and Loading singletons,
 * Success carrying a non-null OtpVerification, and Failure carrying an optional throwable,
 * message, title and error body. Success and Failure compare, hash and print by their fields, so a
 * new Success built from equal data equals an earlier one. Idle and Loading rely on identity
 * through their INSTANCE fields.
 */
package app.otp.result;

import com.valtelin.pizza.data.models.otp.OtpVerification;

import kotlin.jvm.internal.Intrinsics;

public abstract class OtpState {

    public static final class Idle extends OtpState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends OtpState {
        /**
         * Loading adds no fields and no equals, so checks against it should use instanceof or the
         * INSTANCE reference.
         */
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends OtpState {
        public final OtpVerification data;

        public Success(OtpVerification data) {
            // Throws at once when data is null, and the non-null field is what allows hashCode to
            // skip a null check.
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

    public static final class Failure extends OtpState {
        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * Accepts null for any argument, since a failure may lack a throwable, message, title or
         * body.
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
            // Folds the field hashes with 31, with null giving 0. If only errorBody is set and
            // hashes to 5, the three earlier terms stay 0 and the result is 5.
            return ((((((this.throwable == null ? 0 : this.throwable.hashCode()) * 31) + (this.message == null ? 0 : this.message.hashCode())) * 31)
                    + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.errorBody != null ? this.errorBody.hashCode() : 0);
        }
        /**
         * Prints all four fields, with null ones shown as the text null, for example
         * Failure(throwable=null, message=m, title=null, errorBody=null).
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
