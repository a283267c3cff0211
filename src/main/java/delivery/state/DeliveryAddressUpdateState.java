/*
 * Represents a DeliveryAddressUpdate state with four nested variants of an abstract base that has
 * no members of its own. Idle and Loading expose one shared INSTANCE each and no data; Success
 * carries the update result; Failure carries a throwable, message, title and error body.
 */
package delivery.state;

import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressUpdate;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeliveryAddressUpdateState {

    public static final class Idle extends DeliveryAddressUpdateState {
        /**
         * Identity is the only equality Idle has, so checks should use this INSTANCE or
         * instanceof.
         */
        public static final Idle INSTANCE = new Idle();

    }

    public static final class Loading extends DeliveryAddressUpdateState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends DeliveryAddressUpdateState {
        public final DeliveryAddressUpdate data;

        public Success(DeliveryAddressUpdate data) {
            this.data = data;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if(!(o instanceof Success)) return false;
            Success success = (Success) o;
            // Delegates to DeliveryAddressUpdate.equals when data is non-null; otherwise the other
            // data must be null as well.
            if (!Intrinsics.areEqual(data , success.data)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash equals data's own hash, which keeps it consistent with equals; null data
            // makes this call throw NullPointerException.
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Success(data=").append(data).append(')').toString();
        }

    }

    public static final class Failure extends DeliveryAddressUpdateState {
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
            // Fields are checked in declaration order, and the first mismatch returns false. The
            // throwable check is by reference because Throwable does not override equals.
            if (!Intrinsics.areEqual(throwable , failure.throwable)) return false;
            if (!Intrinsics.areEqual(message , failure.message)) return false;
            if (!Intrinsics.areEqual(title , failure.title)) return false;
            if (!Intrinsics.areEqual(errorBody , failure.errorBody)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Example: with message "a" alone (hash 97), the result goes 0, then 97, then
            // 31*97=3007, then 31*3007=93217 as title and errorBody each add 0.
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
