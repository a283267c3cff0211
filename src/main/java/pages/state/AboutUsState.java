/*
 * Models the states of loading the About Us page as four variants: Success holds the AboutUs data,
 * Failure holds the error with its message, title and body, and Loading and Idle are singletons.
 * Success and Failure compare by value. Loading and Idle have no equals override, so they are
 * matched by type or by their shared instance.
 */
package pages.state;

import com.valtelin.pizza.data.models.pages.AboutUs;

import kotlin.jvm.internal.Intrinsics;

public abstract class AboutUsState {
    public static final class Success extends AboutUsState {
        public final AboutUs data;

        public Success(AboutUs data) {
            this.data = data;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AboutUsState.Success)) {
                return false;
            }
            AboutUsState.Success other = (AboutUsState.Success) o;
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Dereferences data, so it needs a non-null payload, while equals accepts null through
            // Intrinsics.areEqual.
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Success(data=").append(data).append(')').toString();
        }
    }

    public static final class Failure extends AboutUsState {
        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * No field is checked here, and equals and hashCode both handle null fields.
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
            if (!(o instanceof AboutUsState.Failure)) {
                return false;
            }
            AboutUsState.Failure other = (AboutUsState.Failure) o;
            // Throwable does not override equals, so two Failures are equal only when they hold
            // the same throwable instance, or both hold null, and their strings are equal.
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
            // Each field's hash, with 0 for null, is folded in using a factor of 31; with only
            // message a set (hash 97) this gives ((0*31 + 97)*31 + 0)*31 + 0 = 93217.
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

    public static final class Loading extends AboutUsState {
        /**
         * The single shared Loading value; compare with instanceof or against this instance.
         */
        public static final AboutUsState.Loading instance = new AboutUsState.Loading();
    }

    public static final class Idle extends AboutUsState {
        public static final AboutUsState.Idle instance = new AboutUsState.Idle();
    }
}
