/*
 * Reports the state of a password-token check: shared idle and loading singletons, a success
 * holding the validation payload, and a failure whose title is fixed. Success and Failure compare
 * by field values and hash in step with that comparison.
 */
package app.auth.result;

import com.valtelin.pizza.data.models.login.password.PasswordTokenValidate;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class PasswordTokenResult {

    public static final class Idle extends PasswordTokenResult {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends PasswordTokenResult {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends PasswordTokenResult {

        /**
         * Typed as Object though the only constructor takes a PasswordTokenValidate, so readers
         * need a cast to use the payload.
         */
        public final Object data;

        public Success(PasswordTokenValidate data) {
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PasswordTokenResult.Success)) return false;
            PasswordTokenResult.Success that = (PasswordTokenResult.Success) other;
            // Compares payloads null-safely with areEqual.
            return Intrinsics.areEqual(this.data, that.data);
        }

        @Override
        public int hashCode() {
            return this.data.hashCode();
        }

        public String toString() {
            return "Success(data=" + this.data + ')';
        }
    }

    public static final class Failure extends PasswordTokenResult {

        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * There is no title parameter: every failure gets the same title, so failures differ only
         * in throwable, message and error body.
         */
        public Failure(Throwable throwable, String message, String errorBody) {
            this.throwable = throwable;
            this.message = message;
            this.title = "Sorry";
            this.errorBody = errorBody;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PasswordTokenResult.Failure)) return false;
            PasswordTokenResult.Failure that = (PasswordTokenResult.Failure) other;
            // Because title is the same constant in every instance, its comparison here never
            // decides the result.
            if (!Intrinsics.areEqual(this.throwable, that.throwable)) return false;
            if (!Intrinsics.areEqual(this.message, that.message)) return false;
            if (!Intrinsics.areEqual(this.title, that.title)) return false;
            return Intrinsics.areEqual(this.errorBody, that.errorBody);
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier fold as the other failure types; with throwable, message and
            // error body all null the hash is "Sorry".hashCode() * 31.
            return ((Objects.hashCode(this.throwable) * 31 + Objects.hashCode(this.message)) * 31 + Objects.hashCode(this.title)) * 31 + Objects.hashCode(this.errorBody);
        }

        public String toString() {
            return "Failure(throwable=" + this.throwable + ", message=" + this.message + ", title=" + this.title + ", errorBody=" + this.errorBody + ')';
        }

    }
}
