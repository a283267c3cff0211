/*
 * Represents each state of a reverse geocode lookup as a subclass: shared Idle and Loading
 * singletons, Success with the decoded result plus a latitude and longitude, and Failure with an
 * optional throwable, message, title and error body. Success and Failure compare, hash and print
 * by all their fields, while Idle and Loading use identity.
 */
package app.lookup.result;

import com.valtelin.pizza.data.models.maps.ReverseGeocode;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReverseGeocodeResult {
    public static final class Idle extends ReverseGeocodeResult {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends ReverseGeocodeResult {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends ReverseGeocodeResult {
        public final ReverseGeocode data;
        public final double latitude;
        public final double longitude;

        public Success(ReverseGeocode data, double latitude, double longitude) {
            // data must be non-null; the coordinates are stored as given, with no range check.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.latitude = latitude;
            this.longitude = longitude;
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
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from
            // -0.0, so coordinates follow that rule here.
            if (Double.compare(latitude, other.latitude) != 0) {
                return false;
            }
            if (Double.compare(longitude, other.longitude) != 0) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Chains with 31: (hash(data) * 31 + hash(latitude)) * 31 + hash(longitude); since
            // Double.hashCode(0.0) is 0, latitude and longitude 0.0 give hash(data) * 961.
            int result = data.hashCode() * 31;
            result = (Double.hashCode(latitude) + result) * 31;
            return Double.hashCode(longitude) + result;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Success(data=").append(data).append(", latitude=").append(latitude)
                    .append(", longitude=").append(longitude).append(')').toString();
        }
    }

    public static final class Failure extends ReverseGeocodeResult {
        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        public Failure(Throwable throwable, String message, String title, String errorBody) {
            // All four fields may be null; none is checked.
            this.throwable = throwable;
            this.message = message;
            this.title = title;
            this.errorBody = errorBody;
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
            // Equal only when all four fields match in turn, with null equal to null.
            if (!Intrinsics.areEqual(throwable, other.throwable)) {
                return false;
            }
            if (!Intrinsics.areEqual(message, other.message)) {
                return false;
            }
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(errorBody, other.errorBody)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Null fields count as 0 in the 31 chain; for example only title "a" (hash 97) gives
            // (0 + 97) * 31 = 3007, and only errorBody "a" gives 97.
            int result = (throwable == null ? 0 : throwable.hashCode()) * 31;
            result = (result + (message == null ? 0 : message.hashCode())) * 31;
            result = (result + (title == null ? 0 : title.hashCode())) * 31;
            return result + (errorBody != null ? errorBody.hashCode() : 0);
        }

        @Override
        public final String toString() {
            // Prints every field, nulls as "null", for example Failure(throwable=null, message=a,
            // title=null, errorBody=null).
            return new StringBuilder("Failure(throwable=").append(throwable)
                    .append(", message=").append(message).append(", title=").append(title).append(", errorBody=")
                    .append(errorBody).append(')').toString();
        }
    }
}
