package checkout.otp;

import android.content.Context;

import context.ContextAvailableListener;

/**
 * Triggers injection of the activity as soon as a context becomes available.
 */
public final class OtpActivityContextListener implements ContextAvailableListener {

    public final BaseOtpActivity activity;

    public OtpActivityContextListener(BaseOtpActivity baseotpactivity) {
        activity = baseotpactivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        activity.injectIfNeeded();
    }
}
