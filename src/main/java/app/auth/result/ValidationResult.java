/*
 * Models a validation step as idle, loading, success or failure. Success holds a non-null token
 * and email alongside a fixed marker string, and Failure holds optional error details under a
 * fixed title. Both compare by field values with matching hash codes.
 */
package app.auth.result;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class ValidationResult {

    public static final class Idle extends ValidationResult {
        /**
         * Idle and Loading rely on identity, having no equals override; compare against INSTANCE.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends ValidationResult {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends ValidationResult {

        /**
         * Every Success holds this same string, so in equals and hashCode only token and email can
         * make two successes differ.
         */
        public final Object data = "Validation Success";
        public final String token;
        public final String email;

        public Success(String token, String email) {
            // Both arguments are checked here, which is what lets hashCode call hashCode() on
            // token and email directly.
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(email, "email");
            this.token = token;
            this.email = email;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ValidationResult.Success)) return false;
            ValidationResult.Success that = (ValidationResult.Success) other;
            if (!Intrinsics.areEqual(this.data, that.data)) return false;
            if (!Intrinsics.areEqual(this.token, that.token)) return false;
            return Intrinsics.areEqual(this.email, that.email);
        }

        @Override
        public int hashCode() {
            // Unlike the failures, every field here is non-null, so no Objects.hashCode guard is
            // needed.
            return ((this.data.hashCode() * 31 + this.token.hashCode()) * 31 + this.email.hashCode());
        }

        public String toString() {
            return "Success(data=" + this.data + ", token=" + this.token + ", email=" + this.email + ')';
        }
    }

    public static final class Failure extends ValidationResult {

        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * Callers cannot choose a title; each failure is given the same fixed one.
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
            if (!(other instanceof ValidationResult.Failure)) return false;
            ValidationResult.Failure that = (ValidationResult.Failure) other;
            // Fields are compared null-safely, the title check always passing since it is the same
            // constant everywhere.
            if (!Intrinsics.areEqual(this.throwable, that.throwable)) return false;
            if (!Intrinsics.areEqual(this.message, that.message)) return false;
            if (!Intrinsics.areEqual(this.title, that.title)) return false;
            return Intrinsics.areEqual(this.errorBody, that.errorBody);
        }

        @Override
        public int hashCode() {
            // With all three caller-supplied fields null, the hash reduces to the title's hash
            // times 31.
            return ((Objects.hashCode(this.throwable) * 31 + Objects.hashCode(this.message)) * 31 + Objects.hashCode(this.title)) * 31 + Objects.hashCode(this.errorBody);
        }

        public String toString() {
            return "Failure(throwable=" + this.throwable + ", message=" + this.message + ", title=" + this.title + ", errorBody=" + this.errorBody + ')';
        }
    }
}
