/*
 * Represents a login that may come with facebook or google login objects as idle, loading, success
 * or failure. Success carries a non-null SsoLoginAuth plus the two optional objects, and Failure
 * carries the usual error details plus the same two optional objects. Each optional object can be
 * forced to null through a bit mask passed to the constructor, with different flags for Success
 * and Failure. Both data-carrying states implement value equality over all their fields with
 * consistent hash codes.
 */
package app.auth.result;

import com.valtelin.pizza.data.models.login.facebook.FacebookLogin;
import com.valtelin.pizza.data.models.login.google.GoogleLogin;
import com.valtelin.pizza.data.models.login.login.SsoLoginAuth;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class SsoLoginResult {

    public static final class Success extends SsoLoginResult {

        public final SsoLoginAuth data;
        public final FacebookLogin facebook;
        public final GoogleLogin google;

        // Set bits in mask leave the matching optional argument as null.
        public Success(SsoLoginAuth data, FacebookLogin facebook, GoogleLogin google, int mask) {
            // data is the only argument checked for null; the other two may still be null even
            // with a zero mask.
            Intrinsics.checkNotNullParameter(data, "data");
            // The 2 flag controls facebook and the 4 flag controls google: mask 6 clears both,
            // mask 2 keeps only google, and mask 0 stores both arguments as passed.
            FacebookLogin facebookOrDefault = (mask & 2) != 0 ? null : facebook;
            GoogleLogin googleOrDefault = (mask & 4) != 0 ? null : google;

            this.data = data;
            this.facebook = facebookOrDefault;
            this.google = googleOrDefault;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SsoLoginResult.Success)) return false;
            SsoLoginResult.Success that = (SsoLoginResult.Success) other;
            if (!Intrinsics.areEqual(this.data, that.data)) return false;
            if (!Intrinsics.areEqual(this.facebook, that.facebook)) return false;
            return Intrinsics.areEqual(this.google, that.google);
        }

        @Override
        public int hashCode() {
            // data is non-null by construction, while the optional objects go through
            // Objects.hashCode so a null contributes 0.
            int dataHash = this.data.hashCode();
            int facebookHash = Objects.hashCode(this.facebook);
            int googleHash = Objects.hashCode(this.google);

            // With both optional objects null the result is data.hashCode() * 961.
            return (dataHash * 31 + facebookHash) * 31 + googleHash;
        }

        public String toString() {
            return "Success(data=" + this.data + ", facebook=" + this.facebook + ", google=" + this.google + ')';
        }
    }

    public static final class Failure extends SsoLoginResult {

        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;
        public final FacebookLogin facebook;
        public final GoogleLogin google;

        // Set bits in mask leave the matching optional argument as null.
        public Failure(
                Throwable throwable,
                String message,
                String title,
                String errorBody,
                FacebookLogin facebook,
                GoogleLogin google,
                int mask
        ) {
            // Failure uses the 0x10 and 0x20 flags instead: mask 0x30 (48) clears both objects,
            // mask 0x10 clears only facebook, and other bits are ignored.
            FacebookLogin facebookOrDefault = (mask & 0x10) != 0 ? null : facebook;
            GoogleLogin googleOrDefault = (mask & 0x20) != 0 ? null : google;

            // Error fields are stored unchecked and may be null.
            this.throwable = throwable;
            this.message = message;
            this.title = title;
            this.errorBody = errorBody;
            this.facebook = facebookOrDefault;
            this.google = googleOrDefault;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SsoLoginResult.Failure)) return false;
            SsoLoginResult.Failure that = (SsoLoginResult.Failure) other;
            if (!Intrinsics.areEqual(this.throwable, that.throwable)) return false;
            if (!Intrinsics.areEqual(this.message, that.message)) return false;
            if (!Intrinsics.areEqual(this.title, that.title)) return false;
            if (!Intrinsics.areEqual(this.errorBody, that.errorBody)) return false;
            // The optional login objects take part in equality, so failures differing only in
            // which objects were cleared are not equal.
            if (!Intrinsics.areEqual(this.facebook, that.facebook)) return false;
            return Intrinsics.areEqual(this.google, that.google);
        }

        @Override
        public int hashCode() {
            int throwableHash = Objects.hashCode(this.throwable);
            int messageHash = Objects.hashCode(this.message);

            int titleHash = Objects.hashCode(this.title);
            int errorBodyHash = Objects.hashCode(this.errorBody);

            int facebookHash = Objects.hashCode(this.facebook);
            int googleHash = Objects.hashCode(this.google);

            // Six-step 31-multiplier fold; with only googleHash nonzero the result is googleHash
            // itself, and with only throwableHash it is throwableHash * 28629151 (31^5).
            return ((((throwableHash * 31 + messageHash) * 31 + titleHash) * 31 + errorBodyHash) * 31 + facebookHash) * 31 + googleHash;
        }

        public String toString() {
            return "Failure(throwable=" + this.throwable + ", message=" + this.message + ", title=" + this.title + ", errorBody=" + this.errorBody + ", facebook=" + this.facebook + ", google=" + this.google + ')';
        }
    }

    public static final class Loading extends SsoLoginResult {
        public static final Loading INSTANCE = new Loading();
        /** The same instance under the name some observers use. */
        public static final Loading instance = INSTANCE;
    }

    public static final class Idle extends SsoLoginResult {
        public static final SsoLoginResult.Idle INSTANCE = new Idle();
        /** The same instance under the name some observers use. */
        public static final SsoLoginResult.Idle instance = INSTANCE;
    }

}
