/*
 * Closed set of password-reset screen states. Two are singletons (Empty and Dismissed), and two
 * carry data and can be parcelled (VerifyEmail with email and code, ResetPassword with token and
 * email). The data states compare by value, and each writes its fields in the same order its
 * creator reads them back.
 */
package app.passwordreset.state;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public abstract class PasswordResetState {
    /**
     * A private constructor means only the nested classes can extend this type.
     */
    private PasswordResetState() {
    }

    /**
     * Single shared instance, so states can be compared by identity.
     */
    public static final class Empty extends PasswordResetState {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super();
        }
    }

    /**
     * Both fields may be null; equals, hashCode and parcelling all allow it.
     */
    public static final class VerifyEmail extends PasswordResetState implements Parcelable {
        public final String email;
        public final String code;
        /**
         * Android looks up the static field named CREATOR to rebuild this class from a Parcel.
         */
        public static final VerifyEmail.VerifyEmailCreator CREATOR = new VerifyEmail.VerifyEmailCreator();

        public VerifyEmail(String email, String code) {
            super();
            this.email = email;
            this.code = code;
        }

        /**
         * Field-by-field comparison in which null equals null, so two instances with null email
         * and equal codes are equal.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof VerifyEmail)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(email, ((VerifyEmail)other).email)) {
                    return false;
                } else if (!Intrinsics.areEqual(code, ((VerifyEmail)other).code)) {
                    return false;
                }

                return true;
            }
        }

        public int hashCode() {
            // Null counts as 0: with email null and code "12", the hash is 0 * 31 +
            // "12".hashCode().
            int result = (email == null ? 0 : email.hashCode()) * 31;
            return result + (code != null ? code.hashCode() : 0);
        }

        public String toString() {
            return "VerifyEmail(email=" + email + ", code=" + code + ')';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "parcel");
            out.writeString(email);
            out.writeString(code);
        }

        public static final class VerifyEmailCreator implements Creator {
            public VerifyEmail createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the first string read becomes email
                // and the second becomes code.
                return new VerifyEmail(parcel.readString(), parcel.readString());
            }

            public VerifyEmail[] newArray(int size) {
                return new VerifyEmail[size];
            }
        }
    }

    /**
     * Holds the reset token and email for the step that sets a new password.
     */
    public static final class ResetPassword extends PasswordResetState implements Parcelable {
        public final String token;
        public final String email;
        public static final ResetPassword.ResetPasswordCreator CREATOR = new ResetPassword.ResetPasswordCreator();

        public ResetPassword(String token, String email) {
            super();
            this.token = token;
            this.email = email;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ResetPassword)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(token, ((ResetPassword)other).token)) {
                    return false;
                } else if (!Intrinsics.areEqual(email, ((ResetPassword)other).email)) {
                    return false;
                }

                return true;
            }
        }

        public int hashCode() {
            // Same scheme as VerifyEmail: hash(token) * 31 + hash(email), with null as 0.
            int result = (token == null ? 0 : token.hashCode()) * 31;
            return result + (email != null ? email.hashCode() : 0);
        }

        public String toString() {
            return "ResetPassword(token=" + token + ", email=" + email + ')';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "parcel");
            out.writeString(token);
            out.writeString(email);
        }

        public static final class ResetPasswordCreator implements Creator {
            public ResetPassword createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new ResetPassword(parcel.readString(), parcel.readString());
            }

            public ResetPassword[] newArray(int size) {
                return new ResetPassword[size];
            }
        }
    }

    /**
     * Single shared instance for the closed reset flow.
     */
    public static final class Dismissed extends PasswordResetState {
        public static final Dismissed INSTANCE = new Dismissed();

        private Dismissed() {
            super();
        }
    }
}
