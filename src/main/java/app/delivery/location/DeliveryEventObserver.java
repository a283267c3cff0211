/*
 * Handles three more streams for DeliveryLocationActivity, with the index fixed at construction
 * choosing the handler. Index 0 turns a delivery range answer into the street field's error state
 * and stores the answer back in the view model. Index 1 follows the saving of the delivery
 * location: a progress dialog while it loads, then either leaving the screen, possibly for
 * MainActivity, or an alert or toast on failure; both outcomes dismiss DialogUtils.loadingDialog.
 * Any other index applies a chosen place to the map view model and starts a range check for its
 * coordinates.
 */
package app.delivery.location;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.main.MainActivity;
import com.valtelin.pizza.presentation.ui.registration.address.DeliveryLocationActivity;
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel;

import app.lookup.result.PlaceResult;
import app.location.DeliveryLocation2;
import retrofit2.HttpException;
import dialogs.DialogUtils;
import formatting.PriceFormatter;
import delivery.state.DeliveryLocationState;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryEventObserver implements Observer {

    /** Selects which of the activity's observed values this instance handles. */
    public final int index;

    /**
     * Activity whose binding, dialogs and view models the selected handler uses.
     */
    public final DeliveryLocationActivity activity;

    public DeliveryEventObserver(DeliveryLocationActivity deliveryLocationActivity, int i) {
        this.index = i;
        this.activity = deliveryLocationActivity;
    }

    @Override
    public final void onChanged(Object t) {
        switch (this.index) {
            case 0:
                DeliveryLocationActivity deliveryLocationActivity = this.activity;
                Boolean bool = (Boolean) t;
                Intrinsics.checkNotNullParameter(deliveryLocationActivity, "this$0");
                // Only an explicit TRUE or FALSE is handled; null returns at once without writing
                // the view model's range flag.
                if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    DeliveryAddressBinding binding = deliveryLocationActivity.binding;
                    if (binding != null) {
                        binding.streetLayout.setErrorEnabled(false);
                        DeliveryAddressBinding binding2 = deliveryLocationActivity.binding;
                        if (binding2 != null) {
                            binding2.streetLayout.setError(null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                    DeliveryAddressBinding binding3 = deliveryLocationActivity.binding;
                    if (binding3 != null) {
                        // Out of range turns the error state on and shows the
                        // out-of-delivery-range string resource under the street field.
                        binding3.streetLayout.setErrorEnabled(true);
                        DeliveryAddressBinding binding4 = deliveryLocationActivity.binding;
                        if (binding4 != null) {
                            binding4.streetLayout.setError(deliveryLocationActivity.getString(R.string.error_out_of_delivery_range));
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
                // The answer is written to the view model only after the error state has been set,
                // for both TRUE and FALSE.
                deliveryLocationActivity.getDeliveryLocationViewModel().setInDeliveryRange(bool);
                return;
            case 1:
                DeliveryLocationActivity deliveryLocationActivity2 = this.activity;
                DeliveryLocationState deliveryLocationState = (DeliveryLocationState) t;
                Intrinsics.checkNotNullParameter(deliveryLocationActivity2, "this$0");
                if (deliveryLocationState instanceof DeliveryLocationState.Loading) {
                    // Loading shows a progress dialog with a fixed message; the success and
                    // failure branches later dismiss DialogUtils.loadingDialog.
                    DialogUtils.showProgress(deliveryLocationActivity2, "Setting your Delivery Location, Please wait ...");
                } else if (deliveryLocationState instanceof DeliveryLocationState.Success) {
                    // MainActivity is started only when the route source is account details or
                    // user session; for any other route source, success simply finishes this
                    // activity.
                    if ((DeliveryLocationActivity.RouteSource) deliveryLocationActivity2.routeSourceLazy.getValue() == DeliveryLocationActivity.RouteSource.FromAccountDetails
                            || (DeliveryLocationActivity.RouteSource) deliveryLocationActivity2.routeSourceLazy.getValue() == DeliveryLocationActivity.RouteSource.FromUserSession) {
                        Intent intent = new Intent(deliveryLocationActivity2, MainActivity.class);
                        intent.setFlags(268468224);
                        deliveryLocationActivity2.startActivity(intent, PriceFormatter.activityOptions(deliveryLocationActivity2));
                    }
                    // finish runs on every success, after startActivity when that was called.
                    deliveryLocationActivity2.finish();
                    // The dismissal is wrapped so that any exception from the dialog goes to
                    // Crashlytics instead of breaking the success path; a null loadingDialog is
                    // skipped.
                    try {
                        Dialog dialog = DialogUtils.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else if (deliveryLocationState instanceof DeliveryLocationState.Failure) {
                    DeliveryLocationState.Failure failure = (DeliveryLocationState.Failure) deliveryLocationState;
                    // An HttpException gets an alert with the failure's title, or Sorry when the
                    // title is null; any other throwable gets only a short toast of the message.
                    if (failure.throwable instanceof HttpException) {
                        String message = failure.message;
                        String title = failure.title;
                        if (title == null) {
                            title = "Sorry";
                        }
                        DialogUtils.showAlert(deliveryLocationActivity2, title, message);
                    } else {
                        Toast.makeText(deliveryLocationActivity2, failure.message, 0).show();
                    }
                    // The failure path dismisses the loading dialog too, so the progress dialog
                    // shown by Loading does not stay up.
                    try {
                        Dialog dialog2 = DialogUtils.loadingDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    } catch (Exception e2) {
                        FirebaseCrashlytics.getInstance().recordException(e2);
                    }
                } else {
                    // Any other state is ignored and no dialog is touched.
                    return;
                }
                return;
            default:
                DeliveryLocationActivity deliveryLocationActivity3 = this.activity;
                PlaceResult placeResult = (PlaceResult) t;
                Intrinsics.checkNotNullParameter(deliveryLocationActivity3, "this$0");
                // Only a successful place lookup is handled; other results are ignored.
                if (placeResult instanceof PlaceResult.Success) {
                    String address = ((PlaceResult.Success) placeResult).data.getPlace().getAddress();
                    // latitude starts at 0.0, and a null LatLng leaves both coordinates at 0.0, so
                    // a place without coordinates is checked and shown at 0,0.
                    double latitude = 0.0d;
                    LatLng latLng = ((PlaceResult.Success) placeResult).data.getPlace().getLatLng();
                    // If the map view model already holds a location, that object is changed in
                    // place and passed back to updateLocation; otherwise a new DeliveryLocation2
                    // is built from the place.
                    DeliveryLocation2 currentLocation = deliveryLocationActivity3.getFocusMapsViewModel().location.getValue();
                    if (currentLocation != null) {
                        currentLocation.longitude = latLng != null ? latLng.longitude : 0.0d;
                        if (latLng != null) {
                            latitude = latLng.latitude;
                        }
                        currentLocation.latitude = latitude;
                        currentLocation.address = address;
                        // The reused location is no longer marked as the current device position,
                        // so it is titled by its address.
                        currentLocation.isCurrentLocation = false;
                        DeliveryLocationViewModel viewModel = deliveryLocationActivity3.getDeliveryLocationViewModel();
                        // latitude was already set from latLng above, so reading it again gives
                        // the same value.
                        double longitude = latLng != null ? latLng.longitude : 0.0d;
                        if (latLng != null) {
                            latitude = latLng.latitude;
                        }
                        // In both paths the range check starts before the map view model is
                        // updated.
                        viewModel.checkDeliveryRange(latitude, longitude);
                        deliveryLocationActivity3.getFocusMapsViewModel().updateLocation(currentLocation);
                        return;
                    }
                    DeliveryLocationViewModel viewModel2 = deliveryLocationActivity3.getDeliveryLocationViewModel();
                    double longitude2 = latLng != null ? latLng.longitude : 0.0d;
                    if (latLng != null) {
                        latitude = latLng.latitude;
                    }
                    viewModel2.checkDeliveryRange(latitude, longitude2);
                    deliveryLocationActivity3.getFocusMapsViewModel().updateLocation(new DeliveryLocation2(latLng != null ? latLng.latitude : 0.0d, latLng != null ? latLng.longitude : 0.0d, address));
                    return;
                }
                return;
        }
    }
}
