/*
 * Holds the result of an account-details update as an instance of one of four nested subclasses of
 * an abstract type. Idle and Loading are singletons with no fields. Success wraps a required
 * AccountDetailsUpdate, and Failure bundles a nullable cause with nullable message, title and
 * errorBody strings. Success and Failure define value equality and a readable toString, so two
 * results built from equal parts compare and print the same.
 */
package app.account.result;

import com.valtelin.pizza.data.models.account.AccountDetailsUpdate;

import kotlin.jvm.internal.Intrinsics;

public abstract class AccountDetailsUpdateResult {

    public static final class Success extends AccountDetailsUpdateResult {

        public final AccountDetailsUpdate data;

        /**
         * The payload must be non-null because checkNotNullParameter throws before assignment.
         * Once construction succeeds, the data field is never null.
         */
        public Success(AccountDetailsUpdate data) {
            super();
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AccountDetailsUpdateResult.Success)) {
                return false;
            }
            AccountDetailsUpdateResult.Success that = (AccountDetailsUpdateResult.Success) other;
            // Equality depends entirely on AccountDetailsUpdate.equals. If that type only inherits
            // identity equality, two Successes match only when they share one payload object.
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // No null guard is needed because the constructor has already rejected null data.
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public static final class Failure extends AccountDetailsUpdateResult {

        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * Unlike Success, nothing here is validated. Every field may be null, and the values are
         * kept as passed.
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
            if (!(other instanceof AccountDetailsUpdateResult.Failure)) {
                return false;
            }
            AccountDetailsUpdateResult.Failure that = (AccountDetailsUpdateResult.Failure) other;
            // A throwable is compared with its own equals, which Throwable does not override. So
            // equal-looking errors from separate exceptions still make the Failures unequal.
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
            // Each step adds a field's hash (0 for null) and multiplies the running total by 31
            // before the next field. With throwable and message null, title "a" and errorBody "b"
            // (hash 98), the result is (0+97)*31+98 = 3105.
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
            // Null fields print as the text null, and the full errorBody is included verbatim.
            return "Failure(throwable=" + this.throwable + ", message=" + this.message + ", title=" + this.title + ", errorBody=" + this.errorBody + ")";
        }
    }

    /**
     * A single shared object stands for the loading state. It inherits Object equality, so only
     * INSTANCE itself compares equal to INSTANCE.
     */
    public static final class Loading extends AccountDetailsUpdateResult {
        public static final Loading INSTANCE = new Loading();
    }

    /**
     * Same pattern as Loading: a fieldless singleton whose identity is its only distinguishing
     * property.
     */
    public static final class Idle extends AccountDetailsUpdateResult {
        public static final Idle INSTANCE = new Idle();
    }
}
