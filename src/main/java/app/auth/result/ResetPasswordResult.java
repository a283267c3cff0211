/*
 * Describes where a reset-password request stands: shared idle and loading singletons, a success
 * around a non-null ResetPassword payload, and a failure with optional throwable, message, title
 * and error body. Value equality on Success and Failure is paired with hash codes that agree with
 * it, so equal results can be deduplicated or used as map keys.
 */
package app.auth.result;

import com.valtelin.pizza.data.models.login.password.ResetPassword;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResetPasswordResult {

    public static final class Idle extends ResetPasswordResult {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends ResetPasswordResult {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends ResetPasswordResult {

        public final ResetPassword data;

        public Success(ResetPassword data) {
            // Throws if data is null, so the unguarded data.hashCode() below cannot meet null.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ResetPasswordResult.Success)) return false;
            ResetPasswordResult.Success that = (ResetPasswordResult.Success) other;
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

    public static final class Failure extends ResetPasswordResult {
        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * Arguments are stored as given, nulls included.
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
            if (!(other instanceof ResetPasswordResult.Failure)) return false;
            ResetPasswordResult.Failure that = (ResetPasswordResult.Failure) other;
            // Compares throwable, message, title and error body in that order, each null-safely.
            if (!Intrinsics.areEqual(this.throwable, that.throwable)) return false;
            if (!Intrinsics.areEqual(this.message, that.message)) return false;
            if (!Intrinsics.areEqual(this.title, that.title)) return false;
            return Intrinsics.areEqual(this.errorBody, that.errorBody);
        }

        @Override
        public int hashCode() {
            // Nulls hash to 0 and each step multiplies by 31; with only throwable set the result
            // is throwable.hashCode() * 29791.
            return ((Objects.hashCode(this.throwable) * 31 + Objects.hashCode(this.message)) * 31 + Objects.hashCode(this.title)) * 31 + Objects.hashCode(this.errorBody);
        }

        public String toString() {
            // A null field appears as the text null in the output.
            return "Failure(throwable=" + this.throwable + ", message=" + this.message + ", title=" + this.title + ", errorBody=" + this.errorBody + ')';
        }

    }
}
