/*
 * Forwards the context-available event to the verification chooser base so injection runs; the
 * base's injected flag makes repeat calls do nothing.
 */
package account.verification.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class VerificationChooserContextListener implements OnContextAvailableListener {
    public final VerificationChooserActivityBase owner;

    public VerificationChooserContextListener(VerificationChooserActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public void onContextAvailable(Context context) {
        owner.injectIfNeeded();
    }
}
