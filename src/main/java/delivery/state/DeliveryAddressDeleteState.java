/*
 * Holds one state of a delivery-address delete result under an empty abstract base: Idle and
 * Loading carry no data and are shared singletons, Success wraps a DeliveryAddressDelete, and
 * Failure keeps a throwable with three texts. Holders of the base type tell the cases apart with
 * instanceof.
 */
package delivery.state;

import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressDelete;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeliveryAddressDeleteState {

    public static final class Idle extends DeliveryAddressDeleteState {
        /**
         * Idle has no equals override, so an Idle only equals itself; compare against this shared
         * instance.
         */
        public static final Idle INSTANCE = new Idle();

    }

    public static final class Loading extends DeliveryAddressDeleteState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends DeliveryAddressDeleteState {
        public final DeliveryAddressDelete data;

        public Success(DeliveryAddressDelete data) {
            this.data = data;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if(!(o instanceof Success)) return false;
            Success success = (Success) o;
            // areEqual counts two nulls as equal and otherwise calls DeliveryAddressDelete.equals.
            if (!Intrinsics.areEqual(data , success.data)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // This dereferences data, so a Success built with null throws NullPointerException
            // when hashed, even though equals tolerates null.
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Success(data=").append(data).append(')').toString();
        }

    }

    public static final class Failure extends DeliveryAddressDeleteState {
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
            // Throwable keeps Object's identity equality, so Failures with equal texts but
            // different exception instances are unequal.
            if (!Intrinsics.areEqual(throwable , failure.throwable)) return false;
            if (!Intrinsics.areEqual(message , failure.message)) return false;
            if (!Intrinsics.areEqual(title , failure.title)) return false;
            if (!Intrinsics.areEqual(errorBody , failure.errorBody)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the fields in declaration order with multiplier 31 and counts null as 0. With
            // only message set to "a" (hash 97), the steps give 97, then 3007, then 93217.
            int result = (throwable == null ? 0 : throwable.hashCode()) ;
            result = (31 * result) + (message == null ? 0 : message.hashCode()) ;
            result = (31 * result) + (title == null ? 0 : title.hashCode()) ;
            result = (31 * result) + (errorBody == null ? 0 : errorBody.hashCode()) ;
            return result;
        }

        @Override
        public final String toString() {
            // A null field prints as the word null, as StringBuilder.append renders it.
            return new StringBuilder("Failure(throwable=").append(throwable).append(", message=").append(message).append(", title=").append(title).append(", errorBody=").append(errorBody).append(')').toString();
        }

    }


}
