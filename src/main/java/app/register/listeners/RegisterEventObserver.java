package app.register.listeners;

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
import androidx.lifecycle.d0_2;

import api.ApiClient;
import api.ApiException;

import apicall.ApiCall;

import auth.SignInHelper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.valtelin.pizza.data.models.login.google.GoogleLogin;
import com.valtelin.pizza.data.models.pages.TermsAndConditionData;
import com.valtelin.pizza.presentation.ui.registration.register.register.RegisterFragment;
import com.valtelin.pizza.presentation.ui.registration.register.verification.VerificationFragment;
import com.valtelin.pizza.presentation.ui.search.SearchActivity;
import com.valtelin.pizza.presentation.utils.google.GoogleSignInLauncher;
import com.valtelin.pizza.presentation.utils.location.FusedLocationManager;

import dialogs.AlertDialogFragment;

import geo.LocationFailureListener;
import geo.LocationSuccessListener;

import helpers.PriceFormatter;

import java.util.Map;

import location.LocationRequestData;

import logging.SignInLogger;

import logs.CrashReporter;

import pages.state.TermsState;

import progress.DialogUtils;

import registration.ResendState;

import signin.SignInResult;

import tasks.MainExecutors;
import tasks.TaskFactory;
import tasks.TaskImpl;

import util.CoroutineUtils;
import util.Intrinsics;

/**
 * kind decides both the target's type and the payload. In onChanged, 0 means RegisterFragment with
 * TermsState, and anything else means VerificationFragment with ResendState. In onActivityResult,
 * 2 means SearchActivity, 3 means GoogleSignInLauncher, and anything else means
 * FusedLocationManager with a permission map. A kind that does not match its target fails on the
 * cast.
 */
public final class RegisterEventObserver implements Observer, ActivityResultCallback {
    public final int kind;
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
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Same progress, dialog and toast handling as the privacy-policy branch of
                // RegisterStateObserver, here for the terms page.
                if (termsState instanceof TermsState.Idle) {
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    CoroutineUtils.showProgress(requireContext);
                } else if (termsState instanceof TermsState.Success) {
                    try {
                        Dialog dialog = CoroutineUtils.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e2) {
                        android.support.v4.media.b_2.f(e2, e2);
                    }
                    Context requireContext2 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    TermsState.Success success = (TermsState.Success) termsState;
                    TermsAndConditionData data = success.response.getData();
                    String str = null;
                    String name = data != null ? data.getName() : null;
                    TermsAndConditionData data2 = success.response.getData();
                    String content = data2 != null ? data2.getContent() : null;
                    TermsAndConditionData data3 = success.response.getData();
                    if (data3 != null) {
                        str = data3.getWritten_date();
                    }
                    AlertDialogFragment alertDialogFragment = new AlertDialogFragment(name, content, str, requireContext2);
                    alertDialogFragment.setCancelable(true);
                    alertDialogFragment.create();
                    alertDialogFragment.show();
                } else if (termsState instanceof TermsState.Failure) {
                    try {
                        Dialog dialog2 = CoroutineUtils.progressDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    } catch (Exception e3) {
                        android.support.v4.media.b_2.f(e3, e3);
                    }
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(fragment.requireContext(), ((TermsState.Failure) termsState).message, 0).show();
                }
                return;
            default:
                Fragment fragment2 = (VerificationFragment) this.target;
                ResendState resendState = (ResendState) obj;
                int defaultValue2 = VerificationFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                if (resendState instanceof ResendState.Loading) {
                    Context requireContext3 = fragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    DialogUtils.showProgress(requireContext3, "Re-sending verification email, Please wait ...");
                    return;
                } else if (resendState instanceof ResendState.Sent) {
                    // 1 is Toast.LENGTH_LONG. The toast is shown before the progress dialog is
                    // dismissed.
                    Toast.makeText(fragment2.requireContext(), "Successfully sent!", 1).show();
                    try {
                        Dialog dialog3 = DialogUtils.progressDialog;
                        if (dialog3 != null) {
                            dialog3.dismiss();
                            return;
                        }
                        return;
                    } catch (Exception e4) {
                        android.support.v4.media.b_2.f(e4, e4);
                        return;
                    }
                } else if (resendState instanceof ResendState.Failed) {
                    Context requireContext4 = fragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                    ResendState.Failed failure = (ResendState.Failed) resendState;
                    String str2 = failure.title;
                    // A missing title falls back to "Sorry". The message is passed through as it
                    // is.
                    if (str2 == null) {
                        str2 = "Sorry";
                    }
                    PriceFormatter.showAlert(requireContext4, str2, failure.message);
                    try {
                        Dialog dialog4 = DialogUtils.progressDialog;
                        if (dialog4 != null) {
                            dialog4.dismiss();
                            return;
                        }
                        return;
                    } catch (Exception e5) {
                        android.support.v4.media.b_2.f(e5, e5);
                        return;
                    }
                } else {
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
                // Nothing happens unless r is -1.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    // A missing intent or missing extra counts as false. Only an explicit true
                    // forwards the flag and finishes the activity.
                    boolean areEqual = Intrinsics.areEqual(data != null ? Boolean.valueOf(data.getBooleanExtra("[EXTRA].EXTRA_GO_TO_ACC_SETTINGS", false)) : null, Boolean.TRUE);
                    if (areEqual) {
                        Intent intent = new Intent();
                        intent.putExtra("[EXTRA].EXTRA_GO_TO_ACC_SETTINGS", areEqual);
                        activity.setResult(-1, intent);
                        activity.finish();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                GoogleSignInLauncher googleSignInLauncher = (GoogleSignInLauncher) this.target;
                ActivityResult result2 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(googleSignInLauncher, "this$0");
                if (result2.r == -1) {
                    Intent intent2 = result2.s;
                    SignInLogger logger = SignInHelper.LOGGER;
                    // Turn the returned intent into a sign-in result
                    SignInResult signInResult;
                    // With no intent, the result has no account and Status.y.
                    if (intent2 == null) {
                        signInResult = new SignInResult(null, Status.y);
                    } else {
                        Status status = (Status) intent2.getParcelableExtra("googleSignInStatus");
                        GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) intent2.getParcelableExtra("googleSignInAccount");
                        // An account in the intent always gets Status.w, whatever status the
                        // intent carried. Without an account, the intent's status is used, or
                        // Status.y if none was given.
                        if (googleSignInAccount == null) {
                            if (status == null) {
                                status = Status.y;
                            }
                            signInResult = new SignInResult(null, status);
                        } else {
                            signInResult = new SignInResult(googleSignInAccount, Status.w);
                        }
                    }
                    GoogleSignInAccount googleSignInAccount2 = signInResult.account;
                    // The task succeeds only if a0() holds and an account exists. Otherwise
                    // getResult below throws ApiException.
                    TaskImpl task = signInResult.status.a0() && googleSignInAccount2 != null
                            ? TaskFactory.forResult(googleSignInAccount2)
                            : TaskFactory.forException(PriceFormatter.toApiException(signInResult.status));
                    try {
                        Object m2 = task.getResult(ApiException.class);
                        Intrinsics.checkNotNullExpressionValue(m2, "completedTask.getResult(ApiException::class.java)");
                        GoogleSignInAccount googleSignInAccount3 = (GoogleSignInAccount) m2;
                        String str = googleSignInAccount3.B;
                        String str2 = googleSignInAccount3.C;
                        String str3 = googleSignInAccount3.u;
                        String str4 = googleSignInAccount3.s;
                        Uri uri = googleSignInAccount3.w;
                        String uri2 = uri != null ? uri.toString() : null;
                        String str5 = googleSignInAccount3.t;
                        GoogleLogin googleLogin = new GoogleLogin(str, str2, str3, str4, uri2, str5);
                        // Logged before the callback, so the entry is written even if onLogin
                        // throws.
                        CrashReporter.INSTANCE.log("LOGIN-GG");
                        googleSignInLauncher.callback.onLogin(googleLogin);
                        return;
                    } catch (ApiException e2) {
                        // Any sign-in failure ends here as a short toast, and the callback is not
                        // called.
                        Toast.makeText(googleSignInLauncher.activity, e2.getMessage(), 0).show();
                        return;
                    }
                }
                return;
            default:
                FusedLocationManager fusedLocationManager = (FusedLocationManager) this.target;
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(fusedLocationManager, "this$0");
                // Either fine or coarse permission is enough. A key missing from the map counts as
                // denied.
                if (((Boolean) map.getOrDefault("android.permission.ACCESS_FINE_LOCATION", Boolean.FALSE)).booleanValue() || ((Boolean) map.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", Boolean.FALSE)).booleanValue()) {
                    ApiClient apiClient = fusedLocationManager.locationClient;
                    LocationRequestData locationRequest = fusedLocationManager.locationRequest;
                    ApiCall.Builder builder = new ApiCall.Builder();
                    builder.remoteCall = new d0_2(5, locationRequest);
                    builder.methodKey = 2426;
                    TaskImpl c2 = apiClient.execute(0, builder.build());
                    // Success is delivered on MainExecutors.MAIN; the failure listener is
                    // registered without an executor.
                    c2.addSuccessListener(MainExecutors.MAIN, new LocationSuccessListener(fusedLocationManager));
                    c2.addFailureListener(new LocationFailureListener(fusedLocationManager));
                    return;
                }
                return;
        }
    }
}
