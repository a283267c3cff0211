/*
 * Lets one class act as both a data observer and an activity-result callback for several screens,
 * with the branch fixed at construction by kind. The terms and resend branches pair a loading
 * state with a static dialog: the loading state shows it, and success or failure dismisses it and
 * shows the outcome as a dialog, toast or alert. The result branches do one of two things. They
 * either pass an account-settings flag from SearchActivity back to its caller and finish, or, once
 * a location permission is granted, start a location-settings check whose outcome goes to
 * listeners holding the manager.
 */
package app.register.listeners;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import com.valtelin.pizza.data.models.pages.TermsAndConditionData;
import com.valtelin.pizza.presentation.ui.registration.register.register.RegisterFragment;
import com.valtelin.pizza.presentation.ui.registration.register.verification.VerificationFragment;
import com.valtelin.pizza.presentation.ui.search.SearchActivity;
import com.valtelin.pizza.presentation.utils.location.FusedLocationManager;

import dialogs.AlertDialogFragment;

import geo.LocationFailureListener;
import geo.LocationSuccessListener;


import java.util.Map;

import pages.state.TermsState;

import dialogs.DialogUtils;

import registration.ResendState;

import util.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind decides both the target's type and the payload. In onChanged, 0 means RegisterFragment with
 * TermsState, and anything else means VerificationFragment with ResendState. In onActivityResult,
 * 2 means SearchActivity, and anything else means
 * FusedLocationManager with a permission map. A kind that does not match its target fails on the
 * cast.
 */
public final class RegisterEventObserver implements Observer, ActivityResultCallback {
    /**
     * Fixed per instance; one object serves one branch of onChanged and one of onActivityResult.
     */
    public final int kind;
    /**
     * Held untyped and cast on every call to the type its kind expects.
     */
    public final Object target;

    public RegisterEventObserver(int i,  Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Fragment fragment = (RegisterFragment) this.target;
                TermsState termsState = (TermsState) obj;
                int defaultValue = RegisterFragment.DEFAULT_VALUE;
                // Throws if target is null, before any state is handled.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (termsState instanceof TermsState.Idle) {
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Idle shows a loading dialog; the Success and Failure branches dismiss
                    // whatever CoroutineUtils.loadingDialog holds.
                    CoroutineUtils.showLoadingDialog(requireContext);
                } else if (termsState instanceof TermsState.Success) {
                    // A failing dismiss is reported to Crashlytics and does not stop the terms
                    // dialog from being shown.
                    try {
                        Dialog dialog = CoroutineUtils.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e2) {
                        FirebaseCrashlytics.getInstance().recordException(e2);
                    }
                    Context requireContext2 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    TermsState.Success success = (TermsState.Success) termsState;
                    TermsAndConditionData data = success.data.getData();
                    // Name, content and the written date each become null when getData() returns
                    // null, and the dialog is built with them as they are.
                    String str = null;
                    String name = data != null ? data.getName() : null;
                    TermsAndConditionData data2 = success.data.getData();
                    String content = data2 != null ? data2.getContent() : null;
                    TermsAndConditionData data3 = success.data.getData();
                    if (data3 != null) {
                        str = data3.getWritten_date();
                    }
                    AlertDialogFragment alertDialogFragment = new AlertDialogFragment(name, content, str, requireContext2);
                    alertDialogFragment.setCancelable(true);
                    alertDialogFragment.create();
                    alertDialogFragment.show();
                } else if (termsState instanceof TermsState.Failure) {
                    try {
                        Dialog dialog2 = CoroutineUtils.loadingDialog;
                        // Same guarded dismiss as in the Success branch.
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    } catch (Exception e3) {
                        FirebaseCrashlytics.getInstance().recordException(e3);
                    }
                    // Short toast (duration 0) with the failure's message.
                    Toast.makeText(fragment.requireContext(), ((TermsState.Failure) termsState).message, 0).show();
                }
                // Any other TermsState falls through here with no effect.
                return;
            default:
                Fragment fragment2 = (VerificationFragment) this.target;
                ResendState resendState = (ResendState) obj;
                int defaultValue2 = VerificationFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                if (resendState instanceof ResendState.Loading) {
                    Context requireContext3 = fragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    // Uses DialogUtils' progress dialog, not the CoroutineUtils one; the Sent and
                    // Failed branches dismiss DialogUtils.progressDialog.
                    DialogUtils.showProgress(requireContext3, "Re-sending verification email, Please wait ...");
                    return;
                } else if (resendState instanceof ResendState.Sent) {
                    // Long toast (duration 1), shown before the progress dialog is dismissed.
                    Toast.makeText(fragment2.requireContext(), "Successfully sent!", 1).show();
                    try {
                        Dialog dialog3 = DialogUtils.progressDialog;
                        if (dialog3 != null) {
                            dialog3.dismiss();
                            return;
                        }
                        return;
                    } catch (Exception e4) {
                        FirebaseCrashlytics.getInstance().recordException(e4);
                        return;
                    }
                } else if (resendState instanceof ResendState.Failed) {
                    Context requireContext4 = fragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                    ResendState.Failed failure = (ResendState.Failed) resendState;
                    String str2 = failure.title;
                    // A null title falls back to "Sorry"; the message is passed as it is.
                    if (str2 == null) {
                        str2 = "Sorry";
                    }
                    // The alert goes up before the progress dialog is dismissed, and a failing
                    // dismiss is only recorded.
                    DialogUtils.showAlert(requireContext4, str2, failure.message);
                    try {
                        Dialog dialog4 = DialogUtils.progressDialog;
                        if (dialog4 != null) {
                            dialog4.dismiss();
                            return;
                        }
                        return;
                    } catch (Exception e5) {
                        FirebaseCrashlytics.getInstance().recordException(e5);
                        return;
                    }
                } else {
                    // Any other ResendState is ignored.
                    return;
                }
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 2:
                Activity activity = (SearchActivity) this.target;
                ActivityResult result = (ActivityResult) obj;
                int defaultValue = SearchActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // -1 is Activity.RESULT_OK; any other code leaves SearchActivity open.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    // True only when a result intent exists and carries the extra as true; a
                    // missing intent gives null and a missing extra gives false, both unequal to
                    // TRUE.
                    boolean areEqual = Intrinsics.areEqual(data != null ? Boolean.valueOf(data.getBooleanExtra("[EXTRA].EXTRA_GO_TO_ACC_SETTINGS", false)) : null, Boolean.TRUE);
                    if (areEqual) {
                        Intent intent = new Intent();
                        // areEqual is always true here, so the fresh intent carries just this one
                        // extra, set to true, back to the activity that launched SearchActivity.
                        intent.putExtra("[EXTRA].EXTRA_GO_TO_ACC_SETTINGS", areEqual);
                        activity.setResult(-1, intent);
                        activity.finish();
                        return;
                    }
                    return;
                }
                return;
            default:
                FusedLocationManager fusedLocationManager = (FusedLocationManager) this.target;
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(fusedLocationManager, "this$0");
                // Either fine or coarse location is enough; getOrDefault treats a permission
                // missing from the map as not granted.
                if (((Boolean) map.getOrDefault("android.permission.ACCESS_FINE_LOCATION", Boolean.FALSE)).booleanValue() || ((Boolean) map.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", Boolean.FALSE)).booleanValue()) {
                    SettingsClient apiClient = fusedLocationManager.locationClient;
                    LocationSettingsRequest locationRequest = fusedLocationManager.locationRequest;
                    // Checks the device's location settings against the manager's own request,
                    // using its settings client.
                    Task<LocationSettingsResponse> c2 = apiClient.checkLocationSettings(locationRequest);
                    // Success is delivered on the main thread; the failure listener is
                    // registered without an executor.
                    c2.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new LocationSuccessListener(fusedLocationManager));
                    c2.addOnFailureListener(new LocationFailureListener(fusedLocationManager));
                    return;
                }
                // With neither permission granted, nothing further happens.
                return;
        }
    }
}
