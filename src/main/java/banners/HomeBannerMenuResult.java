/*
 * Holds the outcome of a home banner menu request in one of four subclass shapes. Idle and Loading
 * each expose a single shared instance. Success wraps a non-null HomeBannerMenu, and Failure
 * groups an optional exception with optional message, title and error body. Only Success and
 * Failure override equals, hashCode and toString, so the two singletons compare by reference.
 */
package banners;

import com.valtelin.pizza.data.models.home.HomeBannerMenu;

import kotlin.jvm.internal.Intrinsics;

public abstract class HomeBannerMenuResult {

    public static final class Idle extends HomeBannerMenuResult {

        /**
         * Idle uses Object.equals, so a fresh Idle differs from INSTANCE under == and equals;
         * instanceof treats them alike.
         */
        public static final Idle INSTANCE = new Idle();

    }

    public static final class Loading extends HomeBannerMenuResult {

        public static final Loading INSTANCE = new Loading();

    }

    public static final class Success extends HomeBannerMenuResult {

        public final HomeBannerMenu data;

        public Success(HomeBannerMenu data) {
            // A null menu throws here, so no Success ever holds null data.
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

            // Two Success values are equal exactly when their menus are equal under null-safe
            // comparison.
            if (!Intrinsics.areEqual(data, that.data)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Matches equals: equal menus give equal hashes, and data is never null by
            // construction.
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(data=" + data + ')';
        }

    }

    public static final class Failure extends HomeBannerMenuResult {

        /**
         * Nullable, and equality uses this throwable's own equals, usually identity, so two
         * failures from distinct exception objects normally differ.
         */
        public final Throwable throwable;

        public final String message;

        public final String title;

        public final String errorBody;

        /**
         * Stores all four values as given, nulls included.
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
            // Each field adds its hash or 0 for null, and every step but the last multiplies by
            // 31; e.g. throwable, title and errorBody null with message "a" gives (0+97)*31 =
            // 3007, then 3007*31 = 93217.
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
            // Produces Failure(throwable=..., message=..., title=..., errorBody=...), with the
            // exception in its own toString form.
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
