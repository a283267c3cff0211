/*
 * Tracks a logout request as one of four states: shared idle and loading singletons, a success
 * around a non-null LogoutAccount, and a failure with optional throwable, message, title and error
 * body. The two data-carrying states compare by value and produce hash codes consistent with that.
 */
package app.auth.result;

import com.valtelin.pizza.data.models.login.logout.LogoutAccount;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class LogoutResult {

    public static final class Idle extends LogoutResult {
        /**
         * Without an equals override, Idle and Loading are matched by identity, so code should
         * reuse INSTANCE.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends LogoutResult {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends LogoutResult {

        public final LogoutAccount data;

        public Success(LogoutAccount data) {
            // Null is rejected immediately; hashCode relies on this when it calls data.hashCode().
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof LogoutResult.Success)) return false;
            LogoutResult.Success that = (LogoutResult.Success) other;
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

    public static final class Failure extends LogoutResult {

        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * No argument is checked, so any field may end up null.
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
            if (!(other instanceof LogoutResult.Failure)) return false;
            LogoutResult.Failure that = (LogoutResult.Failure) other;
            // Short-circuits on the first differing field, comparing each null-safely.
            if (!Intrinsics.areEqual(this.throwable, that.throwable)) return false;
            if (!Intrinsics.areEqual(this.message, that.message)) return false;
            if (!Intrinsics.areEqual(this.title, that.title)) return false;
            return Intrinsics.areEqual(this.errorBody, that.errorBody);
        }

        @Override
        public int hashCode() {
            // Folds the field hashes left to right with multiplier 31, nulls counting as 0; with
            // only title set the result is title.hashCode() * 31.
            return ((Objects.hashCode(this.throwable) * 31 + Objects.hashCode(this.message)) * 31 + Objects.hashCode(this.title)) * 31 + Objects.hashCode(this.errorBody);
        }

        public String toString() {
            return "Failure(throwable=" + this.throwable + ", message=" + this.message + ", title=" + this.title + ", errorBody=" + this.errorBody + ')';
        }
    }
}
