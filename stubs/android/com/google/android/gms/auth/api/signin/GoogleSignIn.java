package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Google Sign-In's entry point (Google's sign-in service can't run here): see
 * {@link GoogleSignInClient} for where the account comes from.
 */
public final class GoogleSignIn {
    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    /** The account carried by the sign-in result, or an ApiException when it carries none. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String account = data == null ? null : data.getStringExtra(GoogleSignInClient.EXTRA_ACCOUNT);
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "No signed-in account")));
        }
        String[] parts = account.split(",", -1);
        String email = parts[0].trim();
        String id = parts.length > 1 ? parts[1].trim() : email;
        String givenName = parts.length > 2 ? parts[2].trim() : null;
        String familyName = parts.length > 3 ? parts[3].trim() : null;
        // The ID token names the account; a sign-in server would sign it.
        String idToken = "google-" + id + "-" + UUID.nameUUIDFromBytes(email.getBytes());
        return Tasks.forResult(new GoogleSignInAccount(id, idToken, email, givenName, familyName));
    }
}
