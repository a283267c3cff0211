/*
 * Context-available callback for ResetPasswordBaseActivity. On the first call it marks the host as
 * injected and calls navigateToLogin on the host's generated component, which must implement
 * ResetPasswordView. Later calls do nothing.
 */
package app.passwordreset.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valtelin.pizza.presentation.ui.account.password.reset.ResetPasswordActivity;

public final class ResetPasswordInjector implements OnContextAvailableListener {
    public final ResetPasswordBaseActivity host;

    public ResetPasswordInjector(ResetPasswordBaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onContextAvailable(Context context) {
        ResetPasswordBaseActivity host = this.host;
        if (!host.injected) {
            // The flag is set before the component call, so a re-entrant call returns early.
            host.injected = true;
            ResetPasswordView view = (ResetPasswordView) host.generatedComponent();
            ResetPasswordActivity activity = (ResetPasswordActivity) host;
            view.navigateToLogin();
        }

    }
}
