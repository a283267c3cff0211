/*
 * Dispatches four LiveData sources for the account details screen through one Observer chosen by
 * type: 0 enables the submit button from the entered details, 1 moves the view model and map to a
 * delivery location, 2 turns reverse-geocode results into a location, and any other value shows
 * the privacy policy. A type 2 success ends by setting a new location on the maps view model, so a
 * type 1 instance observing that location carries a geocode result on to the map marker. Each
 * branch casts the value, so an instance must observe only its matching source.
 */
package app.registration3;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.CameraUpdate;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.android.gms.maps.CameraUpdateFactory;
import androidx.core.content.ContextCompat;
import helpers.DialogHelper;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.valtelin.pizza.data.models.maps.GeocodeResults;
import com.valtelin.pizza.data.models.pages.DataPrivacyPolicyData;
import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel;
import com.valtelin.pizza.presentation.utils.location.FusedLocationManager;

import account.AccountDetails;

import app.databinding.AccountDetailsBinding;

import dialogs.AlertDialogFragment;

import app.location.DeliveryLocation2;

import app.lookup.result.ReverseGeocodeResult;

import pages.state.PrivacyPolicyState;

import util.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DetailsStateObserver implements Observer {
    // Selects which of the activity's observed values this instance handles
    public final int type;
    public final AccountDetailsActivity activity;

    public DetailsStateObserver(AccountDetailsActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (type) {
            case 0: {
                AccountDetailsActivity activity = this.activity;
                AccountDetails details = (AccountDetails) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AccountDetailsBinding binding = activity.binding;
                View submitButton;
                // The button starts disabled, so null details always leave it disabled; otherwise
                // DialogHelper.isValid decides.
                boolean enabled = false;
                if (details != null) {
                    // Both branches check the binding, so a missing binding throws even when the
                    // details are null.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    submitButton = binding.submitButton;
                    enabled = DialogHelper.isValid(details);
                } else {
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    submitButton = binding.submitButton;
                }
                submitButton.setEnabled(enabled);
                return;
            }
            case 1: {
                AccountDetailsActivity activity = this.activity;
                DeliveryLocation2 location = (DeliveryLocation2) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null location changes nothing, neither the view model nor the map.
                if (location != null) {
                    ((FusedLocationManager) activity.fusedLocationManagerLazy.getValue()).getClass();
                    AccountDetailsViewModel viewModel = activity.getAccountDetailsViewModel();
                    double longitude = location.longitude;
                    // The view model gets the coordinates even when the map is not ready; only the
                    // block below depends on googleMap.
                    viewModel.updateLocation(location.latitude, longitude);
                    // A plain null test here makes an unready map skip the whole map block quietly
                    // instead of throwing.
                    if (activity.googleMap != null) {
                        LatLng latLng = new LatLng(location.latitude, location.longitude);
                        MarkerOptions markerOptions;
                        // Device locations get the fixed title "Current Location"; chosen places
                        // use their address, which may be null.
                        if (location.isCurrentLocation) {
                            markerOptions = new MarkerOptions();
                            markerOptions.position(latLng);
                            markerOptions.title("Current Location");
                            markerOptions.draggable(true);
                        } else {
                            markerOptions = new MarkerOptions();
                            markerOptions.position(latLng);
                            markerOptions.title(location.address);
                            markerOptions.draggable(true);
                        }
                        // The my-location layer is enabled only when both fine and coarse location
                        // are granted (0 is PackageManager.PERMISSION_GRANTED); with either
                        // missing, the marker is still placed.
                        if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0
                                && ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                            GoogleMap map = activity.googleMap;
                            // Later reads re-check the field and would throw Kotlin's
                            // uninitialized-property exception if it had been cleared meanwhile.
                            if (map == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                                throw null;
                            }
                            map.setMyLocationEnabled(true);
                        }
                        // The camera jumps without animation and keeps its current zoom.
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng);
                        GoogleMap map = activity.googleMap;
                        if (map == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                            throw null;
                        }
                        map.moveCamera(cameraUpdate);
                        map = activity.googleMap;
                        if (map == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                            throw null;
                        }
                        // Clearing before adding leaves exactly one marker on the map, the one for
                        // this location.
                        map.clear();
                        map = activity.googleMap;
                        if (map == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                            throw null;
                        }
                        map.addMarker(markerOptions);
                    }
                }
                return;
            }
            case 2: {
                AccountDetailsActivity activity = this.activity;
                ReverseGeocodeResult result = (ReverseGeocodeResult) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result instanceof ReverseGeocodeResult.Success) {
                    ReverseGeocodeResult.Success success = (ReverseGeocodeResult.Success) result;
                    List<GeocodeResults> results = success.data.getResults();
                    // A success with null or empty results changes nothing.
                    if (results != null && !results.isEmpty()) {
                        // Only the first result's formatted address is used, paired with the
                        // coordinates stored on the success itself; results [A, B] give a location
                        // at the success's latitude and longitude labelled with A's address.
                        String formattedAddress = results.get(0).getFormatted_address();
                        double longitude = success.longitude;
                        double latitude = success.latitude;
                        DeliveryLocation2 location = new DeliveryLocation2(latitude, longitude, formattedAddress);
                        AccountDetailsBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.deliveryAddressText.setText(location.address);
                        activity.getFocusMapsViewModel().setLocation(location);
                    }
                } else if (result instanceof ReverseGeocodeResult.Failure) {
                    // A failure only shows its message as a short toast; the current location and
                    // address are kept.
                    Toast.makeText(activity, ((ReverseGeocodeResult.Failure) result).message, Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                AccountDetailsActivity activity = this.activity;
                PrivacyPolicyState state = (PrivacyPolicyState) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same loading-dialog flow as the terms handling: Idle shows the shared loading
                // dialog, Success and Failure dismiss it before showing a result.
                if (state instanceof PrivacyPolicyState.Idle) {
                    CoroutineUtils.showLoadingDialog(activity);
                } else if (state instanceof PrivacyPolicyState.Success) {
                    try {
                        Dialog loadingDialog = CoroutineUtils.loadingDialog;
                        // The shared static dialog may be null or already detached; a dismiss
                        // failure is recorded to Crashlytics and the dialog or toast below still
                        // appears.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    PrivacyPolicyState.Success success = (PrivacyPolicyState.Success) state;
                    DataPrivacyPolicyData data = success.data.getData();
                    // Each field falls back to null when the policy data is missing, and the
                    // dialog is shown anyway.
                    String name = data != null ? data.getName() : null;
                    DataPrivacyPolicyData data1 = success.data.getData();
                    String content = data1 != null ? data1.getContent() : null;
                    DataPrivacyPolicyData data2 = success.data.getData();
                    String writtenDate = data2 != null ? data2.getWritten_date() : null;
                    Dialog dialog = new AlertDialogFragment(name, content, writtenDate, activity);
                    // Cancelable, so the back key closes the policy dialog.
                    dialog.setCancelable(true);
                    dialog.create();
                    dialog.show();
                } else if (state instanceof PrivacyPolicyState.Failure) {
                    try {
                        Dialog loadingDialog = CoroutineUtils.loadingDialog;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    Toast.makeText(activity, ((PrivacyPolicyState.Failure) state).message, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
