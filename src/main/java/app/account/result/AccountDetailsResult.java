/*
 * Represents the outcome of fetching account details as one of four nested subclasses of an
 * abstract base. Idle and Loading are singletons. Success carries a non-null AccountDetails, and
 * Failure carries an optional throwable with message, title and error-body strings. Which subclass
 * an instance is tells the state, and only Success and Failure carry fields. Their equals,
 * hashCode and toString are value-based, while the two singletons rely on Object identity.
 */
package app.account.result;

import com.valtelin.pizza.data.models.account.AccountDetails;

import kotlin.jvm.internal.Intrinsics;

public abstract class AccountDetailsResult {

    public static final class Success extends AccountDetailsResult {

        public final AccountDetails data;

        /**
         * The Intrinsics null check runs before the field is set, so a Success never holds null
         * and can never be built without details.
         */
        public Success(AccountDetails data) {
            super();
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountDetailsResult.Success)) {
                return false;
            }
            AccountDetailsResult.Success that = (AccountDetailsResult.Success) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
            // operand. Here the left side is never null.
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is taken straight from the payload, which is consistent with equals
            // comparing only data. If AccountDetails changes its own equals or hashCode, Success
            // follows.
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public static final class Failure extends AccountDetailsResult {

        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * All four parameters are nullable and stored unchecked, so any subset of them may be
         * null.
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
            if (!(other instanceof AccountDetailsResult.Failure)) {
                return false;
            }
            AccountDetailsResult.Failure that = (AccountDetailsResult.Failure) other;
            // Fields are compared in declaration order, and the first mismatch returns false. The
            // throwable comparison is by reference because Throwable keeps Object.equals.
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
            // Nulls hash as 0, so Failure(null, null, null, null) hashes to 0. A Failure whose
            // only non-null field is title "a" gives (0+97)*31 = 3007.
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
            return "Failure(throwable=" + this.throwable + ", message=" + this.message + ", title=" + this.title + ", errorBody=" + this.errorBody + ")";
        }
    }

    /**
     * Stateless marker for the loading state. Compare against INSTANCE by reference, since no
     * equals is defined and a new Loading() would not match it.
     */
    public static final class Loading extends AccountDetailsResult {
        public static final Loading INSTANCE = new Loading();
    }

    /**
     * Stateless marker like Loading, with the same identity-only equality.
     */
    public static final class Idle extends AccountDetailsResult {
        public static final Idle INSTANCE = new Idle();
    }
}
