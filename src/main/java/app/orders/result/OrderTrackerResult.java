/*
 * Represents the state of a request for one OrderTracker as one of four nested states under an
 * abstract base. Idle and Loading are stateless singletons, Success carries a required
 * OrderTracker, and Failure carries an optional throwable and three optional strings. Success and
 * Failure define value-based equals, hashCode and toString, while Idle and Loading rely on
 * reference identity.
 */
package app.orders.result;

import com.valtelin.pizza.data.models.orders.OrderTracker;

import kotlin.jvm.internal.Intrinsics;

public abstract class OrderTrackerResult {

    public static final class Idle extends OrderTrackerResult {
        /**
         * Since Idle and Loading keep Object's equals, comparisons must use their INSTANCE fields.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends OrderTrackerResult {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends OrderTrackerResult {
        public final OrderTracker data;

        public Success(OrderTracker data) {
            // Null data throws at construction. Every Success can therefore safely dereference
            // data in hashCode.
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
            // Equality is delegated entirely to OrderTracker.equals on the two payloads.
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

    public static final class Failure extends OrderTrackerResult {
        /**
         * None of these fields is validated, and each may be null independently.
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
            // The throwable check uses Object's identity equality, which Throwable inherits. Two
            // failures from different exception instances never match.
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
            // With title "x" (hash 120) and errorBody "y" (hash 121) set: throwableHash = 0 and
            // messageHash = 0, titleHash = 120*31 = 3720, and the result is 3720 + 121 = 3841.
            int throwableHash = (throwable == null ? 0 : throwable.hashCode()) * 31;
            String message = this.message;
            int messageHash = (throwableHash + (message == null ? 0 : message.hashCode())) * 31;
            String title = this.title;
            int titleHash = (messageHash + (title == null ? 0 : title.hashCode())) * 31;
            String errorBody = this.errorBody;
            if (errorBody != null) {
                // A null errorBody keeps errorBodyHash at 0, so it adds nothing to titleHash.
                errorBodyHash = errorBody.hashCode();
            }
            return titleHash + errorBodyHash;
        }

        public String toString() {
            // Null fields print as the word null, e.g. Failure(throwable=null, message=null,
            // title=Error, errorBody=null).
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
