/*
 * Models the states of loading a category list as a fixed set of subclasses. Idle and Loading are
 * shared singletons, Success carries the non-null list, and Failure carries an optional throwable
 * together with message, title and error body. Success and Failure compare by value, so two states
 * built from equal data are equal and hash alike.
 */
package app.categories.state;

import com.valtelin.pizza.data.models.categories.CategoriesData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class CategoriesListState {

    /**
     * Any of these fields may be null. Equality treats a null field as equal only to another null,
     * and hashing counts it as 0.
     */
    public static final class Failure extends CategoriesListState {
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
            // Throwable does not override equals, so unless a subclass does, two failures built
            // from distinct exception objects are unequal even when their texts match.
            return Intrinsics.areEqual(this.throwable, failure.throwable) && Intrinsics.areEqual(this.message, failure.message) && Intrinsics.areEqual(this.title, failure.title) && Intrinsics.areEqual(this.errorBody, failure.errorBody);
        }

        public int hashCode() {
            Throwable throwable = this.throwable;
            // Fields fold in declaration order with factor 31. For example, a null throwable and a
            // null message give (0*31+0)*31 = 0 before the title hash is added.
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

    public static final class Idle extends CategoriesListState {
        /**
         * Neither Idle nor Loading overrides equals, so checks against them rely on instanceof or
         * on reusing INSTANCE.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends CategoriesListState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends CategoriesListState {
        public final List<CategoriesData> data;

        public Success(List<CategoriesData> data) {
            // The Kotlin null check throws at construction when data is null, which lets hashCode
            // below call data.hashCode() without a guard.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality delegates to List.equals, so two Success states are equal when their lists
            // hold equal elements in the same order.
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
