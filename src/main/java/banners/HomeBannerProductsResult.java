/*
 * Carries the result of loading home banner products as one of four subclasses. Idle and Loading
 * are single shared instances with no fields. Success holds a HomeBannerProducts that the
 * constructor guarantees is non-null, and Failure holds a nullable exception with three nullable
 * strings. Success and Failure compare, hash and print by value; the singletons rely on Object
 * identity.
 */
package banners;

import com.valtelin.pizza.data.models.home.HomeBannerProducts;

import kotlin.jvm.internal.Intrinsics;

public abstract class HomeBannerProductsResult {

    public static final class Idle extends HomeBannerProductsResult {

        /**
         * Without an equals override, only the INSTANCE reference matches INSTANCE; any other Idle
         * is a distinct value.
         */
        public static final Idle INSTANCE = new Idle();

    }

    public static final class Loading extends HomeBannerProductsResult {

        public static final Loading INSTANCE = new Loading();

    }

    public static final class Success extends HomeBannerProductsResult {

        public final HomeBannerProducts data;

        public Success(HomeBannerProducts data) {
            // Intrinsics throws when data is null, so the later equals and hashCode can treat data
            // as present.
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

            // A null-safe check that falls back to the equals of HomeBannerProducts.
            if (!Intrinsics.areEqual(data, that.data)) {
                return false;
            }

            return true;
        }

        @Override
        public final int hashCode() {
            // Consistent with equals because both depend only on data, which cannot be null here.
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(data=" + data + ')';
        }

    }

    public static final class Failure extends HomeBannerProductsResult {

        /**
         * May be null; equality relies on this exception's equals, which is reference identity
         * unless its class overrides it.
         */
        public final Throwable throwable;

        public final String message;

        public final String title;

        public final String errorBody;

        /**
         * No argument is validated, so a Failure may hold nothing but nulls.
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
            // Combines the fields as ((t*31 + m)*31 + ti)*31 + e, where null counts 0 and overflow
            // wraps; e.g. a Failure with only message "a" hashes to 97*961 = 93217, and an
            // all-null one to 0.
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
            // Each field is appended via its own toString, with null as null, e.g.
            // Failure(throwable=null, message=a, title=null, errorBody=null).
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
