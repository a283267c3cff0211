/*
 * Represents the outcome of fetching the FAQ page. Success carries the Faq data, Failure carries
 * an optional throwable, message, title and error body, and Loading and Idle are stateless
 * singletons. Only Success and Failure define value equality, hashing and a readable toString; the
 * two singletons keep the identity-based versions from Object.
 */
package pages.state;

import com.valtelin.pizza.data.models.pages.Faq;

import kotlin.jvm.internal.Intrinsics;

public abstract class FaqState {
    public static final class Success extends FaqState {
        public final Faq data;

        public Success(Faq data) {
            this.data = data;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FaqState.Success)) {
                return false;
            }
            FaqState.Success other = (FaqState.Success) o;
            // Intrinsics.areEqual is null-aware, so two Successes that both hold null data count
            // as equal.
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Unlike equals, this calls data.hashCode() directly, so it throws a
            // NullPointerException when data is null.
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Success(data=").append(data).append(')').toString();
        }
    }

    public static final class Failure extends FaqState {
        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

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
            if (!(o instanceof FaqState.Failure)) {
                return false;
            }
            FaqState.Failure other = (FaqState.Failure) o;
            // Fields are compared in declaration order, and the first mismatch returns false; the
            // throwable is compared by reference, since Throwable keeps the equals from Object.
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
            // A 31-based fold with null counted as 0: with every field null the result is 0, and
            // with only title a (hash 97) it is (0 + 97) * 31 = 3007.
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
            // Prints all four fields, null ones as the text null, in the form
            // Failure(throwable=..., message=..., title=..., errorBody=...).
            return new StringBuilder("Failure(throwable=").append(throwable)
                    .append(", message=").append(message).append(", title=").append(title).append(", errorBody=").append(errorBody).append(')').toString();
        }
    }

    public static final class Loading extends FaqState {
        public static final FaqState.Loading instance = new FaqState.Loading();
    }

    public static final class Idle extends FaqState {
        /**
         * Use this instance: the class has no equals, so a separately created Idle would not be
         * equal to it.
         */
        public static final FaqState.Idle instance = new FaqState.Idle();
    }
}
