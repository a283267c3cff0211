/*
 * Serves a second set of EditDeliveryAddressActivity streams with one observer, again choosing the
 * branch by the constructor id. Branch 0 sets or clears the out-of-range error on the city field
 * and forwards the range result. Branch 1 drives the save flow: it shows a progress dialog, then
 * either returns the saved fields and the changeDefaultAddress flag to the caller and finishes, or
 * reports the error. Branch 2 refills the place-prediction adapter, and any other id reacts to
 * connectivity changes. The progress dialog lives in the shared ProgressDialogs.dialog field, so
 * the later Success or Failure event closes the dialog that Loading opened.
 */
package address.edit.watchers;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.address.edit.EditDeliveryAddressActivity;

import dialogs.DialogUtils;
import progress.ProgressDialogs;
import app.databinding.AddressFormBinding;
import connectivity.ConnectivityDialogHelper;
import app.delivery.location2.DeliveryLocationContentFields;
import retrofit2.HttpException;
import kotlin.jvm.internal.Intrinsics;
import app.lookup.result.PredictionResult;
import connectivity.ConnectivityViewModel;
import network.ConnectivityState;
import app.places.PlacesAdapter;
import delivery.state.DeliveryAddressUpdateState;

public final class DeliveryStatusObserver implements Observer {
    public final int id;
    public final EditDeliveryAddressActivity activity;

    public DeliveryStatusObserver(EditDeliveryAddressActivity editDeliveryAddressActivity, int i) {
        this.id = i;
        this.activity = editDeliveryAddressActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                EditDeliveryAddressActivity this$0 = this.activity;
                Boolean bool = (Boolean) obj;
                int i = EditDeliveryAddressActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // TRUE clears the city error and FALSE sets the out-of-range message. A null value
                // returns early, so setInDeliveryRange below is called only with a definite
                // answer.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    AddressFormBinding addressFormBinding = this$0.binding;
                    if (addressFormBinding != null) {
                        addressFormBinding.cityLayout.setErrorEnabled(false);
                        AddressFormBinding addressFormBinding2 = this$0.binding;
                        if (addressFormBinding2 != null) {
                            addressFormBinding2.cityLayout.setError(null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                    AddressFormBinding addressFormBinding3 = this$0.binding;
                    if (addressFormBinding3 != null) {
                        addressFormBinding3.cityLayout.setErrorEnabled(true);
                        AddressFormBinding addressFormBinding4 = this$0.binding;
                        if (addressFormBinding4 != null) {
                            addressFormBinding4.cityLayout.setError(this$0.getString(R.string.error_out_of_delivery_range));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    return;
                }
                this$0.getDeliveryLocationViewModel().setInDeliveryRange(bool);
                return;
            case 1:
                EditDeliveryAddressActivity this$02 = this.activity;
                DeliveryAddressUpdateState deliveryAddressUpdateState = (DeliveryAddressUpdateState) obj;
                int i2 = EditDeliveryAddressActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (deliveryAddressUpdateState instanceof DeliveryAddressUpdateState.Loading) {
                    // Shows the shared progress dialog, which stays up until a Success or Failure
                    // event dismisses it.
                    ProgressDialogs.show(this$02, "Updating your Delivery Address, Please wait ...");
                    return;
                } else if (deliveryAddressUpdateState instanceof DeliveryAddressUpdateState.Success) {
                    // Sends the current form fields and the changeDefaultAddress flag back to the
                    // opening screen; DefaultAddressConfirmAction sets that flag to TRUE and
                    // unchecking the switch sets it to FALSE.
                    DeliveryLocationContentFields fields = this$02.getDeliveryLocationViewModel().contentFields.getValue();
                    Intent intent = new Intent();
                    intent.putExtra("[EXTRA].EXTRA_DELIVERY_ADDRESS", fields);
                    intent.putExtra("[EXTRA].EXTRA_CHANGE_DEFAULT_DELIVERY_ADDRESS", this$02.getDeliveryLocationViewModel().changeDefaultAddress);
                    // -1 is RESULT_OK, and the result is set before finish() so that the caller
                    // receives it.
                    this$02.setResult(-1, intent);
                    // Any exception from dismissing is recorded in Crashlytics rather than
                    // rethrown, so finish() still runs.
                    try {
                        Dialog dialog = ProgressDialogs.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    this$02.finish();
                    return;
                } else if (deliveryAddressUpdateState instanceof DeliveryAddressUpdateState.Failure) {
                    DeliveryAddressUpdateState.Failure failure = (DeliveryAddressUpdateState.Failure) deliveryAddressUpdateState;
                    // HTTP errors get an alert titled with failure.title, or "Sorry" when that is
                    // null; other throwables show the message as a short toast.
                    if (failure.throwable instanceof HttpException) {
                        DialogUtils.showAlert(this$02, failure.title == null ? "Sorry" : failure.title, failure.message);
                    } else {
                        Toast.makeText(this$02, failure.message, 0).show();
                    }
                    // Unlike Success, a failure does not finish the activity; only the progress
                    // dialog is closed.
                    try {
                        Dialog dialog = ProgressDialogs.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    return;
                } else {
                    return;
                }
            case 2:
                EditDeliveryAddressActivity this$03 = this.activity;
                PredictionResult predictionResult = (PredictionResult) obj;
                int i3 = EditDeliveryAddressActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                if (predictionResult instanceof PredictionResult.Success) {
                    PlacesAdapter placesAdapter = this$03.predictionsAdapter;
                    if (placesAdapter != null) {
                        // The adapter's items are cleared before replacePlaces adds the new
                        // predictions, then the list is redrawn; results that are not Success
                        // leave the previous suggestions in place.
                        placesAdapter.items.clear();
                        PlacesAdapter placesAdapter2 = this$03.predictionsAdapter;
                        if (placesAdapter2 != null) {
                            placesAdapter2.replacePlaces(((PredictionResult.Success) predictionResult).predictions);
                            PlacesAdapter placesAdapter3 = this$03.predictionsAdapter;
                            if (placesAdapter3 != null) {
                                placesAdapter3.notifyDataSetChanged();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                    throw null;
                }
                return;
            default:
                EditDeliveryAddressActivity this$04 = this.activity;
                ConnectivityState connectivityState = (ConnectivityState) obj;
                int i4 = EditDeliveryAddressActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // When connected, the connectivity dialog is shown with true only if wasOffline is
                // set; any state other than CONNECTED shows it with false.
                if (connectivityState == ConnectivityState.CONNECTED) {
                    if (((ConnectivityViewModel) this$04.connectivityViewModel.getValue()).wasOffline) {
                        Dialog dialog = ConnectivityDialogHelper.dialog;
                        ConnectivityDialogHelper.show(this$04, true);
                    }
                } else {
                    Dialog dialog = ConnectivityDialogHelper.dialog;
                    ConnectivityDialogHelper.show(this$04, false);
                }
                // Every state is forwarded to the view model. Because wasOffline is read above
                // before this call, the check sees the flag as it stood before this event.
                ConnectivityViewModel connectivityViewModel = (ConnectivityViewModel) this$04.connectivityViewModel.getValue();
                Intrinsics.checkNotNullExpressionValue(connectivityState, "connectivity");
                connectivityViewModel.onConnectivityChanged(connectivityState);
                return;
        }
    }
}
