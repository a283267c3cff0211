package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Google Sign-In's client (Google's sign-in service can't run here). The sign-in intent
 * carries the account named by the system property {@code snr.google.account}
 * ("email,id,given name,family name"); the screen that receives it back as the result reads the
 * account from it with {@link GoogleSignIn#getSignedInAccountFromIntent}. Without the setting the
 * intent carries no account and the sign-in fails.
 */
public class GoogleSignInClient {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_ACCOUNT = "googleSignInAccount";

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        Intent intent = new Intent(ACTION_SIGN_IN);
        String account = System.getProperty("snr.google.account");
        if (account != null && !account.isEmpty()) {
            intent.putExtra(EXTRA_ACCOUNT, account);
        }
        return intent;
    }

    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
