/*
 * Models the outcome of an operation as one abstract Result with five final nested variants.
 * Success carries a value. Failure carries a status code, an optional title, a message, an
 * optional body and an optional throwable. RemoteNetworkError, LocalNetworkError and UnknownError
 * each carry a message and an optional throwable. Every variant compares, hashes and prints by its
 * fields. Each error variant requires a non-null errorMessage, and its no-argument constructor
 * fills in an empty message with null or zero for the rest. The error variants extend the raw
 * Result, so one instance can stand in for a Result of any element type.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T> {
    public static final class Success<T> extends Result<T> {
        /**
         * May be null; equals and hashCode below both handle a null value.
         */
        public final T value;

        public Success(T value) {
            this.value = value;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test ignores the type argument, so Success("a") typed as String
            // equals Success("a") typed as Object.
            return (obj instanceof Success) && Intrinsics.areEqual(this.value, ((Success) obj).value);
        }

        @Override
        public final int hashCode() {
            T value = this.value;
            // A null value hashes to 0, which keeps hashCode consistent with equals treating two
            // null values as equal.
            if (value == null) {
                return 0;
            }
            return value.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(value=" + this.value + ')';
        }
    }

    /**
     * Extends the raw Result, so it is assignable to Result<T> for any T through an unchecked
     * conversion.
     */
    public static final class Failure extends Result {
        public final int statusCode;
        public final String errorTitle;
        public final String errorMessage;
        public final String errorBody;
        public final Throwable throwable;

        public Failure() {
            // Defaults are statusCode 0, errorMessage "" and null for title, body and throwable.
            this(0, null, "", null, null);
        }

        public Failure(int statusCode_int, String errorTitle_str, String errorMessage_str, String errorBody_str, Throwable throwable_thr) {
            // Only errorMessage is checked and fails fast when null. errorTitle, errorBody and
            // throwable may all be null.
            Intrinsics.checkNotNullParameter(errorMessage_str, "errorMessage");
            this.statusCode = statusCode_int;
            this.errorTitle = errorTitle_str;
            this.errorMessage = errorMessage_str;
            this.errorBody = errorBody_str;
            this.throwable = throwable_thr;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            Failure other_failure = (Failure) obj;
            // The throwables are compared with their own equals, which is identity unless a
            // subclass overrides it. Two failures built from different exception instances are
            // therefore unequal even when all their text matches.
            return this.statusCode == other_failure.statusCode && Intrinsics.areEqual(this.errorTitle, other_failure.errorTitle) && Intrinsics.areEqual(this.errorMessage, other_failure.errorMessage) && Intrinsics.areEqual(this.errorBody, other_failure.errorBody) && Intrinsics.areEqual(this.throwable, other_failure.throwable);
        }

        @Override
        public final int hashCode() {
            int statusCode_int = Integer.hashCode(this.statusCode);
            String errorTitle_str = this.errorTitle;
            // Combines the fields as ((((s*31 + title)*31 + message)*31 + body)*31 + throwable),
            // with a null field counting as 0. For statusCode 404, a null title, message "", a
            // null body and a null throwable: 404*31 = 12524, then 12524*31 = 388244, then
            // 388244*31 = 12035564, then 12035564*31 = 373102484.
            int errorMessage_str = (this.errorMessage.hashCode() + (((errorTitle_str == null ? 0 : errorTitle_str.hashCode()) + (statusCode_int * 31)) * 31)) * 31;
            String errorBody_str = this.errorBody;
            int errorBody_str_int = (errorMessage_str + (errorBody_str == null ? 0 : errorBody_str.hashCode())) * 31;
            Throwable throwable_thr = this.throwable;
            return errorBody_str_int + (throwable_thr != null ? throwable_thr.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Failure(statusCode=" + this.statusCode + ", errorTitle=" + this.errorTitle + ", errorMessage=" + this.errorMessage + ", errorBody=" + this.errorBody + ", throwable=" + this.throwable + ')';
        }
    }

    /**
     * Has the same shape as LocalNetworkError and UnknownError. equals tests the exact class, so a
     * remote and a local error with identical message and throwable are still unequal.
     */
    public static final class RemoteNetworkError extends Result {
        public final String errorMessage;
        public final Throwable throwable;

        public RemoteNetworkError() {
            this("", null);
        }

        public RemoteNetworkError(String errorMessage_str, Throwable throwable_thr) {
            // Enforces a non-null message; the throwable may be null.
            Intrinsics.checkNotNullParameter(errorMessage_str, "errorMessage");
            this.errorMessage = errorMessage_str;
            this.throwable = throwable_thr;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoteNetworkError)) {
                return false;
            }
            RemoteNetworkError other = (RemoteNetworkError) obj;
            return Intrinsics.areEqual(this.errorMessage, other.errorMessage) && Intrinsics.areEqual(this.throwable, other.throwable);
        }

        @Override
        public final int hashCode() {
            // The hash is 31 * message hash + throwable hash, with null as 0. The default instance
            // ("", null) therefore hashes to 0.
            int errorMessage_str_int = this.errorMessage.hashCode() * 31;
            Throwable throwable_thr = this.throwable;
            return errorMessage_str_int + (throwable_thr == null ? 0 : throwable_thr.hashCode());
        }

        @Override
        public final String toString() {
            return "RemoteNetworkError(errorMessage=" + this.errorMessage + ", throwable=" + this.throwable + ')';
        }
    }

    /**
     * Holds a message and an optional throwable, like the other two error variants, and is told
     * apart from them only by its class.
     */
    public static final class LocalNetworkError extends Result {
        public final String errorMessage;
        public final Throwable throwable;

        public LocalNetworkError() {
            this("", null);
        }

        public LocalNetworkError(String errorMessage_str, Throwable throwable_thr) {
            Intrinsics.checkNotNullParameter(errorMessage_str, "errorMessage");
            this.errorMessage = errorMessage_str;
            this.throwable = throwable_thr;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LocalNetworkError)) {
                return false;
            }
            LocalNetworkError other = (LocalNetworkError) obj;
            return Intrinsics.areEqual(this.errorMessage, other.errorMessage) && Intrinsics.areEqual(this.throwable, other.throwable);
        }

        @Override
        public final int hashCode() {
            int errorMessage_str_int = this.errorMessage.hashCode() * 31;
            Throwable throwable_thr = this.throwable;
            return errorMessage_str_int + (throwable_thr == null ? 0 : throwable_thr.hashCode());
        }

        @Override
        public final String toString() {
            return "LocalNetworkError(errorMessage=" + this.errorMessage + ", throwable=" + this.throwable + ')';
        }
    }

    /**
     * The third message-and-throwable variant; the no-argument constructor gives message "" and a
     * null throwable.
     */
    public static final class UnknownError extends Result {
        public final String errorMessage;
        public final Throwable throwable;

        public UnknownError() {
            this("", null);
        }

        public UnknownError(String errorMessage_str, Throwable throwable_thr) {
            Intrinsics.checkNotNullParameter(errorMessage_str, "errorMessage");
            this.errorMessage = errorMessage_str;
            this.throwable = throwable_thr;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnknownError)) {
                return false;
            }
            UnknownError other = (UnknownError) obj;
            return Intrinsics.areEqual(this.errorMessage, other.errorMessage) && Intrinsics.areEqual(this.throwable, other.throwable);
        }

        @Override
        public final int hashCode() {
            int errorMessage_str_int = this.errorMessage.hashCode() * 31;
            Throwable throwable_thr = this.throwable;
            return errorMessage_str_int + (throwable_thr == null ? 0 : throwable_thr.hashCode());
        }

        @Override
        public final String toString() {
            return "UnknownError(errorMessage=" + this.errorMessage + ", throwable=" + this.throwable + ')';
        }
    }
}
