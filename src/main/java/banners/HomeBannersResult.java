/*
 * Captures where a home banners data fetch stands, using four subclasses of one abstract type.
 * Idle and Loading are field-free singletons. Success wraps a HomeBannersData that must not be
 * null, and Failure bundles a nullable exception with nullable message, title and error body
 * strings. Success and Failure compare, hash and print by value, while the two singletons compare
 * by reference.
 */
package banners;

import com.valtelin.pizza.data.models.home.HomeBannersData;

import kotlin.jvm.internal.Intrinsics;

public abstract class HomeBannersResult {

    public static final class Idle extends HomeBannersResult {

        /**
         * Inherits Object.equals, so an Idle other than INSTANCE never equals INSTANCE, though
         * instanceof still sees it as Idle.
         */
        public static final Idle INSTANCE = new Idle();

    }

    public static final class Loading extends HomeBannersResult {

        public static final Loading INSTANCE = new Loading();

    }

    public static final class Success extends HomeBannersResult {

        public final HomeBannersData data;

        public Success(HomeBannersData data) {
            // Refuses null by throwing, which is why hashCode below dereferences data directly.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Success)) {
                return false;
            }

            Success that = (Success) other;

            // Null-safe comparison that uses the equals of HomeBannersData, so two Success values
            // with equal data are equal.
            if (!Intrinsics.areEqual(data, that.data)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Same input as equals, so equal Success values always hash alike.
            return data.hashCode();
        }

        @Override
        public final String toString() {
            // Built with a StringBuilder but yields the same shape as the other results, e.g.
            // Success(data=...) using the data's toString.
            StringBuilder builder = new StringBuilder();
            builder.append("Success(data=");
            builder.append(data);
            builder.append(')');
            return builder.toString();
        }

    }

    public static final class Failure extends HomeBannersResult {

        /**
         * Nullable; compared through the exception's equals, typically reference identity, so a
         * new exception with the same message still makes the failures differ.
         */
        public final Throwable throwable;

        public final String message;

        public final String title;

        public final String errorBody;

        /**
         * Accepts null for every field; nothing is validated.
         */
        public Failure(Throwable throwable, String message, String title,
                       String errorBody) {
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

            if (!(other instanceof Failure)) {
                return false;
            }

            Failure that = (Failure) other;

            if (!Intrinsics.areEqual(throwable, that.throwable)) {
                return false;
            }

            if (!Intrinsics.areEqual(message, that.message)) {
                return false;
            }

            if (!Intrinsics.areEqual(title, that.title)) {
                return false;
            }

            if (!Intrinsics.areEqual(errorBody, that.errorBody)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Hash is ((t*31 + m)*31 + ti)*31 + e, where any null field adds 0 and int overflow
            // wraps; e.g. only title "a" (hash 97) gives 97*31 = 3007, and all nulls give 0.
            int hashThrowable =
                    (throwable == null ? 0 : throwable.hashCode()) * 31;
            int hashMessage = (hashThrowable
                    + (message == null
                    ? 0
                    : message.hashCode())) * 31;
            int hashTitle = (hashMessage
                    + (title == null
                    ? 0
                    : title.hashCode())) * 31;
            int hashErrorBody = hashTitle
                    + (errorBody == null
                    ? 0
                    : errorBody.hashCode());
            return hashErrorBody;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            // Fields appear in declaration order with null shown as null, e.g.
            // Failure(throwable=null, message=null, title=a, errorBody=null).
            builder.append("Failure(throwable=");
            builder.append(throwable);
            builder.append(", message=");
            builder.append(message);
            builder.append(", title=");
            builder.append(title);
            builder.append(", errorBody=");
            builder.append(errorBody);
            builder.append(')');
            return builder.toString();
        }

    }

}
