/*
 * Hooks a DeleteAccountHiltActivity into the activity's context-available callbacks, so that the
 * activity's injectIfNeeded runs once a context exists.
 */
package account.delete;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class DeleteAccountContextListener implements OnContextAvailableListener {
    public final DeleteAccountHiltActivity activity;

    public DeleteAccountContextListener(DeleteAccountHiltActivity deleteAccountHiltActivity) {
        this.activity = deleteAccountHiltActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        this.activity.injectIfNeeded();
    }
}
