/*
 * Carries the result of fetching the terms and conditions: Success with the TermsAndCondition
 * response, Failure with error details, and the Loading and Idle singletons.
 * LoginFragmentDialogObserver shows the shared progress dialog on Idle, opens the terms alert from
 * Success data, toasts the Failure message and ignores Loading. Success and Failure compare and
 * hash by their fields.
 */
package pages.state;

import com.valtelin.pizza.data.models.pages.TermsAndCondition;

import kotlin.jvm.internal.Intrinsics;

public abstract class TermsState {
    public static final class Success extends TermsState {
        /**
         * The whole response; the dialog observer reads name, content and written date from its
         * getData() and treats that result as possibly null.
         */
        public final TermsAndCondition data;

        public Success(TermsAndCondition data) {
            this.data = data;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TermsState.Success)) {
                return false;
            }
            TermsState.Success other = (TermsState.Success) o;
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Requires non-null data: a null payload makes this throw, while equals still handles
            // it.
            return data.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("Success(data=").append(data).append(')').toString();
        }
    }

    public static final class Failure extends TermsState {
        public final Throwable throwable;
        /**
         * The dialog observer reads only message, for its toast; title and errorBody serve
         * equality and toString.
         */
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
            if (this == o) {
                return true;
            }
            if (!(o instanceof TermsState.Failure)) {
                return false;
            }
            TermsState.Failure other = (TermsState.Failure) o;
            // Throwable equality is by reference, so Failures that wrap different exception
            // objects differ even when their text is identical.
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
            Throwable throwable = this.throwable;
            // A 31-based fold with null counted as 0: message a alone (hash 97) gives (0 + 97) *
            // 31 * 31 = 93217.
            int result = (throwable == null ? 0 : throwable.hashCode()) * 31;
            String message = this.message;
            int result1 = (result + (message == null ? 0 : message.hashCode())) * 31;
            String title = this.title;
            int result2 = (result1 + (title == null ? 0 : title.hashCode())) * 31;
            String errorBody = this.errorBody;
            return result2 + (errorBody != null ? errorBody.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return new StringBuilder("Failure(throwable=").append(throwable)
                    .append(", message=").append(message).append(", title=").append(title).append(", errorBody=").append(errorBody).append(')').toString();
        }
    }

    public static final class Loading extends TermsState {
        /**
         * Shared Loading instance; the dialog observer ignores this state.
         */
        public static final TermsState.Loading instance = new TermsState.Loading();
    }

    public static final class Idle extends TermsState {
        /**
         * Shared Idle instance; when it is observed, the dialog observer opens the loading dialog.
         */
        public static final TermsState.Idle instance = new TermsState.Idle();
    }
}
