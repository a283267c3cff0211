/*
 * Models the state of a contact-us request with four subclasses. Idle and Loading are shared
 * instances, Success carries the loaded ContactUs, and Failure carries the error details. Success
 * and Failure compare by value, so two results with equal contents count as the same state.
 */
package app.contact;

import com.valtelin.pizza.data.models.contact.ContactUs;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContactResult {

    /**
     * Idle and Loading do not override equals, so they compare by identity. Use INSTANCE so that
     * comparisons hold.
     */
    public static final class Idle extends ContactResult {

        public static final ContactResult.Idle INSTANCE = new ContactResult.Idle();
    }

    public static final class Loading extends ContactResult {

        public static final ContactResult.Loading INSTANCE = new ContactResult.Loading();
    }

    public static final class Success extends ContactResult {
        public final ContactUs data;

        public Success(ContactUs data) {
            super();
            // A null data throws here, which is what lets hashCode call data.hashCode() without a
            // null check.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Success)) return false;
            ContactResult.Success other = (ContactResult.Success) o;
            return Intrinsics.areEqual(this.data, other.data);
        }

        @Override
        public final int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(data=" + this.data + ')';
        }
    }

    public static final class Failure extends ContactResult {
        public final java.lang.Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        /**
         * Any of the four fields may be null, and equals, hashCode and toString each handle null.
         */
        public Failure(java.lang.Throwable throwable, String message, String title, String errorBody) {
            super();
            this.throwable = throwable;
            this.message = message;
            this.title = title;
            this.errorBody = errorBody;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Failure)) return false;
            ContactResult.Failure other = (ContactResult.Failure) o;
            if (!Intrinsics.areEqual(this.throwable, other.throwable)) return false;
            if (!Intrinsics.areEqual(this.message, other.message)) return false;
            if (!Intrinsics.areEqual(this.title, other.title)) return false;
            return Intrinsics.areEqual(this.errorBody, other.errorBody);
        }

        @Override
        public final int hashCode() {
            // A null field hashes to 0. For example, with only message "a" set, the result goes
            // 97, then 31*97 = 3007, then 31*3007 = 93217.
            int result = (throwable == null ? 0 : throwable.hashCode());
            result = 31 * result + (message == null ? 0 : message.hashCode());
            result = 31 * result + (title == null ? 0 : title.hashCode());
            result = 31 * result + (errorBody == null ? 0 : errorBody.hashCode());
            return result;
        }

        @Override
        public final String toString() {
            return "Failure(throwable=" + throwable + ", message=" + message + ", title=" + title + ", errorBody=" + errorBody + ')';
        }
    }

}
