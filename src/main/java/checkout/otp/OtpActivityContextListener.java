/*
 * Forwards the activity's context-available event to BaseOtpActivity.injectIfNeeded; repeated
 * events do nothing because of that method's flag.
 */
package checkout.otp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OtpActivityContextListener implements OnContextAvailableListener {

    public final BaseOtpActivity activity;

    public OtpActivityContextListener(BaseOtpActivity baseotpactivity) {
        activity = baseotpactivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectIfNeeded();
    }
}
