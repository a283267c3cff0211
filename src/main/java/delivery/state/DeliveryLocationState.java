/*
 * Expresses a DeliveryLocation result as one of four subclasses of an empty abstract base. Idle
 * and Loading are marker singletons; Success wraps the location; Failure bundles a throwable with
 * message, title and error body, any of which may be null.
 */
package delivery.state;

import com.valtelin.pizza.data.models.delivery.location.DeliveryLocation;

import kotlin.jvm.internal.Intrinsics;

public abstract class DeliveryLocationState {

    public static final class Idle extends DeliveryLocationState {
        public static final Idle INSTANCE = new Idle();

    }

    public static final class Loading extends DeliveryLocationState {
        /**
         * Use this INSTANCE: Loading inherits Object.equals, so separate instances never compare
         * equal.
         */
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends DeliveryLocationState {
        public final DeliveryLocation data;

        public Success(DeliveryLocation data) {
            this.data = data;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if(!(o instanceof Success)) return false;
            Success success = (Success) o;
            // areEqual returns true for two nulls and otherwise calls DeliveryLocation.equals on
            // this side's data.
            if (!Intrinsics.areEqual(data , success.data)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // There is no null guard here, so hashing a Success with null data throws
            // NullPointerException even though equals accepts it.
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Success(data=").append(data).append(')').toString();
        }

    }

    public static final class Failure extends DeliveryLocationState {
        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * Stores all four arguments unchanged, with no validation; nulls are kept as given.
         */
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
            // Compared by reference, since Throwable does not override equals; the three strings
            // then compare by content.
            if (!Intrinsics.areEqual(throwable , failure.throwable)) return false;
            if (!Intrinsics.areEqual(message , failure.message)) return false;
            if (!Intrinsics.areEqual(title , failure.title)) return false;
            if (!Intrinsics.areEqual(errorBody , failure.errorBody)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Each step multiplies the running result by 31 and adds the next field's hash, or 0
            // for null, so field order affects the result.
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
