/*
 * Handles activity results and LiveData results for the account-details edit screen, with one
 * class serving several registrations picked by a kind number. As an activity-result callback it
 * always forwards the returned result to the activity's PIN verification handler, whatever its
 * kind. As an observer, kind 1 drives the save flow through the loading dialog, the view-model
 * screen state, the scroll position, the countdown timer and the toast. Every other kind refreshes
 * the address predictions list.
 */
package app.account;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.widget.BaseAdapter;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import app.account.result.AccountDetailsResult;
import app.account.result.AccountDetailsUpdateResult;
import app.databinding.AccountDetailsBinding3;
import app.lookup.result.PredictionResult;
import app.places.PlacesAdapter;

import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel;

import dialogs.DialogUtils;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

/**
 * Registered both as an ActivityResultCallback and as an Observer. onChanged casts the value by
 * kind without checking, so a stream of the wrong type throws ClassCastException.
 */
public final class AccountDetailsResultObserver implements ActivityResultCallback<ActivityResult>, Observer {
    /**
     * Only 1 has its own case in onChanged; 0 and every other value take the predictions branch,
     * and onActivityResult ignores the kind.
     */
    public final int kind;
    public final EditAccountDetailsActivity activity;

    public AccountDetailsResultObserver(EditAccountDetailsActivity editAccountDetailsActivity, int i) {
        this.kind = i;
        this.activity = editAccountDetailsActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        // Passes the result on unchanged; this instance's kind plays no part here.
        EditAccountDetailsActivity.onPinVerificationResult(this.activity, (ActivityResult) obj);
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                EditAccountDetailsActivity editAccountDetailsActivity = this.activity;
                AccountDetailsUpdateResult result = (AccountDetailsUpdateResult) obj;
                int i = EditAccountDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(editAccountDetailsActivity, "this$0");
                // Each state of the update is mirrored into the view model's screen state: Loading
                // to Loading, Success to Idle, and Failure to a Failure carrying the same
                // throwable, message, title and error body.
                if (result instanceof AccountDetailsUpdateResult.Loading) {
                    // Uses DialogUtils' loading dialog rather than DialogHelper's progress dialog,
                    // and the Success and Failure branches dismiss this same dialog.
                    DialogUtils.showLoadingDialog(editAccountDetailsActivity, "Updating Account Details, Please Wait ...");
                    editAccountDetailsActivity.getAccountDetailsViewModel().setScreenState(AccountDetailsResult.Loading.INSTANCE);
                } else if (result instanceof AccountDetailsUpdateResult.Success) {
                    editAccountDetailsActivity.getAccountDetailsViewModel().setScreenState(AccountDetailsResult.Idle.INSTANCE);
                    AccountDetailsBinding3 accountDetailsBinding = editAccountDetailsActivity.binding;
                    if (accountDetailsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Scrolling by the negated current offsets lands at 0,0; for example, a
                    // scrollY of 640 scrolls by -640.
                    NestedScrollView scrollView = accountDetailsBinding.scrollView;
                    // Scroll back to the top of the form
                    scrollView.smoothScrollBy(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY());
                    // The countdown timer is restarted after a successful save only if the
                    // activity has created one.
                    CountDownTimer countDownTimer = editAccountDetailsActivity.countDownTimer;
                    if (countDownTimer != null) {
                        countDownTimer.start();
                    }
                    try {
                        Dialog dialog = DialogUtils.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // Cancelling the old toast lets the server's success message replace it at
                    // once; duration 0 is Toast.LENGTH_SHORT.
                    Toast toast = editAccountDetailsActivity.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    Toast newToast = Toast.makeText(editAccountDetailsActivity, ((AccountDetailsUpdateResult.Success) result).data.getMessage(), 0);
                    editAccountDetailsActivity.toast = newToast;
                    if (newToast != null) {
                        newToast.show();
                    }
                } else if (result instanceof AccountDetailsUpdateResult.Failure) {
                    AccountDetailsUpdateResult.Failure failure = (AccountDetailsUpdateResult.Failure) result;
                    // Any HttpException, whatever its status code, shows the error dialog with
                    // "Sorry" as the default title; other errors show the message as a toast.
                    if (failure.throwable instanceof HttpException) {
                        String title = failure.title;
                        DialogUtils.showErrorDialog(editAccountDetailsActivity, title == null ? "Sorry" : title, failure.message);
                    } else {
                        Toast toast = editAccountDetailsActivity.toast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        Toast newToast = Toast.makeText(editAccountDetailsActivity, failure.message, 0);
                        editAccountDetailsActivity.toast = newToast;
                        if (newToast != null) {
                            newToast.show();
                        }
                    }
                    // The screen state is set after the message appears and before the loading
                    // dialog is dismissed; a dismiss that throws is recorded to Crashlytics rather
                    // than rethrown.
                    AccountDetailsViewModel accountDetailsViewModel = editAccountDetailsActivity.getAccountDetailsViewModel();
                    accountDetailsViewModel.setScreenState(new AccountDetailsResult.Failure(failure.throwable, failure.message, failure.title, failure.errorBody));
                    try {
                        Dialog dialog = DialogUtils.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                return;
            default:
                EditAccountDetailsActivity editAccountDetailsActivity2 = this.activity;
                PredictionResult predictionResult = (PredictionResult) obj;
                int i2 = EditAccountDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(editAccountDetailsActivity2, "this$0");
                // Only successful predictions touch the adapter; other results leave the current
                // suggestions in place.
                if (predictionResult instanceof PredictionResult.Success) {
                    PlacesAdapter placesAdapter = editAccountDetailsActivity2.predictionsAdapter;
                    if (placesAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                        throw null;
                    }
                    // The adapter's items are cleared, the new predictions are handed to
                    // replacePlaces, and notifyDataSetChanged makes the list redraw.
                    // predictionsAdapter is a late-set field, and each read throws if it is still
                    // unassigned.
                    placesAdapter.items.clear();
                    PlacesAdapter placesAdapter2 = editAccountDetailsActivity2.predictionsAdapter;
                    if (placesAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                        throw null;
                    }
                    placesAdapter2.replacePlaces(((PredictionResult.Success) predictionResult).predictions);
                    BaseAdapter baseAdapter = editAccountDetailsActivity2.predictionsAdapter;
                    if (baseAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                        throw null;
                    }
                    baseAdapter.notifyDataSetChanged();
                }
                return;
        }
    }
}
