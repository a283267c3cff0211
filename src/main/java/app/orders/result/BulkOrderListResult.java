/*
 * Tracks a request for a list of BulkOrderTrackerList items through the Idle, Loading, Success and
 * Failure subtypes of one abstract base. Idle and Loading are shared singletons with no data.
 * Success holds a non-null list, and Failure holds four optional error details. Success and
 * Failure compare, hash and print by their fields, and the other two compare by reference.
 */
package app.orders.result;

import com.valtelin.pizza.data.models.orders.BulkOrderTrackerList;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class BulkOrderListResult {

    public static final class Idle extends BulkOrderListResult {
        /**
         * Since equals is not overridden, Idle and Loading checks must compare against their
         * INSTANCE fields.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends BulkOrderListResult {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends BulkOrderListResult {
        /**
         * The list may be empty. An empty list is still a Success and stays distinct from Idle or
         * Failure.
         */
        public final List<BulkOrderTrackerList> data;

        public Success(List<BulkOrderTrackerList> data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success success = (Success) other;
            // Under the List contract, two lists are equal when they have the same size and equal
            // elements in the same order. A reordered list therefore gives an unequal Success.
            if (!Intrinsics.areEqual(this.data, success.data)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Delegates to List.hashCode, so per the List contract a Success wrapping an empty
            // list hashes to 1.
            return this.data.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Success(data=");
            // Relies on the list's own toString, giving output such as Success(data=[...]).
            return builder.append(this.data).append(')').toString();
        }
    }

    public static final class Failure extends BulkOrderListResult {
        /**
         * Every field is optional, and each combination of present and absent fields is a distinct
         * Failure for equals.
         */
        public final String errorBody;
        public final String message;
        public final String title;
        public final Throwable throwable;

        public Failure(Throwable throwable, String message, String title, String errorBody) {
            this.throwable = throwable;
            this.message = message;
            this.title = title;
            this.errorBody = errorBody;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) other;
            // areEqual treats two nulls as equal and otherwise calls equals on the first value. A
            // null throwable therefore matches only another null throwable.
            if (!Intrinsics.areEqual(this.throwable, failure.throwable)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, failure.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, failure.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.errorBody, failure.errorBody)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            Throwable throwable = this.throwable;
            int errorBodyHash = 0;
            // With only title "a" (hash 97) set, throwable and message add nothing: 0*31 = 0, then
            // (0+0)*31 = 0, then (0+97)*31 = 3007, and the final errorBody term adds 0.
            int throwableHash = (throwable == null ? 0 : throwable.hashCode()) * 31;
            String message = this.message;
            int messageHash = (throwableHash + (message == null ? 0 : message.hashCode())) * 31;
            String title = this.title;
            int titleHash = (messageHash + (title == null ? 0 : title.hashCode())) * 31;
            String errorBody = this.errorBody;
            if (errorBody != null) {
                errorBodyHash = errorBody.hashCode();
            }
            // The int arithmetic wraps silently on overflow, so large field hashes can give a
            // negative sum. That is acceptable for a hash code.
            return titleHash + errorBodyHash;
        }

        public String toString() {
            // Builds a string of the form Failure(throwable=..., message=..., title=...,
            // errorBody=...), with null printed literally.
            StringBuilder builder = new StringBuilder("Failure(throwable=");
            builder.append(this.throwable);
            builder.append(", message=");
            builder.append(this.message);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", errorBody=");
            return builder.append(this.errorBody).append(')').toString();
        }
    }
}
