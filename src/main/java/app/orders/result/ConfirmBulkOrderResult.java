/*
 * Describes the result of confirming a bulk order using four nested states under one abstract
 * base. Idle and Loading are shared singletons, Success carries a required ConfirmBulkOrder, and
 * Failure carries optional error details. Success and Failure supply equals, hashCode and toString
 * derived from their fields, so results with the same content are interchangeable in comparisons.
 * Idle and Loading compare by reference.
 */
package app.orders.result;

import com.valtelin.pizza.data.models.orders.ConfirmBulkOrder;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConfirmBulkOrderResult {

    public static final class Idle extends ConfirmBulkOrderResult {
        /**
         * Idle and Loading keep Object's equals, so identity against INSTANCE is the only
         * meaningful comparison.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends ConfirmBulkOrderResult {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends ConfirmBulkOrderResult {
        public final ConfirmBulkOrder data;

        public Success(ConfirmBulkOrder data) {
            // A null argument throws here. That keeps data non-null for equals and hashCode.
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
            // Content equality depends on ConfirmBulkOrder.equals. The instanceof test keeps
            // Success objects from other result families from matching.
            if (!Intrinsics.areEqual(this.data, success.data)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.data.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Success(data=");
            builder.append(this.data);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class Failure extends ConfirmBulkOrderResult {
        /**
         * All four fields are nullable and unvalidated, and any subset may be present.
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
            // The throwable is compared first. Because Throwable keeps identity equality, two
            // Failures are equal only if they share the same exception object, or both have none.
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
            // If only the throwable is set, with hash h, the result is h*31*31*31 = h*29791. For
            // example, h = 1 gives 29791, since the message, title and errorBody terms are all 0.
            int throwableHash = (throwable == null ? 0 : throwable.hashCode()) * 31;
            String message = this.message;
            int messageHash = (throwableHash + (message == null ? 0 : message.hashCode())) * 31;
            String title = this.title;
            int titleHash = (messageHash + (title == null ? 0 : title.hashCode())) * 31;
            String errorBody = this.errorBody;
            if (errorBody != null) {
                // A null errorBody contributes 0, so an all-null Failure hashes to 0.
                errorBodyHash = errorBody.hashCode();
            }
            return titleHash + errorBodyHash;
        }

        public String toString() {
            // Output reads Failure(throwable=..., message=..., title=..., errorBody=...), with
            // null fields printed as null.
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
