/*
 * Carries a login result: a record id, a user id, an email, an access token and an optional
 * verified flag. The constructor rejects a null email or token. This lets hashCode call hashCode
 * on both strings with no null check, while the Boolean flag may stay null and is guarded.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;

public final class LoginAuthEntity {
    public final String accessToken;
    public final int id;
    public final Boolean isVerified;
    public final int userId;
    public final String userEmail;

    public LoginAuthEntity(int id, int userId, String userEmail, String accessToken, Boolean isVerified) {
        // checkNotNullParameter throws before any field is set and puts the given label in its
        // message.
        Intrinsics.checkNotNullParameter(userEmail, "user_email");
        Intrinsics.checkNotNullParameter(accessToken, "access_token");
        this.id = id;
        this.userId = userId;
        this.userEmail = userEmail;
        this.accessToken = accessToken;
        this.isVerified = isVerified;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginAuthEntity)) {
            return false;
        }
        LoginAuthEntity loginAuthEntity = (LoginAuthEntity) other;
        return this.id == loginAuthEntity.id && this.userId == loginAuthEntity.userId && Intrinsics.areEqual(this.userEmail, loginAuthEntity.userEmail) && Intrinsics.areEqual(this.accessToken, loginAuthEntity.accessToken) && Intrinsics.areEqual(this.isVerified, loginAuthEntity.isVerified);
    }

    public final int hashCode() {
        // This is a nested form of the 31-multiplier fold in the order id, userId, userEmail,
        // accessToken; for id 1 and userId 2 the innermost step is 1*31 + 2 = 33.
        int result = (this.accessToken.hashCode() + (this.userEmail.hashCode() + (Integer.hashCode(this.userId) + Integer.hashCode(this.id) * 31) * 31) * 31) * 31;
        Boolean verified = this.isVerified;
        // A null flag adds 0, while a true or false flag adds its own fixed Boolean hash.
        return result + (verified == null ? 0 : verified.hashCode());
    }

    public final String toString() {
        // The output prints the access token in full, along with every other field.
        StringBuilder builder = new StringBuilder("LoginAuthEntity(id=");
        builder.append(this.id);
        builder.append(", user_id=");
        builder.append(this.userId);
        builder.append(", user_email=");
        builder.append(this.userEmail);
        builder.append(", access_token=");
        builder.append(this.accessToken);
        builder.append(", is_verified=");
        builder.append(this.isVerified);
        builder.append(')');
        return builder.toString();
    }
}
