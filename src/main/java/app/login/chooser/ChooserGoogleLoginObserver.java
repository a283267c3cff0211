/*
 * Handles observed values for the login chooser screen, with the constructor's index fixing which
 * of two jobs the observer does. With index 0, it takes a Google login result, passes a non-null
 * one to the fragment's view model, and then resets the view model's googleLogin value to null.
 * With any other index, it follows a terms-and-conditions loading state. Idle shows the shared
 * CoroutineUtils loading dialog, Success replaces it with a dialog holding the terms, and Failure
 * replaces it with a toast.
 */
package app.login.chooser;

import android.app.Dialog;
import android.content.Context;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.valtelin.pizza.data.models.login.google.GoogleLogin;
import com.valtelin.pizza.data.models.pages.TermsAndConditionData;
import com.valtelin.pizza.presentation.ui.login.chooser.LoginChooserFragment;

import dialogs.AlertDialogFragment;

import pages.state.TermsState;

import util.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChooserGoogleLoginObserver implements Observer {
    /**
     * 0 selects the Google login branch in onChanged, and every other value selects the terms
     * branch.
     */
    public final int index;
    /**
     * Fragment that supplies the view model and the context for both branches.
     */
    public final LoginChooserFragment fragment;

    public ChooserGoogleLoginObserver(LoginChooserFragment loginChooserFragment, int i) {
        this.index = i;
        this.fragment = loginChooserFragment;
    }

    @Override
    public final void onChanged(Object obj) {


        int i = this.index;
        String str = null;
        switch (i) {
            case 0:
                LoginChooserFragment loginChooserFragment = this.fragment;
                // Only a GoogleLogin or null may arrive here; any other type throws
                // ClassCastException on this cast.
                GoogleLogin googleLogin = (GoogleLogin) obj;
                int i2 = LoginChooserFragment.ID;
                Intrinsics.checkNotNullParameter(loginChooserFragment, "this$0");
                if (googleLogin != null) {
                    loginChooserFragment.getViewModel().loginWithGoogle(googleLogin);
                    // Resetting to null means the next delivery is null and is skipped by the
                    // check above, which keeps one login result from being sent to loginWithGoogle
                    // repeatedly.
                    loginChooserFragment.getViewModel().googleLogin.setValue(null);
                    return;
                }

                return;

            default:

                Fragment hostFragment = this.fragment;
                TermsState termsState = (TermsState) obj;
                int i3 = LoginChooserFragment.ID;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                // Idle is handled as loading in progress: the dialog opened here is closed by the
                // Success or Failure branch.
                if (termsState instanceof TermsState.Idle) {
                    Context requireContext = hostFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    CoroutineUtils.showLoadingDialog(requireContext);

                    return;
                } else if (termsState instanceof TermsState.Success) {

                    // Crashlytics records any exception from the dismissal, so showing the terms
                    // is not interrupted.
                    try {
                        Dialog dialog = CoroutineUtils.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e4) {
                        FirebaseCrashlytics.getInstance().recordException(e4);
                    }
                    Context requireContext2 = hostFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    TermsState.Success d = (TermsState.Success) termsState;
                    // Each field is read through its own null check on the payload, so a missing
                    // payload yields a dialog whose title, text and date are all null.
                    TermsAndConditionData data = d.data.getData();
                    String name = data != null ? data.getName() : null;
                    TermsAndConditionData data2 = d.data.getData();
                    String content = data2 != null ? data2.getContent() : null;
                    TermsAndConditionData data3 = d.data.getData();
                    if (data3 != null) {
                        str = data3.getWritten_date();
                    }
                    AlertDialogFragment alertDialogFragment = new AlertDialogFragment(name, content, str, requireContext2);
                    alertDialogFragment.setCancelable(true);
                    alertDialogFragment.create();
                    alertDialogFragment.show();

                    return;
                } else if (termsState instanceof TermsState.Failure) {

                    try {
                        Dialog dialog = CoroutineUtils.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e5) {
                        FirebaseCrashlytics.getInstance().recordException(e5);
                    }
                    // The toast text comes straight from the failure state, after the loading
                    // dialog is closed.
                    Toast.makeText(hostFragment.requireContext(), ((TermsState.Failure) termsState).message, Toast.LENGTH_SHORT).show();
                    return;
                } else {

                    // States of any other kind, or null, change nothing on screen.
                    return;
                }
        }
    }

}
