/*
 * Holds the loading state of a single Categories value as a fixed set of subclasses. Idle and
 * Loading are singletons, Success wraps a non-null Categories, and Failure holds an optional
 * throwable with message, title and error body. Success and Failure define value equality and
 * hashing over these fields, and toString prints every field.
 */
package app.categories.state;

import com.valtelin.pizza.data.models.categories.Categories;

import kotlin.jvm.internal.Intrinsics;

public abstract class CategoryState {

    /**
     * Each field may be null; a null field matches only another null and contributes 0 to the
     * hash.
     */
    public static final class Failure extends CategoryState {
        public final String errorBody;
        public final String message;
        public final Throwable throwable;
        public final String title;

        public Failure(Throwable throwable, String message, String title, String errorBody) {
            this.throwable = throwable;
            this.message = message;
            this.title = title;
            this.errorBody = errorBody;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) obj;
            // Throwables normally compare by identity, so failures wrapping different exception
            // objects differ even with identical message, title and body.
            return Intrinsics.areEqual(this.throwable, failure.throwable) && Intrinsics.areEqual(this.message, failure.message) && Intrinsics.areEqual(this.title, failure.title) && Intrinsics.areEqual(this.errorBody, failure.errorBody);
        }

        public int hashCode() {
            Throwable throwable = this.throwable;
            // Hash accumulates as ((h(throwable)*31 + h(message))*31 + h(title))*31 +
            // h(errorBody), with 0 standing for each null.
            int withThrowable = (throwable == null ? 0 : throwable.hashCode()) * 31;
            String message = this.message;
            int withMessage = (withThrowable + (message == null ? 0 : message.hashCode())) * 31;
            String title = this.title;
            int withTitle = (withMessage + (title == null ? 0 : title.hashCode())) * 31;
            String errorBody = this.errorBody;
            return withTitle + (errorBody != null ? errorBody.hashCode() : 0);
        }

        public String toString() {
            return "Failure(throwable=" + this.throwable + ", message=" + this.message + ", title=" + this.title + ", errorBody=" + this.errorBody + ')';
        }
    }

    public static final class Idle extends CategoryState {
        /**
         * Idle and Loading inherit identity equality, so use INSTANCE rather than new objects when
         * comparing.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends CategoryState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends CategoryState {
        public final Categories data;

        public Success(Categories data) {
            // A null Categories is rejected here with an exception, so equals and hashCode can use
            // data directly.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality rests on Categories.equals, which decides whether two loaded results count
            // as the same state.
            return (obj instanceof Success) && Intrinsics.areEqual(this.data, ((Success) obj).data);
        }

        public int hashCode() {
            return this.data.hashCode();
        }

        public String toString() {
            return "Success(data=" + this.data + ')';
        }
    }
}
