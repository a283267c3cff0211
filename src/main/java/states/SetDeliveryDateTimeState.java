/*
 * Closed set of states for submitting a delivery date and time: Idle, Loading, Success carrying
 * the server's SetDeliveryDateTime result, and Failure carrying error details.
 */
package states;

import com.valtelin.pizza.data.models.delivery.datetime.SetDeliveryDateTime;

import kotlin.jvm.internal.Intrinsics;

public abstract class SetDeliveryDateTimeState {
    /**
     * The throwable, message, title and error body are stored as given, and any of them may be
     * null.
     */
    public static final class Failure extends SetDeliveryDateTimeState {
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
            // A failure equals another failure only when all four fields match under null-safe
            // comparison; the check stops at the first field that differs.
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
            // Each field's hash, or 0 when it is null, is added after multiplying the running
            // total by 31; a failure whose title alone has hash 5 hashes to 5*31 = 155.
            return (((((((this.throwable == null ? 0 : this.throwable.hashCode()) * 31) + (this.message == null ? 0 : this.message.hashCode())) * 31) + (this.title == null ? 0 : this.title.hashCode())) * 31) + (this.errorBody == null ? 0 : this.errorBody.hashCode()));
        }
    }

    /**
     * Idle and Loading hold no data and keep identity equality, so code should compare against
     * INSTANCE rather than build new instances.
     */
    public static final class Idle extends SetDeliveryDateTimeState {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends SetDeliveryDateTimeState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends SetDeliveryDateTimeState {
        public final SetDeliveryDateTime data;

        /**
         * The constructor throws on null data, so every Success carries a non-null result.
         */
        public Success(SetDeliveryDateTime setDeliveryDateTime) {
            super();
            Intrinsics.checkNotNullParameter(setDeliveryDateTime, "data");
            this.data = setDeliveryDateTime;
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
            return Intrinsics.areEqual(this.data, ((Success) other).data);
        }

        @Override
        public final int hashCode() {
            // This hash stays consistent with equals because both depend only on data, and data is
            // never null here.
            return this.data.hashCode();
        }
    }
}
