/*
 * Keeps the account-details screen's cancelButton and map in step with view-model values, using
 * the kind number fixed at construction to pick the handler. Kind 0 enables the button according
 * to DialogHelper.isValid on the current account details. Kind 1 pushes a delivery location into
 * the account view model and redraws a single marker on the map. Any other kind turns a
 * reverse-geocode result into a delivery location on the focus-maps view model.
 */
package app.account;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import androidx.core.content.ContextCompat;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.valtelin.pizza.data.models.maps.GeocodeResults;
import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;

import account.AccountDetails2;

import app.databinding.AccountDetailsBinding3;
import app.lookup.result.ReverseGeocodeResult;

import helpers.DialogHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.location.DeliveryLocation2;

/**
 * As in the other observers, onChanged casts the emitted value by kind without a check.
 */
public final class AccountLocationObserver implements Observer {
    /**
     * 0 and 1 have their own cases; every other value is handled as a reverse-geocode result.
     */
    public final int kind;
    public final EditAccountDetailsActivity activity;

    public AccountLocationObserver(EditAccountDetailsActivity editAccountDetailsActivity, int i) {
        this.kind = i;
        this.activity = editAccountDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                EditAccountDetailsActivity editAccountDetailsActivity = this.activity;
                AccountDetails2 accountDetails = (AccountDetails2) obj;
                int i = EditAccountDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(editAccountDetailsActivity, "this$0");
                AccountDetailsBinding3 accountDetailsBinding = editAccountDetailsActivity.binding;
                // A null details value always disables the button, and either path throws if
                // binding has not been assigned yet.
                if (accountDetails != null) {
                    if (accountDetailsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    accountDetailsBinding.cancelButton.setEnabled(DialogHelper.isValid(accountDetails));
                    return;
                } else if (accountDetailsBinding != null) {
                    accountDetailsBinding.cancelButton.setEnabled(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 1:
                EditAccountDetailsActivity editAccountDetailsActivity2 = this.activity;
                DeliveryLocation2 deliveryLocation2 = (DeliveryLocation2) obj;
                int i2 = EditAccountDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(editAccountDetailsActivity2, "this$0");
                // A null location is ignored entirely. The account view model receives the
                // coordinates even when the map is not ready, and the marker work below runs only
                // once googleMap is set.
                if (deliveryLocation2 != null) {
                    editAccountDetailsActivity2.fusedLocationManager.getValue();
                    editAccountDetailsActivity2.getAccountDetailsViewModel().updateLocation(Double.valueOf(deliveryLocation2.latitude), Double.valueOf(deliveryLocation2.longitude));
                    if (editAccountDetailsActivity2.googleMap != null) {
                        LatLng latLng = new LatLng(deliveryLocation2.latitude, deliveryLocation2.longitude);
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(latLng);
                        // The title reads "Current Location" for a device-position fix and the
                        // address otherwise, so a place picked from search, which clears
                        // isCurrentLocation, shows its address.
                        markerOptions.title(deliveryLocation2.isCurrentLocation ? "Current Location" : deliveryLocation2.address);
                        markerOptions.draggable(true);
                        // Only when both location permissions are granted
                        if (ContextCompat.checkSelfPermission(editAccountDetailsActivity2, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(editAccountDetailsActivity2, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                            // The checks compare against 0, which is
                            // PackageManager.PERMISSION_GRANTED; enabling the my-location layer
                            // without location permission makes the map throw SecurityException.
                            GoogleMap googleMap = editAccountDetailsActivity2.googleMap;
                            if (googleMap == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                                throw null;
                            }
                            googleMap.setMyLocationEnabled(true);
                        }
                        // The camera jumps to the location without animation, then clear removes
                        // earlier markers and overlays so only the new draggable marker remains.
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng);
                        GoogleMap googleMap2 = editAccountDetailsActivity2.googleMap;
                        if (googleMap2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                            throw null;
                        }
                        googleMap2.moveCamera(cameraUpdate);
                        GoogleMap googleMap3 = editAccountDetailsActivity2.googleMap;
                        if (googleMap3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                            throw null;
                        }
                        googleMap3.clear();
                        GoogleMap googleMap4 = editAccountDetailsActivity2.googleMap;
                        if (googleMap4 != null) {
                            googleMap4.addMarker(markerOptions);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                            throw null;
                        }
                    }
                    return;
                }
                return;
            default:
                EditAccountDetailsActivity editAccountDetailsActivity3 = this.activity;
                ReverseGeocodeResult reverseGeocodeResult = (ReverseGeocodeResult) obj;
                int i3 = EditAccountDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(editAccountDetailsActivity3, "this$0");
                // Success uses only the first geocode result's formatted address, paired with the
                // coordinates carried in the result itself; a null or empty result list changes
                // nothing.
                if (reverseGeocodeResult instanceof ReverseGeocodeResult.Success) {
                    ReverseGeocodeResult.Success success = (ReverseGeocodeResult.Success) reverseGeocodeResult;
                    List<GeocodeResults> results = success.data.getResults();
                    if (!(results == null || results.isEmpty())) {
                        DeliveryLocation2 deliveryLocation22 = new DeliveryLocation2(success.latitude, success.longitude, results.get(0).getFormatted_address());
                        AccountDetailsBinding3 accountDetailsBinding2 = editAccountDetailsActivity3.binding;
                        if (accountDetailsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The address is shown in stateInput before the location is stored on the
                        // focus-maps view model.
                        accountDetailsBinding2.stateInput.setText(deliveryLocation22.address);
                        editAccountDetailsActivity3.getFocusMapsViewModel().setLocation(deliveryLocation22);
                        return;
                    }
                    return;
                } else if (reverseGeocodeResult instanceof ReverseGeocodeResult.Failure) {
                    // Failure replaces any visible toast with the failure message; other result
                    // types are ignored.
                    Toast toast = editAccountDetailsActivity3.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    Toast newToast = Toast.makeText(editAccountDetailsActivity3, ((ReverseGeocodeResult.Failure) reverseGeocodeResult).message, 0);
                    editAccountDetailsActivity3.toast = newToast;
                    if (newToast != null) {
                        newToast.show();
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
