package app.otp3;

import android.content.Context;

public final class OtpActivityInjector implements c.b_2 {
    public final OtpBaseActivity owner;

    public OtpActivityInjector(final OtpBaseActivity owner){
        this.owner = owner;
    }

    /**
     * The context argument is ignored. Injection goes through the owner's once-only guard.
     */
    @Override
    public final void a(final Context context) {
        this.owner.injectIfNeeded();
    }

}
