/*
 * Models the four states an account-deletion request can be in as nested subclasses of one
 * abstract type. Idle and Loading are shared singletons. Success wraps the non-null AccountDelete
 * payload, and Failure holds an optional cause plus display and raw-error strings. The subclass
 * itself carries the state. Success and Failure compare, hash and print by value, while Loading
 * and Idle keep identity equality.
 */
package app.account.result;

import com.valtelin.pizza.data.models.account.AccountDelete;

import kotlin.jvm.internal.Intrinsics;

public abstract class AccountDeleteResult {

    public static final class Success extends AccountDeleteResult {

        public final AccountDelete data;

        /**
         * Rejects a null payload at construction via checkNotNullParameter, which throws and names
         * "data". This is what lets hashCode call data.hashCode() without a null guard.
         */
        public Success(AccountDelete data) {
            super();
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountDeleteResult.Success)) {
                return false;
            }
            AccountDeleteResult.Success that = (AccountDeleteResult.Success) other;
            // Delegates to AccountDelete.equals through a null-safe comparison, so two Success
            // values are equal exactly when their payloads are.
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public static final class Failure extends AccountDeleteResult {

        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * Every argument may be null and nothing is checked, so a Failure can exist with no cause
         * and no text.
         */
        public Failure(Throwable throwable, String message, String title, String errorBody) {
            super();
            this.throwable = throwable;
            this.message = message;
            this.title = title;
            this.errorBody = errorBody;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountDeleteResult.Failure)) {
                return false;
            }
            AccountDeleteResult.Failure that = (AccountDeleteResult.Failure) other;
            // Throwable does not override equals, so two Failures match here only if they hold the
            // very same exception object, or both hold null. This holds even when the other three
            // strings agree.
            if (!Intrinsics.areEqual(this.throwable, that.throwable)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorBody, that.errorBody)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Throwable throwable = this.throwable;
            // Folds the four fields in declaration order with a multiplier of 31, and null
            // contributes 0. For example, all fields null gives 0. Only message "a" (hash 97)
            // gives ((0+97)*31+0)*31+0 = 93217. Overflow wraps silently, which does not affect
            // hashing.
            int hash = (throwable == null ? 0 : throwable.hashCode()) * 31;
            String message = this.message;
            int hash2 = (hash + (message == null ? 0 : message.hashCode())) * 31;
            String title = this.title;
            int hash3 = (hash2 + (title == null ? 0 : title.hashCode())) * 31;
            String errorBody = this.errorBody;
            return hash3 + (errorBody != null ? errorBody.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // The text includes the throwable's own toString and the whole errorBody, so logging a
            // Failure prints the complete error body.
            return "Failure(throwable=" + this.throwable + ", message=" + this.message + ", title=" + this.title + ", errorBody=" + this.errorBody + ")";
        }
    }

    /**
     * Loading holds no data and does not override equals, so only the shared INSTANCE compares
     * equal to itself. A newly constructed Loading would not equal INSTANCE.
     */
    public static final class Loading extends AccountDeleteResult {
        public static final Loading INSTANCE = new Loading();
    }

    /**
     * Has the same identity-only equality as Loading, so reuse INSTANCE rather than creating new
     * objects.
     */
    public static final class Idle extends AccountDeleteResult {
        public static final Idle INSTANCE = new Idle();
    }
}
