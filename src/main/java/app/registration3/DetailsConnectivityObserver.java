/*
 * Routes four kinds of LiveData updates for the account details screen through one Observer,
 * picked by the type given at construction: 0 for account update results, 1 for place lookups, 2
 * for terms-and-conditions loading, and any other value for connectivity changes. Each branch
 * casts the value to its expected type, so an instance must be registered only on the matching
 * source or the cast throws. Results become view model calls, shared loading dialogs, toasts or
 * connectivity dialogs on the activity.
 */
package app.registration3;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.valtelin.pizza.data.models.pages.TermsAndConditionData;
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel;
import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel;

import app.account.result.AccountDetailsResult;
import app.account.result.AccountDetailsUpdateResult;

import connectivity.ConnectivityViewModel;

import connectivity.ConnectivityDialogHelper;

import dialogs.AlertDialogFragment;

import app.location.DeliveryLocation2;

import app.lookup.result.PlaceResult;

import network.ConnectivityState;

import pages.state.TermsState;

import util.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DetailsConnectivityObserver implements Observer {
    // Selects which of the activity's observed values this instance handles
    public final int type;
    public final AccountDetailsActivity activity;

    public DetailsConnectivityObserver(AccountDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                AccountDetailsActivity activity = this.activity;
                AccountDetailsUpdateResult result = (AccountDetailsUpdateResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AccountDetailsViewModel viewModel;
                AccountDetailsResult screenState;
                // Loading and Success both end by setting a screen state on the view model below;
                // Failure sets its own state and returns early.
                if (result instanceof AccountDetailsUpdateResult.Loading) {
                    viewModel = activity.getAccountDetailsViewModel();
                    screenState = AccountDetailsResult.Loading.INSTANCE;
                } else {
                    // Any result that is neither Loading, Success nor Failure is ignored.
                    if (!(result instanceof AccountDetailsUpdateResult.Success)) {
                        if (result instanceof AccountDetailsUpdateResult.Failure) {
                            AccountDetailsViewModel failureViewModel = activity.getAccountDetailsViewModel();
                            AccountDetailsUpdateResult.Failure failure = (AccountDetailsUpdateResult.Failure) result;
                            Throwable throwable = failure.throwable;
                            String title = failure.title;
                            String message = failure.message;
                            String errorBody = failure.errorBody;
                            // The constructor takes the message before the title, the reverse of
                            // the order the fields are read above.
                            failureViewModel.setScreenState(new AccountDetailsResult.Failure(throwable, message, title, errorBody));
                        }
                        return;
                    }
                    // After a successful update the delivery location step opens with false, then
                    // the screen returns to Idle so the loading state ends.
                    activity.openDeliveryLocation(false);
                    viewModel = activity.getAccountDetailsViewModel();
                    screenState = AccountDetailsResult.Idle.INSTANCE;
                }
                viewModel.setScreenState(screenState);
                return;
            }
            case 1: {
                AccountDetailsActivity activity = this.activity;
                PlaceResult result = (PlaceResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Place results other than Success are ignored, leaving the current location as it
                // is.
                if (result instanceof PlaceResult.Success) {
                    PlaceResult.Success success = (PlaceResult.Success) result;
                    String address = success.place.getPlace().getAddress();
                    LatLng latLng = success.place.getPlace().getLatLng();
                    DeliveryLocation2 location = activity.getFocusMapsViewModel().location.getValue();
                    // An existing location is changed in place and set again, so observers of the
                    // maps view model see the change; it also stops being marked as the current
                    // device location.
                    if (location != null) {
                        // A place without coordinates falls back to 0.0 for both, so a place with
                        // only an address becomes a location at 0.0, 0.0 carrying that address.
                        location.longitude = latLng != null ? latLng.longitude : 0.0;
                        location.latitude = latLng != null ? latLng.latitude : 0.0;
                        location.address = address;
                        location.isCurrentLocation = false;
                        activity.getFocusMapsViewModel().setLocation(location);
                    } else {
                        FocusMapsViewModel viewModel = activity.getFocusMapsViewModel();
                        double longitude = latLng != null ? latLng.longitude : 0.0;
                        double latitude = latLng != null ? latLng.latitude : 0.0;
                        viewModel.setLocation(new DeliveryLocation2(latitude, longitude, address));
                    }
                }
                return;
            }
            case 2: {
                AccountDetailsActivity activity = this.activity;
                TermsState state = (TermsState) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Idle shows the shared loading dialog; Success and Failure both dismiss it before
                // showing their result.
                if (state instanceof TermsState.Idle) {
                    CoroutineUtils.showLoadingDialog(activity);
                } else if (state instanceof TermsState.Success) {
                    try {
                        Dialog loadingDialog = CoroutineUtils.loadingDialog;
                        // The loading dialog is a shared static field and may be null or already
                        // detached; a dismiss failure is recorded to Crashlytics and does not stop
                        // the dialog below.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    TermsState.Success success = (TermsState.Success) state;
                    // Missing data gives null name, content and date, and the dialog is still
                    // shown with those nulls.
                    TermsAndConditionData data = success.data.getData();
                    String name = data != null ? data.getName() : null;
                    TermsAndConditionData data1 = success.data.getData();
                    String content = data1 != null ? data1.getContent() : null;
                    TermsAndConditionData data2 = success.data.getData();
                    String writtenDate = data2 != null ? data2.getWritten_date() : null;
                    // Cancelable, so the back key closes the terms dialog.
                    Dialog dialog = new AlertDialogFragment(name, content, writtenDate, activity);
                    dialog.setCancelable(true);
                    dialog.create();
                    dialog.show();
                } else if (state instanceof TermsState.Failure) {
                    try {
                        Dialog loadingDialog = CoroutineUtils.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // A failure only shows its message as a short toast; no dialog is opened.
                    Toast.makeText(activity, ((TermsState.Failure) state).message, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                AccountDetailsActivity activity = this.activity;
                ConnectivityState connectivity = (ConnectivityState) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A reconnect dialog appears only when the view model's wasOffline flag is set;
                // every state other than CONNECTED shows the offline dialog.
                if (connectivity == ConnectivityState.CONNECTED) {
                    if (((ConnectivityViewModel) activity.locationSettingsHelperLazy.getValue()).wasOffline) {
                        ConnectivityDialogHelper.show(activity, true);
                    }
                } else {
                    ConnectivityDialogHelper.show(activity, false);
                }
                // The view model is told of the new state only after the flag has been read above.
                ConnectivityViewModel viewModel = (ConnectivityViewModel) activity.locationSettingsHelperLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(connectivity, "connectivity");
                viewModel.onConnectivityChanged(connectivity);
                return;
            }
        }
    }
}
