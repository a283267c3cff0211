/*
 * Represents the states of a banners load as subclasses of one abstract type. Idle and Loading are
 * shared singletons. Success carries non-null HomeBanners, and Failure carries an optional
 * exception plus three optional text fields. Success and Failure define value equality, hashing
 * and a readable text form, while the singletons keep reference identity.
 */
package banners;

import com.valtelin.pizza.data.models.home.HomeBanners;

import kotlin.jvm.internal.Intrinsics;

public abstract class BannersResult {

    public static final class Idle extends BannersResult {

        /**
         * There is no equals override, so == matches only INSTANCE, while instanceof matches any
         * Idle.
         */
        public static final Idle INSTANCE = new Idle();

    }

    public static final class Loading extends BannersResult {

        public static final Loading INSTANCE = new Loading();

    }

    public static final class Success extends BannersResult {

        public final HomeBanners data;

        public Success(HomeBanners data) {
            // Throws on null, which lets hashCode call data.hashCode without a null check.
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

            // Intrinsics.areEqual is null-safe and defers to the equals of data.
            if (!Intrinsics.areEqual(data, that.data)) {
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
            // Embeds the toString of data, e.g. Success(data=...) with whatever HomeBanners
            // prints.
            return "Success(data=" + data + ')';
        }

    }

    public static final class Failure extends BannersResult {

        /**
         * Compared with its own equals, which is identity unless the exception class overrides it,
         * so failures from separate but alike exceptions are unequal.
         */
        public final Throwable throwable;

        public final String message;

        public final String title;

        public final String errorBody;

        /**
         * Any argument may be null; unlike Success, nothing is checked.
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
            // Folds the fields as ((t*31 + m)*31 + ti)*31 + e, with null counting 0 and int
            // overflow wrapping; e.g. only message "a" (hash 97) gives 97*31*31 = 93217.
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
            // Nulls print as null, e.g. Failure(throwable=null, message=a, title=null,
            // errorBody=null).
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
