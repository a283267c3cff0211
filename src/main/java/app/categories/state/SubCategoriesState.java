/*
 * Represents the stages of fetching a SubCategories result: Idle, Loading, Success with its data,
 * or Failure with error details. Idle and Loading exist once each as INSTANCE. Success and Failure
 * override equals, hashCode and toString so that states holding equal content compare equal.
 */
package app.categories.state;

import com.valtelin.pizza.data.models.categories.SubCategories;

import kotlin.jvm.internal.Intrinsics;

public abstract class SubCategoriesState {

    /**
     * All four fields are nullable, and equals and hashCode handle null with Intrinsics.areEqual
     * and a 0 hash.
     */
    public static final class Failure extends SubCategoriesState {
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
            // The throwable is compared with its own equals, which for plain exceptions is
            // identity, so two separately thrown errors never make equal failures.
            return Intrinsics.areEqual(this.throwable, failure.throwable) && Intrinsics.areEqual(this.message, failure.message) && Intrinsics.areEqual(this.title, failure.title) && Intrinsics.areEqual(this.errorBody, failure.errorBody);
        }

        public int hashCode() {
            Throwable throwable = this.throwable;
            // With every field null, each step multiplies 0 by 31, so the hash is 0.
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

    public static final class Idle extends SubCategoriesState {
        /**
         * No equals override exists, so equality means the same object; code should compare
         * against INSTANCE or test with instanceof.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends SubCategoriesState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends SubCategoriesState {
        public final SubCategories data;

        public Success(SubCategories data) {
            // This check throws on null data at construction, so a Success always wraps a
            // SubCategories and hashCode needs no null guard.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality and hashing rest on SubCategories.equals and hashCode.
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
