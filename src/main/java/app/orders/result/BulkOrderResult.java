/*
 * Models the progress of a request for one BulkOrderTracker as a base class with four nested
 * states. Idle and Loading are data-free singletons, Success wraps a required BulkOrderTracker,
 * and Failure wraps an optional throwable plus three optional strings. Success and Failure
 * implement field-based equals, hashCode and toString, while Idle and Loading rely on identity.
 */
package app.orders.result;

import com.valtelin.pizza.data.models.orders.BulkOrderTracker;

import kotlin.jvm.internal.Intrinsics;

public abstract class BulkOrderResult {

    public static final class Idle extends BulkOrderResult {
        /**
         * There is no equals override, so Idle equality is reference equality with INSTANCE.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends BulkOrderResult {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends BulkOrderResult {
        public final BulkOrderTracker data;

        public Success(BulkOrderTracker data) {
            // Construction fails fast with an exception on null data. Every Success therefore
            // holds a value, and hashCode relies on that.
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
            // Two Success objects are equal exactly when their BulkOrderTracker values are equal
            // by that type's equals.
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

    public static final class Failure extends BulkOrderResult {
        /**
         * Nothing stops a caller from leaving all four fields null. Such a Failure hashes to 0.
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
            // The throwable is compared with its own equals, which Throwable inherits from Object.
            // Separate exception instances are never equal.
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
            // Only errorBody is added without a final multiply by 31. With just errorBody "a"
            // (hash 97) set, every earlier step stays 0 and the result is 97.
            int throwableHash = (throwable == null ? 0 : throwable.hashCode()) * 31;
            String message = this.message;
            int messageHash = (throwableHash + (message == null ? 0 : message.hashCode())) * 31;
            String title = this.title;
            int titleHash = (messageHash + (title == null ? 0 : title.hashCode())) * 31;
            String errorBody = this.errorBody;
            if (errorBody != null) {
                // A null errorBody leaves errorBodyHash at its initial 0.
                errorBodyHash = errorBody.hashCode();
            }
            return titleHash + errorBodyHash;
        }

        public String toString() {
            // A field that holds null prints as null, e.g. Failure(throwable=null, message=null,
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
