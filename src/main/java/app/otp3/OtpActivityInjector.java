/*
 * Waits for the activity's context to become available, then asks the owning OtpBaseActivity to
 * run its one-time injection.
 */
package app.otp3;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OtpActivityInjector implements OnContextAvailableListener {
    public final OtpBaseActivity owner;

    public OtpActivityInjector(final OtpBaseActivity owner){
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(final Context context) {
        this.owner.injectIfNeeded();
    }

}
