/*
 * Represents each state of a prediction lookup as a subclass: shared Idle and Loading singletons,
 * Success holding a list of predictions, and Failure with an optional message and throwable.
 * Success and Failure compare, hash and print by their fields, while Idle and Loading use
 * identity.
 */
package app.lookup.result;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class PredictionResult {
    public static final class Idle extends PredictionResult {
        /**
         * Compare against INSTANCE, as a new Idle() would be a different, unequal object.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends PredictionResult {
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends PredictionResult {
        public final List<AutocompletePrediction> predictions;

        public Success(List<? extends AutocompletePrediction> predictions) {
            // Keeps the given list reference without a copy and without a null check; the cast
            // only changes the declared element type.
            this.predictions = (List<AutocompletePrediction>) predictions;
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
            // Lists are equal when they hold equal elements in the same order, per the List
            // contract.
            if (!Intrinsics.areEqual(predictions, other.predictions)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return predictions.hashCode();
        }

        @Override
        public final String toString() {
            // The label is data even though the field is predictions, for example Success(data=[])
            // for an empty list.
            return "Success(data=" + predictions + ')';
        }
    }

    public static final class Failure extends PredictionResult {
        public final String message;
        public final Throwable throwable;

        public Failure(String message, Throwable throwable) {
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
            // Null fields count as 0: message "a" (hash 97) with a null throwable gives 3007.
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
