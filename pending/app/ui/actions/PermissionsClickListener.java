/*
 * Holds off completing a permission login until a dialog button is clicked. It captures the user
 * id, granted permissions, access token and its issue and expiry times at construction, then hands
 * them unchanged to the fragment's completeLogin.
 */
package app.ui.actions;

import android.content.DialogInterface;

import java.util.Date;

public final class PermissionsClickListener implements DialogInterface.OnClickListener {
    public final String accessToken;
    public final Date expiresAt;
    public final PermissionLoginFragment.Permissions permissions;
    public final PermissionLoginFragment fragment;
    public final String userId;
    public final Date issuedAt;

    public PermissionsClickListener(PermissionLoginFragment fragment, String userId,
                             PermissionLoginFragment.Permissions permissions,
                             String accessToken, Date issuedAt, Date expiresAt) {
      this.fragment = fragment;
      this.userId = userId;
      this.permissions = permissions;
      this.accessToken = accessToken;
      this.issuedAt = issuedAt;
      this.expiresAt = expiresAt;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every button of the dialog completes the login the
        // same way.
        fragment.completeLogin(userId, permissions, accessToken, issuedAt, expiresAt);
    }
}
