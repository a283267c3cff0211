/*
 * Models the progress of an authentication call as one of four state objects: idle and loading are
 * shared singletons, success wraps a non-null LoginAuth, and failure carries whatever error
 * details are known. Success and Failure compare by field value and give hash codes consistent
 * with that comparison, so two results built from equal data count as the same state.
 */
package app.auth.result;

import com.valtelin.pizza.data.models.login.login.LoginAuth;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class AuthResult {

    public static final class Idle extends AuthResult {
        public static final Idle INSTANCE = new Idle();
        /** The same instance under the name some observers use. */
        public static final Idle instance = INSTANCE;
    }

    public static final class Loading extends AuthResult {
        public static final Loading INSTANCE = new Loading();
        /** The same instance under the name some observers use. */
        public static final Loading instance = INSTANCE;
    }

    public static final class Success extends AuthResult {

        public final LoginAuth data;

        public Success(LoginAuth data) {
            // Rejects a null payload at construction, which lets hashCode call data.hashCode()
            // without a null check.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AuthResult.Success)) return false;
            AuthResult.Success that = (AuthResult.Success) other;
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

    public static final class Failure extends AuthResult {

        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * Every argument may be null; equals, hashCode and toString all tolerate a null in any
         * field.
         */
        public Failure(Throwable throwable, String message, String title, String errorBody) {
            this.throwable = throwable;
            this.message = message;
            this.title = title;
            this.errorBody = errorBody;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof AuthResult.Failure)) return false;
            AuthResult.Failure that = (AuthResult.Failure) other;
            // Fields are compared null-safely in declaration order, stopping at the first
            // mismatch.
            if (!Intrinsics.areEqual(this.throwable, that.throwable)) return false;
            if (!Intrinsics.areEqual(this.message, that.message)) return false;
            if (!Intrinsics.areEqual(this.title, that.title)) return false;
            return Intrinsics.areEqual(this.errorBody, that.errorBody);
        }

        @Override
        public int hashCode() {
            // Folds the four field hashes with multiplier 31, a null field counting as 0; with
            // only message set the result is message.hashCode() * 961.
            return ((Objects.hashCode(this.throwable) * 31 + Objects.hashCode(this.message)) * 31 + Objects.hashCode(this.title)) * 31 + Objects.hashCode(this.errorBody);
        }

        public String toString() {
            return "Failure(throwable=" + this.throwable + ", message=" + this.message + ", title=" + this.title + ", errorBody=" + this.errorBody + ')';
        }

    }
}
