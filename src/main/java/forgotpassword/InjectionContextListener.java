/*
 * Injects the forgot-password activity once its context exists, using the generated component.
 */
package forgotpassword;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valtelin.pizza.presentation.ui.account.password.forgot.ForgotPasswordActivity;

public final class InjectionContextListener implements OnContextAvailableListener {
    public final ForgotPasswordBaseActivity activity;

    public InjectionContextListener(ForgotPasswordBaseActivity forgotPasswordBaseActivity) {
        this.activity = forgotPasswordBaseActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ForgotPasswordBaseActivity forgotPasswordBaseActivity = this.activity;
        if (!forgotPasswordBaseActivity.injected) {
            // The flag is set before inject runs, so a later context callback does not inject
            // again.
            forgotPasswordBaseActivity.injected = true;
            // The generated component must implement Injector, or this cast throws
            // ClassCastException.
            Injector injector = (Injector) forgotPasswordBaseActivity.generatedComponent();
            ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) forgotPasswordBaseActivity;
            injector.inject();
        }
    }
}
