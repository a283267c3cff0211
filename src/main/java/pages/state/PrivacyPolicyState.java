/*
 * Describes each stage of loading the data privacy policy. Success wraps the DataPrivacyPolicy,
 * Failure keeps the throwable with a message, title and raw error body, and Loading and Idle are
 * single shared instances. Success and Failure behave as value types through their equals,
 * hashCode and toString, so equal payloads give equal states.
 */
package pages.state;

import com.valtelin.pizza.data.models.pages.DataPrivacyPolicy;

import kotlin.jvm.internal.Intrinsics;

public abstract class PrivacyPolicyState {
    public static final class Success extends PrivacyPolicyState {
        public final DataPrivacyPolicy data;

        /**
         * Stores the policy without a null check; a null payload still works in equals and
         * toString, but not in hashCode.
         */
        public Success(DataPrivacyPolicy data) {
            this.data = data;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PrivacyPolicyState.Success)) {
                return false;
            }
            PrivacyPolicyState.Success other = (PrivacyPolicyState.Success) o;
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final String toString() {
            // Renders as Success(data=...), using the payload's own toString.
            return new StringBuilder("Success(data=").append(data).append(')').toString();
        }
    }

    public static final class Failure extends PrivacyPolicyState {
        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * Holds the error details as given; any of the four may be null, and equals, hashCode and
         * toString all handle that.
         */
        public Failure(Throwable throwable, String message, String title, String errorBody) {
            this.throwable = throwable;
            this.message = message;
            this.title = title;
            this.errorBody = errorBody;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PrivacyPolicyState.Failure)) {
                return false;
            }
            PrivacyPolicyState.Failure other = (PrivacyPolicyState.Failure) o;
            // Two Failures match only when they have the same throwable reference (or both null)
            // and equal message, title and error body strings.
            if (!Intrinsics.areEqual(throwable, other.throwable)) {
                return false;
            }
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(errorBody, other.errorBody)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Throwable throwable = this.throwable;
            // Combines the four hashes with multiplier 31, counting nulls as 0; with only
            // errorBody a set, the result is 97, since the last field is added without being
            // multiplied.
            int result = (throwable == null ? 0 : throwable.hashCode()) * 31;
            String message = this.message;
            int result1 = (result + (message == null ? 0 : message.hashCode())) * 31;
            String title = this.title;
            int result2 = (result1 + (title == null ? 0 : title.hashCode())) * 31;
            String errorBody = this.errorBody;
            return result2 + (errorBody != null ? errorBody.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return new StringBuilder("Failure(throwable=").append(throwable)
                    .append(", message=").append(message).append(", title=").append(title).append(", errorBody=").append(errorBody).append(')').toString();
        }
    }

    public static final class Loading extends PrivacyPolicyState {
        /**
         * Singleton for the in-progress state; Loading has no fields and no equals override, so
         * callers test with instanceof or against this instance.
         */
        public static final PrivacyPolicyState.Loading instance = new PrivacyPolicyState.Loading();
    }

    public static final class Idle extends PrivacyPolicyState {
        public static final PrivacyPolicyState.Idle instance = new PrivacyPolicyState.Idle();
    }
}
