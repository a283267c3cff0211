/*
 * Reacts to LiveData-style values on the login chooser screen, and the index given to the
 * constructor picks the behaviour for the observer's whole life. With index 0, each value is a
 * Facebook login result: a non-null one goes to the fragment's view model, and the view model's
 * facebookLogin value is then set back to null. With any other index, each value is a
 * privacy-policy loading state. Idle opens the shared loading dialog held in CoroutineUtils, and
 * Success or Failure close it before showing the policy in an AlertDialogFragment or the failure
 * message in a toast.
 */
package app.login.chooser;

import android.app.Dialog;
import android.content.Context;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.valtelin.pizza.data.models.login.facebook.FacebookLogin;
import com.valtelin.pizza.data.models.pages.DataPrivacyPolicyData;
import com.valtelin.pizza.presentation.ui.login.chooser.LoginChooserFragment;

import dialogs.AlertDialogFragment;

import pages.state.PrivacyPolicyState;

import util.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ChooserFacebookObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0 selects the Facebook branch, and every other value, such
     * as 1 or -1, selects the privacy-policy branch.
     */
    public final int index;
    /**
     * Host fragment whose view model and context each branch uses.
     */
    public final LoginChooserFragment fragment;

    public ChooserFacebookObserver(LoginChooserFragment loginChooserFragment, int i) {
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
                // The cast expects a FacebookLogin; a value of any other type throws
                // ClassCastException here, while null passes through to the check below.
                FacebookLogin facebookLogin = (FacebookLogin) obj;
                int i2 = LoginChooserFragment.ID;
                Intrinsics.checkNotNullParameter(loginChooserFragment, "this$0");
                if (facebookLogin != null) {
                    loginChooserFragment.getViewModel().loginWithFacebook(facebookLogin);
                    // Once the value is cleared, this observer next receives null, which the check
                    // above ignores, so a later re-delivery cannot submit the same login twice.
                    loginChooserFragment.getViewModel().facebookLogin.setValue(null);
                    return;
                }

                return;

            default:

                Fragment hostFragment = this.fragment;
                PrivacyPolicyState privacyPolicyState = (PrivacyPolicyState) obj;
                int i3 = LoginChooserFragment.ID;
                Intrinsics.checkNotNullParameter(hostFragment, "this$0");
                // Idle marks the start of loading, so the shared dialog opens here and stays open
                // until a Success or Failure arrives.
                if (privacyPolicyState instanceof PrivacyPolicyState.Idle) {
                    Context requireContext = hostFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    CoroutineUtils.showLoadingDialog(requireContext);

                    return;
                } else if (privacyPolicyState instanceof PrivacyPolicyState.Success) {

                    // A failure to dismiss is recorded in Crashlytics instead of being thrown, so
                    // the policy dialog below still appears.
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
                    PrivacyPolicyState.Success d = (PrivacyPolicyState.Success) privacyPolicyState;
                    // When the payload is absent, name, content and written date each fall back to
                    // null, and the dialog is still built with those nulls.
                    DataPrivacyPolicyData data = d.data.getData();
                    String name = data != null ? data.getName() : null;
                    DataPrivacyPolicyData data2 = d.data.getData();
                    String content = data2 != null ? data2.getContent() : null;
                    DataPrivacyPolicyData data3 = d.data.getData();
                    if (data3 != null) {
                        str = data3.getWritten_date();
                    }
                    AlertDialogFragment alertDialogFragment = new AlertDialogFragment(name, content, str, requireContext2);
                    alertDialogFragment.setCancelable(true);
                    alertDialogFragment.create();
                    alertDialogFragment.show();

                    return;
                } else if (privacyPolicyState instanceof PrivacyPolicyState.Failure) {

                    try {
                        Dialog dialog = CoroutineUtils.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e5) {
                        FirebaseCrashlytics.getInstance().recordException(e5);
                    }
                    // The failure branch closes the loading dialog the same way as Success but
                    // shows only the state's message, briefly.
                    Toast.makeText(hostFragment.requireContext(), ((PrivacyPolicyState.Failure) privacyPolicyState).message, Toast.LENGTH_SHORT).show();
                    return;
                } else {

                    // Any other state, null included, leaves both dialogs as they are.
                    return;
                }
        }
    }

}
