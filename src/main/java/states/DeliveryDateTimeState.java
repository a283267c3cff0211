/*
 * Closed set of states for loading delivery date and time: Idle, Loading, Success carrying the
 * data, and Failure carrying error details.
 */
package states;

import com.valtelin.pizza.data.models.delivery.datetime.DeliveryDateTime;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeliveryDateTimeState {
    /**
     * Any of the four fields may be null; none of them is checked.
     */
    public static final class Failure extends DeliveryDateTimeState {
        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        public Failure(Throwable th, String str, String str2, String str3) {
            super();
            this.throwable = th;
            this.message = str;
            this.title = str2;
            this.errorBody = str3;
        }

        @Override
        public final String toString() {
            return "Failure(throwable=" + this.throwable + ", message=" + this.message + ", title=" + this.title + ", errorBody=" + this.errorBody + ')';
        }

        @Override
        public final boolean equals(Object other) {
            // All four fields are compared with null-safe areEqual, so two failures with null in
            // the same fields are equal.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Failure)) {
                return false;
            }
            Failure failure = (Failure) other;
            if (!Intrinsics.areEqual(this.throwable, failure.throwable)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.message, failure.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, failure.title)) {
                return false;
            }
            return Intrinsics.areEqual(this.errorBody, failure.errorBody);
        }

        @Override
        public final int hashCode() {
            // Fields are folded in order with a multiplier of 31, and a null counts as 0; with
            // only message "a" (hash 97) the result is (97*31)*31 = 93217.
            return (((((((this.throwable == null ? 0 : this.throwable.hashCode()) * 31) + (this.message == null ? 0 : this.message.hashCode())) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.errorBody == null ? 0 : this.errorBody.hashCode()));
        }
    }

    /**
     * Idle and Loading carry no data and do not override equals, so they are compared by identity;
     * use INSTANCE rather than creating new instances.
     */
    public static final class Idle extends DeliveryDateTimeState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends DeliveryDateTimeState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends DeliveryDateTimeState {
        public final DeliveryDateTime data;

        /**
         * A null value is rejected here with an exception, which is why hashCode can call
         * data.hashCode() without a null check.
         */
        public Success(DeliveryDateTime deliveryDateTime) {
            super();
            Intrinsics.checkNotNullParameter(deliveryDateTime, "data");
            this.data = deliveryDateTime;
        }

        @Override
        public final String toString() {
            return "Success(data=" + this.data + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            // Two successes are equal when their data objects are equal, by null-safe comparison.
            return Intrinsics.areEqual(this.data, ((Success) other).data);
        }

        @Override
        public final int hashCode() {
            return this.data.hashCode();
        }
    }
}
