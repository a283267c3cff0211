/*
 * Reacts to LiveData updates for the login fragment, with the type choosing which state arrives.
 * Authentication results drive the login and register buttons, the analytics email, the next
 * screen or an error alert. Privacy policy results open or close the shared loading dialog and
 * show the policy in a dialog or its error in a toast. Because one class serves both streams, the
 * cast in onChanged only holds when the observer is registered on the stream its type names.
 */
package app.login.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.valtelin.pizza.data.models.login.login.AuthUser;
import com.valtelin.pizza.data.models.pages.DataPrivacyPolicyData;
import com.valtelin.pizza.presentation.ui.login.login.LoginFragment;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;

import util.CoroutineUtils;
import databinding.LoginBinding;
import dialogs.AlertDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import pages.state.PrivacyPolicyState;
import app.auth.result.AuthResult;
import analytics.AnalyticsLogger;
import dialogs.DialogUtils;
import validation.LoginValidator;

// Type 0 observes the login state, any other type observes the privacy policy state.
public final class LoginObserver2 implements Observer {
    public final int type;
    public final LoginFragment fragment;

    public LoginObserver2(LoginFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Only Loading clears this flag, so after the chain the register button always mirrors the
        // login button.
        boolean enabled = true;
        switch (this.type) {
            case 0: {
                LoginFragment loginFragment = this.fragment;
                AuthResult state = (AuthResult) obj;
                LoginBinding binding;
                // Loading disables both buttons. Idle and any other state reach the final else
                // branch and re-enable them.
                if (state instanceof AuthResult.Loading) {
                    loginFragment.binding.loginLayout.loginButton.setEnabled(false);
                    binding = loginFragment.binding;
                    enabled = false;
                } else {
                    if (state instanceof AuthResult.Success) {
                        AuthUser user = ((AuthResult.Success) state).data.getData().getUser();
                        // This check throws when the success payload carries no user, so the steps
                        // below always receive one.
                        Intrinsics.checkNotNull(user);
                        AnalyticsLogger.setEmail(user.getEmail());
                        // The checks run in order and the first match wins. A user needing the
                        // user step never reaches the extra-step check, and only a user passing
                        // both goes to the main screen.
                        if (LoginValidator.needsUserStep(user)) {
                            loginFragment.showUserStep(user);
                            return;
                        }
                        if (LoginValidator.needsExtraStep(user)) {
                            loginFragment.showExtraStep();
                            return;
                        }
                        loginFragment.showMainScreen();
                        return;
                    }
                    if (state instanceof AuthResult.Failure) {
                        AuthResult.Failure failure = (AuthResult.Failure) state;
                        String message = failure.message;
                        // A missing title falls back to "Login Failed". The message passes through
                        // unchanged and may be null.
                        String title = failure.title == null ? "Login Failed" : failure.title;
                        Context context = loginFragment.requireContext();
                        DialogUtils.showAlert(context, title, message);
                        LoginViewModel viewModel = loginFragment.getViewModel();
                        // Setting Idle runs this observer again, which re-enables both buttons.
                        // Because LiveData redelivers its last value, a later observer then sees
                        // Idle instead of replaying the failure alert.
                        viewModel.getLoginState().setValue(AuthResult.Idle.INSTANCE);
                        return;
                    }
                    loginFragment.binding.loginLayout.loginButton.setEnabled(true);
                    binding = loginFragment.binding;
                }
                // Reached only by Loading and by states that are neither Success nor Failure,
                // since those two branches return early.
                binding.loginLayout.registerButton.setEnabled(enabled);
                return;
            }
            default: {
                Fragment host = this.fragment;
                PrivacyPolicyState state = (PrivacyPolicyState) obj;
                // Idle opens the shared loading dialog that the Success and Failure branches
                // dismiss through CoroutineUtils.loadingDialog.
                if (state instanceof PrivacyPolicyState.Idle) {
                    Context context = host.requireContext();
                    CoroutineUtils.showLoadingDialog(context);
                } else if (state instanceof PrivacyPolicyState.Success) {
                    try {
                        // The static dialog may be null when none was shown. A failing dismiss is
                        // sent to Crashlytics rather than stopping the handler.
                        Dialog loading = CoroutineUtils.loadingDialog;
                        if (loading != null) {
                            loading.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    Context context = host.requireContext();
                    PrivacyPolicyState.Success success = (PrivacyPolicyState.Success) state;
                    DataPrivacyPolicyData data = success.data.getData();
                    // The payload is read three times with its own null check each time, so a
                    // missing payload yields a dialog whose name, content and written date are all
                    // null.
                    String name = data != null ? data.getName() : null;
                    DataPrivacyPolicyData contentData = success.data.getData();
                    String content = contentData != null ? contentData.getContent() : null;
                    DataPrivacyPolicyData dateData = success.data.getData();
                    String writtenDate = dateData != null ? dateData.getWritten_date() : null;
                    Dialog dialog = new AlertDialogFragment(name, content, writtenDate, context);
                    // Cancelable lets the user close the policy dialog with the back key.
                    dialog.setCancelable(true);
                    dialog.create();
                    dialog.show();
                } else if (state instanceof PrivacyPolicyState.Failure) {
                    try {
                        Dialog loading = CoroutineUtils.loadingDialog;
                        if (loading != null) {
                            loading.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // The failure message appears as a short toast. Unlike the login branch, no
                    // state reset follows, so a new observer would be handed this failure again.
                    Toast.makeText(host.requireContext(), ((PrivacyPolicyState.Failure) state).message, Toast.LENGTH_SHORT).show();
                }
                // Loading (no fetch yet) and any other policy state change nothing on screen.
                return;
            }
        }
    }
}
