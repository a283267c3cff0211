/*
 * Models the result of an email-or-phone validity check as an abstract base with four nested
 * subclasses. Success wraps a required AccountEmailPhoneValid, and Failure holds optional error
 * details. Loading and Idle are singletons exposed through INSTANCE. Value-based equals, hashCode
 * and toString on Success and Failure make two results built from equal parts interchangeable in
 * comparisons and hashed collections.
 */
package app.account.result;

import com.valtelin.pizza.data.models.account.AccountEmailPhoneValid;

import kotlin.jvm.internal.Intrinsics;

public abstract class EmailPhoneValidResult {

    public static final class Success extends EmailPhoneValidResult {

        public final AccountEmailPhoneValid data;

        /**
         * A null payload is refused by checkNotNullParameter, which throws before the field is
         * assigned.
         */
        public Success(AccountEmailPhoneValid data) {
            super();
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Only another EmailPhoneValidResult.Success can match. A null argument fails this
            // instanceof test and yields false.
            if (!(other instanceof EmailPhoneValidResult.Success)) {
                return false;
            }
            EmailPhoneValidResult.Success that = (EmailPhoneValidResult.Success) other;
            if (!Intrinsics.areEqual(this.data, that.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Needs no null guard because the constructor rejected null. The hash matches equals
            // since both use the payload alone.
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public static final class Failure extends EmailPhoneValidResult {

        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * Nothing is validated, so every field may be null, including all four at once.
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
            if (!(other instanceof EmailPhoneValidResult.Failure)) {
                return false;
            }
            EmailPhoneValidResult.Failure that = (EmailPhoneValidResult.Failure) other;
            // Throwable equality is reference equality, so two Failures with different exception
            // objects differ even if their messages match.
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
            // Null counts as 0 at each step. Failure(null, null, null, "a") hashes to 97, since
            // the three leading zeros stay zero through each multiplication by 31.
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
            // Null fields appear as the text null, and errorBody is included in full.
            return "Failure(throwable=" + this.throwable + ", message=" + this.message + ", title=" + this.title + ", errorBody=" + this.errorBody + ")";
        }
    }

    /**
     * Fieldless state object. Reuse INSTANCE, since equality is identity and a new Loading would
     * not match it.
     */
    public static final class Loading extends EmailPhoneValidResult {
        public static final Loading INSTANCE = new Loading();
    }

    /**
     * Idle shares Loading's identity-only equality.
     */
    public static final class Idle extends EmailPhoneValidResult {
        public static final Idle INSTANCE = new Idle();
    }
}
