/*
 * Models four states around a DeliveryAddress value: Idle and Loading are stateless singletons,
 * Success holds the address, and Failure holds a throwable plus message, title and error body.
 * Only Success and Failure define value equality; the singletons rely on identity.
 */
package delivery.state;

import com.valtelin.pizza.data.models.delivery.location.DeliveryAddress;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeliveryAddressState {

    public static final class Idle extends DeliveryAddressState {
        public static final Idle INSTANCE = new Idle();

    }

    public static final class Loading extends DeliveryAddressState {
        /**
         * Reference INSTANCE rather than constructing a new one: without an equals override, a new
         * Loading would not equal this one.
         */
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends DeliveryAddressState {
        public final DeliveryAddress data;

        public Success(DeliveryAddress data) {
            this.data = data;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if(!(o instanceof Success)) return false;
            Success success = (Success) o;
            // Null-safe comparison: two Success values with null data are equal; otherwise
            // DeliveryAddress.equals decides.
            if (!Intrinsics.areEqual(data , success.data)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Null data throws NullPointerException here. Equal Successes share this hash because
            // both rely on data.
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Success(data=").append(data).append(')').toString();
        }

    }

    public static final class Failure extends DeliveryAddressState {
        /**
         * Any of the four fields may be null; equals, hashCode and toString all handle null.
         */
        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        public Failure(Throwable throwable, String message, String title, String errorBody) {
            this.throwable = throwable;
            this.message = message;
            this.title = title;
            this.errorBody = errorBody;
        }


        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if(!(o instanceof Failure)) return false;
            Failure failure = (Failure) o;
            // Exceptions match only by identity, so two Failures are equal only if they reuse the
            // same Throwable instance.
            if (!Intrinsics.areEqual(throwable , failure.throwable)) return false;
            if (!Intrinsics.areEqual(message , failure.message)) return false;
            if (!Intrinsics.areEqual(title , failure.title)) return false;
            if (!Intrinsics.areEqual(errorBody , failure.errorBody)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Null fields add 0 before each multiply by 31. A Failure with all fields null hashes
            // to 0, and one with only errorBody set hashes to errorBody's own hash.
            int result = (throwable == null ? 0 : throwable.hashCode()) ;
            result = (31 * result) + (message == null ? 0 : message.hashCode()) ;
            result = (31 * result) + (title == null ? 0 : title.hashCode()) ;
            result = (31 * result) + (errorBody == null ? 0 : errorBody.hashCode()) ;
            return result;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Failure(throwable=").append(throwable).append(", message=").append(message).append(", title=").append(title).append(", errorBody=").append(errorBody).append(')').toString();
        }

    }


}
