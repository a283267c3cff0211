/*
 * Reacts to three kinds of values the delivery-address activity observes, chosen by kind: a
 * within-range flag, the state of saving the address, and a place picked from search. The range
 * flag turns an error on the house-number field on or off and is passed to the delivery-location
 * view model. The save state shows, dismisses or reports around a shared loading dialog, and on
 * success returns the address to the caller. A picked place updates the map view model's location
 * and starts a range check.
 */
package presentation.address.observer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.address.add.AddDeliveryAddressActivity;
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel;

import com.google.android.gms.maps.model.LatLng;

import dialogs.DialogUtils;
import dialogs.LoadingDialog;
import app.databinding.DeliveryLocationBinding;
import app.delivery.location2.DeliveryLocationContentFields;
import app.lookup.result.PlaceResult;
import delivery.state.DeliveryLocationState;
import kotlin.jvm.internal.Intrinsics;
import app.location.DeliveryLocation2;
import retrofit2.HttpException;

public final class AddAddressEventObserver implements Observer {

    // Selects which of the observer bodies below handles the value.
    public final int kind;
    public final AddDeliveryAddressActivity activity;

    public AddAddressEventObserver(AddDeliveryAddressActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {

        // Kind 0 handles a Boolean range flag, 1 a DeliveryLocationState, and any other value a
        // PlaceResult. The cast in each branch throws ClassCastException if the observed data has
        // another type.
        switch (this.kind) {
            case 0:
                final AddDeliveryAddressActivity addDeliveryAddressActivity2 = this.activity;
                final Boolean value = (Boolean) obj;
                final int initialState = AddDeliveryAddressActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(addDeliveryAddressActivity2, "this$0");
                // A null flag matches neither TRUE nor FALSE, so nothing changes and the view
                // model is not updated.
                if (Intrinsics.areEqual(value, Boolean.TRUE)) {
                    DeliveryLocationBinding e = addDeliveryAddressActivity2.binding;
                    // The binding is read again before each use, and a null binding throws
                    // UninitializedPropertyAccessException. The throw null after that call is
                    // never reached, because the call always throws.
                    if (e == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Error display is switched off and the text cleared, so an earlier
                    // out-of-range message disappears.
                    e.houseNumberLayout.setErrorEnabled(false);
                    DeliveryLocationBinding e2 = addDeliveryAddressActivity2.binding;
                    if (e2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    e2.houseNumberLayout.setError(null);
                    // In both branches the flag reaches the view model only after the field
                    // reflects it.
                    addDeliveryAddressActivity2.getDeliveryLocationViewModel().setWithinDeliveryRange(value);
                    return;
                }
                if (Intrinsics.areEqual(value, Boolean.FALSE)) {
                    DeliveryLocationBinding c2 = addDeliveryAddressActivity2.binding;
                    if (c2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    c2.houseNumberLayout.setErrorEnabled(true);
                    DeliveryLocationBinding c2d = addDeliveryAddressActivity2.binding;
                    if (c2d == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // This message says the address is out of delivery range. The dropdown dismiss
                    // listener puts a different, invalid-address string on the same field.
                    c2d.houseNumberLayout.setError(addDeliveryAddressActivity2.getString(R.string.error_out_of_delivery_range));
                    addDeliveryAddressActivity2.getDeliveryLocationViewModel().setWithinDeliveryRange(value);
                    return;
                }
                return;
            case 1:
                final AddDeliveryAddressActivity addDeliveryAddressActivity3 = this.activity;
                final DeliveryLocationState e3 = (DeliveryLocationState) obj;
                final int initialState2 = AddDeliveryAddressActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(addDeliveryAddressActivity3, "this$0");
                if (e3 instanceof DeliveryLocationState.Loading) {
                    // The dialog shown here is the static LoadingDialog.dialog that the Success
                    // and Failure branches dismiss; any other state leaves it showing.
                    LoadingDialog.show(addDeliveryAddressActivity3, "Adding New Delivery Address, Please wait ...");
                    return;
                }
                if (e3 instanceof DeliveryLocationState.Success) {
                    // The current content fields, which may be null, become the result extra under
                    // this key.
                    final DeliveryLocationContentFields value2 = addDeliveryAddressActivity3.getDeliveryLocationViewModel().contentFields.getValue();
                    final Intent data = new Intent();
                    data.putExtra("[EXTRA].EXTRA_DELIVERY_ADDRESS", value2);
                    // -1 is Activity.RESULT_OK. The result is set before finish so the calling
                    // activity receives it.
                    addDeliveryAddressActivity3.setResult(-1, data);
                    // Any exception from dismissing is recorded to Crashlytics rather than thrown,
                    // so finish still runs.
                    try {
                        final Dialog dialog = LoadingDialog.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e4) {
                        FirebaseCrashlytics.getInstance().recordException(e4);
                    }
                    addDeliveryAddressActivity3.finish();
                    return;
                }
                if (e3 instanceof DeliveryLocationState.Failure) {
                    // An HTTP failure gets an alert with the failure's title, or Sorry when it has
                    // none. Any other failure gets a short toast with its message.
                    if (((DeliveryLocationState.Failure) e3).throwable instanceof HttpException) {
                        final String message = ((DeliveryLocationState.Failure) e3).message;
                        String title = ((DeliveryLocationState.Failure) e3).title;
                        if (title == null) {
                            title = "Sorry";
                        }
                        DialogUtils.showAlert(addDeliveryAddressActivity3, title, message);
                    } else {
                        Toast.makeText(addDeliveryAddressActivity3, ((DeliveryLocationState.Failure) e3).message, 0).show();
                    }
                    // On failure the dialog is dismissed but the activity stays open.
                    try {
                        final Dialog dialog2 = LoadingDialog.dialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                            return;
                        }
                        return;
                    } catch (Exception e5) {
                        FirebaseCrashlytics.getInstance().recordException(e5);
                        return;
                    }
                }
                return;
            default:
                final AddDeliveryAddressActivity addDeliveryAddressActivity4 = this.activity;
                final PlaceResult value3 = (PlaceResult) obj;
                final int initialState3 = AddDeliveryAddressActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(addDeliveryAddressActivity4, "this$0");

                // Only a successful lookup acts; any other result changes nothing.
                if (value3 instanceof PlaceResult.Success) {
                    PlaceResult.Success success = (PlaceResult.Success) value3;
                    final String finalAddress = success.data.getPlace().getAddress();
                    final LatLng latLngPrediction = success.data.getPlace().getLatLng();
                    final DeliveryLocation2 value4 = addDeliveryAddressActivity4.getFocusMapsViewModel().location.getValue();
                    // With an existing location, the same object is edited in place and handed
                    // back to setLocation. A missing LatLng gives 0.0 for both coordinates, so the
                    // range check then runs at 0.0, 0.0.
                    if (value4 != null) {
                        value4.latitude = latLngPrediction != null ? latLngPrediction.latitude : 0.0;
                        value4.longitude = latLngPrediction != null ? latLngPrediction.longitude : 0.0;
                        value4.address = finalAddress;
                        value4.isCurrentLocation = false;
                        // The range check starts before the map location is set.
                        addDeliveryAddressActivity4.getDeliveryLocationViewModel().checkDeliveryRange(latLngPrediction != null ? latLngPrediction.latitude : 0.0, latLngPrediction != null ? latLngPrediction.longitude : 0.0);
                        addDeliveryAddressActivity4.getFocusMapsViewModel().setLocation(value4);
                    } else {
                        // Here the local named longitude holds the latitude and the one named
                        // latitude holds the longitude, so checkDeliveryRange still gets the
                        // latitude first, as in the branch above.
                        double longitude = latLngPrediction != null ? latLngPrediction.latitude : 0.0;
                        double latitude = latLngPrediction != null ? latLngPrediction.longitude : 0.0;
                        addDeliveryAddressActivity4.getDeliveryLocationViewModel().checkDeliveryRange(longitude, latitude);
                        // In the same way, latitude2 holds the longitude and longitude2 the
                        // latitude, so the new DeliveryLocation2 is built as latitude, longitude,
                        // address.
                        double latitude2 = latLngPrediction != null ? latLngPrediction.longitude : 0.0;
                        FocusMapsViewModel getFocusMapsViewModel = addDeliveryAddressActivity4.getFocusMapsViewModel();
                        double longitude2 = latLngPrediction != null ? latLngPrediction.latitude : 0.0;
                        getFocusMapsViewModel.setLocation(new DeliveryLocation2(longitude2, latitude2, finalAddress));
                    }
                }
                return;
        }
    }


}
