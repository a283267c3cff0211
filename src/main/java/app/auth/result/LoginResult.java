/*
 * Captures the stages of a login request: shared idle and loading singletons, a success wrapping a
 * non-null LoginAuthData, and a three-field failure with no title. Success and Failure use
 * field-by-field value equality with matching hash codes.
 */
package app.auth.result;

import com.valtelin.pizza.data.models.login.login.LoginAuthData;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoginResult {

    public static final class Idle extends LoginResult {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends LoginResult {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends LoginResult {
        public final LoginAuthData data;

        public Success(LoginAuthData data) {
            // Throws on a null payload, which keeps the direct data.hashCode() call below from
            // meeting null.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof LoginResult.Success)) return false;
            LoginResult.Success that = (LoginResult.Success) other;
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

    public static final class Failure extends LoginResult {

        public final Throwable throwable;
        public final String message;
        public final String errorBody;

        /**
         * Parameter order is message, errorBody, throwable, unlike the field order and unlike the
         * other failure types, so positional calls must follow this signature; any argument may be
         * null.
         */
        public Failure(String message, String errorBody, Throwable throwable) {
            this.throwable = throwable;
            this.message = message;
            this.errorBody = errorBody;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof LoginResult.Failure)) return false;
            LoginResult.Failure that = (LoginResult.Failure) other;
            // Null-safe comparison per field, so nulls in matching positions count as equal.
            if (!Intrinsics.areEqual(this.throwable, that.throwable)) return false;
            if (!Intrinsics.areEqual(this.message, that.message)) return false;
            return Intrinsics.areEqual(this.errorBody, that.errorBody);
        }

        @Override
        public int hashCode() {
            // With 31 as multiplier and null hashing to 0, a failure holding only a message hashes
            // to message.hashCode() * 31.
            return (Objects.hashCode(this.throwable) * 31 + Objects.hashCode(this.message)) * 31 + Objects.hashCode(this.errorBody);
        }

        public String toString() {
            return "Failure(throwable=" + this.throwable + ", message=" + this.message + ", errorBody=" + this.errorBody + ')';
        }

    }
}
