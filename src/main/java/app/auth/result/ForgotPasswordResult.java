/*
 * Represents the state of a forgot-password request: shared idle and loading singletons, a success
 * holding a non-null ForgotPasswordLink, and a failure carrying optional error details. Success
 * and Failure implement value equality with hash codes that agree with it, so equal states hash
 * alike.
 */
package app.auth.result;

import com.valtelin.pizza.data.models.login.password.ForgotPasswordLink;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class ForgotPasswordResult {

    public static final class Idle extends ForgotPasswordResult {
        /**
         * Idle adds no equals override, so comparisons are by identity; use INSTANCE rather than
         * new instances to keep state checks working.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends ForgotPasswordResult {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends ForgotPasswordResult {

        public final ForgotPasswordLink data;

        public Success(ForgotPasswordLink data) {
            // A null payload fails here, so hashCode below can dereference data directly.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ForgotPasswordResult.Success)) return false;
            ForgotPasswordResult.Success that = (ForgotPasswordResult.Success) other;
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

    public static final class Failure extends ForgotPasswordResult {
        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * Any argument may be null; toString prints a null field as the text null.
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
            if (!(other instanceof ForgotPasswordResult.Failure)) return false;
            ForgotPasswordResult.Failure that = (ForgotPasswordResult.Failure) other;
            // Each pair of fields is compared with null-safe equality, so two failures with null
            // in the same fields are equal.
            if (!Intrinsics.areEqual(this.throwable, that.throwable)) return false;
            if (!Intrinsics.areEqual(this.message, that.message)) return false;
            if (!Intrinsics.areEqual(this.title, that.title)) return false;
            return Intrinsics.areEqual(this.errorBody, that.errorBody);
        }

        @Override
        public int hashCode() {
            // Combines the four field hashes with 31 as multiplier and 0 for null fields; a
            // failure with every field null hashes to 0.
            return ((Objects.hashCode(this.throwable) * 31 + Objects.hashCode(this.message)) * 31 + Objects.hashCode(this.title)) * 31 + Objects.hashCode(this.errorBody);
        }

        public String toString() {
            return "Failure(throwable=" + this.throwable + ", message=" + this.message + ", title=" + this.title + ", errorBody=" + this.errorBody + ')';
        }

    }
}
