/*
 * Represents each state of a place lookup as a subclass: shared Idle and Loading singletons,
 * Success with the fetched response, and Failure with an optional message and throwable. Success
 * and Failure compare, hash and print by their fields, while Idle and Loading keep the default
 * identity equality.
 */
package app.lookup.result;

import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlaceResult {
    public static final class Idle extends PlaceResult {
        /**
         * Compare against INSTANCE; another new Idle() would not equal it.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends PlaceResult {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends PlaceResult {
        public final FetchPlaceResponse data;
        /** The screens' name for the fetched place response (the same object as data). */
        public final FetchPlaceResponse place;

        public Success(FetchPlaceResponse data) {
            // A null response is rejected before both fields are set.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.place = data;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            Success other = (Success) o;
            // Only data is compared; place holds the same object, so it adds nothing.
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return data.hashCode();
        }

        @Override
        public final String toString() {
            // Prints only data; place is not shown.
            return new StringBuilder("Success(data=").append(data).append(')').toString();
        }
    }

    public static final class Failure extends PlaceResult {
        public final String message;
        public final Throwable throwable;

        public Failure(String message, Throwable throwable) {
            // Both values may be null; no check is made.
            this.message = message;
            this.throwable = throwable;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Failure)) {
                return false;
            }
            Failure other = (Failure) o;
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(throwable, other.throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Null fields count as 0, so message "a" (hash 97) with a null throwable gives 97 * 31
            // = 3007.
            int result = (message == null ? 0 : message.hashCode()) * 31;
            return result + (throwable != null ? throwable.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return new StringBuilder("Failure(message=").append(message).append(", throwable=")
                    .append(throwable).append(')').toString();
        }
    }
}
