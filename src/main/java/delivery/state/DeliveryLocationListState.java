/*
 * Tracks one state of a list of DeliveryLocationData: Idle and Loading hold nothing and come as
 * singletons, Success holds the List, and Failure holds an error with its texts. Only Success and
 * Failure override equals, hashCode and toString.
 */
package delivery.state;

import com.valtelin.pizza.data.models.delivery.location.DeliveryLocationData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class DeliveryLocationListState {

    public static final class Idle extends DeliveryLocationListState {
        /**
         * Shared singleton; with identity equality, comparing a freshly constructed Idle to it
         * returns false.
         */
        public static final Idle INSTANCE = new Idle();

    }

    public static final class Loading extends DeliveryLocationListState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends DeliveryLocationListState {
        public final List<DeliveryLocationData> data;

        public Success(List<DeliveryLocationData> data) {
            // The list reference is stored as given, so later changes to that list show through
            // this state and its equals and hashCode.
            this.data = data;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if(!(o instanceof Success)) return false;
            Success success = (Success) o;
            // List equality is element by element in order, so two lists with the same locations
            // in another order are unequal.
            if (!Intrinsics.areEqual(data , success.data)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the List contract hash, so equal lists hash alike. An empty list hashes to 1,
            // and null data throws NullPointerException.
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Success(data=").append(data).append(')').toString();
        }

    }

    public static final class Failure extends DeliveryLocationListState {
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
            // Throwable equality is identity, so only Failures sharing one exception instance can
            // be equal.
            if (!Intrinsics.areEqual(throwable , failure.throwable)) return false;
            if (!Intrinsics.areEqual(message , failure.message)) return false;
            if (!Intrinsics.areEqual(title , failure.title)) return false;
            if (!Intrinsics.areEqual(errorBody , failure.errorBody)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // A null-safe, 31-based fold of throwable, message, title and errorBody, covering the
            // same fields that equals compares.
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
