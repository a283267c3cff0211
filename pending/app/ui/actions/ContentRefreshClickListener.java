/*
 * On a dialog button click, replaces the fragment's dialog content with a freshly built view and
 * restarts login with the fragment's current request.
 */
package app.ui.actions;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public final class ContentRefreshClickListener implements DialogInterface.OnClickListener {
    public final PermissionLoginFragment permissions;

    public ContentRefreshClickListener(PermissionLoginFragment permissions) {
      this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        View progressView = permissions.createContentView(false);
        Dialog dialog = permissions.dialog;
        if (dialog != null) {
           dialog.setContentView(progressView);
        }
        LoginFlow.Request request = permissions.request;
        // With no stored request nothing is restarted, just as a missing dialog only skips the
        // view swap.
        if (request != null) {
           permissions.startLogin(request);
        }
    }
}
