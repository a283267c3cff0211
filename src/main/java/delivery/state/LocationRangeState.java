/*
 * Holds one state of a LocationRange result: the Idle and Loading singletons carry nothing,
 * Success carries the range, and Failure carries a throwable with message, title and error body.
 * Success and Failure compare by value; the singletons compare by identity.
 */
package delivery.state;

import com.valtelin.pizza.data.models.delivery.location.LocationRange;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocationRangeState {

    public static final class Idle extends LocationRangeState {
        /**
         * Idle has no fields and no equals override, so this single instance stands for the state.
         */
        public static final Idle INSTANCE = new Idle();

    }

    public static final class Loading extends LocationRangeState {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends LocationRangeState {
        public final LocationRange data;

        public Success(LocationRange data) {
            this.data = data;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if(!(o instanceof Success)) return false;
            Success success = (Success) o;
            // Null-safe: two nulls count as equal; otherwise LocationRange.equals decides the
            // result.
            if (!Intrinsics.areEqual(data , success.data)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Delegates to LocationRange.hashCode and throws NullPointerException when data is
            // null.
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Success(data=").append(data).append(')').toString();
        }

    }

    public static final class Failure extends LocationRangeState {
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
            // Exception instances compare by identity, so rebuilding a Failure with a new
            // Throwable for the same error gives an unequal state.
            if (!Intrinsics.areEqual(throwable , failure.throwable)) return false;
            if (!Intrinsics.areEqual(message , failure.message)) return false;
            if (!Intrinsics.areEqual(title , failure.title)) return false;
            if (!Intrinsics.areEqual(errorBody , failure.errorBody)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // With only title set to "a" (hash 97), the result goes 0, then 0, then 97, then
            // 31*97=3007 after errorBody adds 0.
            int result = (throwable == null ? 0 : throwable.hashCode()) ;
            result = (31 * result) + (message == null ? 0 : message.hashCode()) ;
            result = (31 * result) + (title == null ? 0 : title.hashCode()) ;
            result = (31 * result) + (errorBody == null ? 0 : errorBody.hashCode()) ;
            return result;
        }

        @Override
        public final String toString() {
            // Nulls print as the word null, and throwable prints through its own toString.
            return new StringBuilder("Failure(throwable=").append(throwable).append(", message=").append(message).append(", title=").append(title).append(", errorBody=").append(errorBody).append(')').toString();
        }

    }


}
