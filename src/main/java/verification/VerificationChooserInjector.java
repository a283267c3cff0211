/*
 * Passes the activity's context-available event to injectIfNeeded on the
 * VerificationChooserBaseActivity it was built with; that activity's constructor registers it.
 */
package verification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class VerificationChooserInjector implements OnContextAvailableListener {
    public final VerificationChooserBaseActivity activity;

    public VerificationChooserInjector(VerificationChooserBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectIfNeeded();
    }
}
