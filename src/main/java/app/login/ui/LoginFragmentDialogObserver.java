/*
 * Observes login-screen LiveData for a LoginFragment, with type selecting the handler. Type 0
 * treats values as FacebookLogin events and passes them to the view model. Any other type treats
 * them as TermsState and drives the progress dialog, the terms alert and error toasts. The loading
 * dialog is shared through CoroutineUtils.loadingDialog: the Idle case shows it, and the Success
 * and Failure cases dismiss it.
 */
package app.login.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.app.Dialog;
import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.valtelin.pizza.data.models.login.facebook.FacebookLogin;
import com.valtelin.pizza.data.models.pages.TermsAndConditionData;
import com.valtelin.pizza.presentation.ui.login.login.LoginFragment;

import util.CoroutineUtils;

import dialogs.AlertDialogFragment;

import pages.state.TermsState;

public final class LoginFragmentDialogObserver implements Observer {
    public final LoginFragment fragment;
    /**
     * Picks the branch in onChanged, so the observed LiveData must match it, since every non-zero
     * type casts its values to TermsState.
     */
    public final int type;

    public LoginFragmentDialogObserver(LoginFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0:
                {
                    LoginFragment fragment = this.fragment;
                    FacebookLogin login = (FacebookLogin) o;
                    int REQUEST_CODE = LoginFragment.REQUEST_CODE;
                    // After a login starts, the LiveData is reset to null, which notifies this
                    // observer again; the null check turns that second call into a no-op, so one
                    // Facebook login is not handled twice.
                    if (login != null) {
                        fragment.getViewModel().loginWithFacebook(login);
                        fragment.getViewModel().facebookLogin.setValue(null);
                    }
                    return;
                }
            default:
                {
                    Fragment fragment = this.fragment;
                    TermsState termsState = (TermsState) o;
                    int REQUEST_CODE = LoginFragment.REQUEST_CODE;
                    // Idle (a fetch has started) opens the shared progress dialog. Success and
                    // Failure below both dismiss it.
                    if (termsState instanceof TermsState.Idle) {
                        Context requireContext = fragment.requireContext();
                        CoroutineUtils.showLoadingDialog(requireContext);
                        return;
                    }
                    if (termsState instanceof TermsState.Success) {
                        // A failing dismiss is reported to Crashlytics and swallowed, so the terms
                        // alert still opens.
                        try {
                            Dialog dialog = CoroutineUtils.loadingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        Context requireContext2 = fragment.requireContext();
                        TermsState.Success success = (TermsState.Success) termsState;
                        // Each field falls back to null when the response has no data, so the
                        // alert gets nulls instead of the observer throwing.
                        TermsAndConditionData data = success.data.getData();
                        String name = data != null ? data.getName() : null;
                        TermsAndConditionData data1 = success.data.getData();
                        String content = data1 != null ? data1.getContent() : null;
                        TermsAndConditionData data2 = success.data.getData();
                        String writtenDate = data2 != null ? data2.getWritten_date() : null;
                        Dialog alertDialogFragment = new AlertDialogFragment(name, content, writtenDate, requireContext2);
                        // Cancelable, so the user can close the alert with the back key.
                        alertDialogFragment.setCancelable(true);
                        alertDialogFragment.create();
                        alertDialogFragment.show();
                        return;
                    }
                    // Loading (no fetch yet), or any other state, does nothing.
                    if (!(termsState instanceof TermsState.Failure)) {
                        return;
                    }
                    // Same guarded dismiss as in the Success case, so an error while dismissing
                    // never blocks the toast.
                    try {
                        Dialog dialog = CoroutineUtils.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    String msg = ((TermsState.Failure) termsState).message;
                    // A duration of 0 is Toast.LENGTH_SHORT; the text is the Failure's message as
                    // given.
                    Toast.makeText(fragment.requireContext(), msg, 0).show();
                    return;
                }
        }
    }
}
