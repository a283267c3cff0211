/*
 * Dispatches three LiveData sources for the account details screen through one Observer chosen by
 * type: 0 passes screen states to the activity's handler, 1 loads place predictions into the
 * activity's dropdown adapter, and any other value handles single sign-on login results. Each
 * branch casts the value, so an instance must observe only the source that matches its type.
 */
package app.registration3;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import analytics.AnalyticsLogger;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.valtelin.pizza.data.models.login.login.SsoAuthData;
import com.valtelin.pizza.data.models.login.login.SsoAuthUser;
import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel;

import app.account.result.AccountDetailsResult;

import app.auth.result.SsoLoginResult;

import dialogs.DialogUtils;

import app.lookup.result.PredictionResult;

import app.places.PlacesAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsSsoObserver implements Observer {
    // Selects which of the activity's observed values this instance handles
    public final int type;
    public final AccountDetailsActivity activity;

    public DetailsSsoObserver(AccountDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0:
                // Screen states are handled entirely by the activity's static handler.
                AccountDetailsActivity.handleScreenState(this.activity, (AccountDetailsResult) value);
                return;
            case 1: {
                AccountDetailsActivity activity = this.activity;
                PredictionResult result = (PredictionResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Only successful prediction lookups touch the adapter; other results leave the
                // previous suggestions in place.
                if (result instanceof PredictionResult.Success) {
                    PlacesAdapter adapter = activity.predictionsAdapter;
                    // Each read of the adapter field re-checks it and throws Kotlin's
                    // uninitialized-property exception if the dropdown was not set up before
                    // results arrive.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                        throw null;
                    }
                    // replacePlaces also clears, so after the next call the list holds exactly the
                    // new predictions.
                    adapter.items.clear();
                    adapter = activity.predictionsAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                        throw null;
                    }
                    adapter.replacePlaces(((PredictionResult.Success) result).predictions);
                    adapter = activity.predictionsAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                        throw null;
                    }
                    // Needed because replacePlaces does not notify; without it the dropdown keeps
                    // showing stale rows.
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            default: {
                AccountDetailsActivity activity = this.activity;
                SsoLoginResult result = (SsoLoginResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Results other than Success and Failure are ignored, which also leaves any
                // progress dialog open.
                if (result instanceof SsoLoginResult.Success) {
                    // The email stays null when the response has no data or no user, and that null
                    // goes to the analytics logger as is.
                    String email = null;
                    SsoAuthData data = ((SsoLoginResult.Success) result).data.getData();
                    if (data != null) {
                        SsoAuthUser user = data.getUser();
                        if (user != null) {
                            email = user.getEmail();
                        }
                    }
                    AnalyticsLogger.setEmail(email);
                    // After single sign-on the delivery location step opens with true, unlike the
                    // false passed after a plain details update.
                    activity.openDeliveryLocation(true);
                    // The progress dialog is dismissed on both outcomes; as a shared static it may
                    // be null or already detached, and a dismiss failure is only recorded to
                    // Crashlytics.
                    try {
                        Dialog progressDialog = DialogUtils.progressDialog;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else if (result instanceof SsoLoginResult.Failure) {
                    AccountDetailsViewModel viewModel = activity.getAccountDetailsViewModel();
                    SsoLoginResult.Failure failure = (SsoLoginResult.Failure) result;
                    Throwable throwable = failure.throwable;
                    String title = failure.title;
                    String message = failure.message;
                    String errorBody = failure.errorBody;
                    // Failure details reach the screen as an AccountDetailsResult.Failure, the
                    // same kind of value the type 0 branch hands to the activity.
                    viewModel.setScreenState(new AccountDetailsResult.Failure(throwable, message, title, errorBody));
                    try {
                        Dialog progressDialog = DialogUtils.progressDialog;
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                return;
            }
        }
    }
}
