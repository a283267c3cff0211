/*
 * Links the activity's context-available event to its one-time injection by calling
 * injectIfNeeded, whose injected flag turns any repeat call into a no-op.
 */
package account.contact.inject;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContactUsContextListener implements OnContextAvailableListener {

    public final ContactUsActivityBase activity;

    public ContactUsContextListener(ContactUsActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        activity.injectIfNeeded();
    }
}
