/*
 * Reacts to three kinds of value for DeliveryLocationActivity, with the index fixed at
 * construction choosing the handler. Index 0 takes the form's content fields and enables the
 * submit button only when the validator accepts them. Index 1 takes a map location, stores it in
 * the delivery view model and, once the map exists, centers the map on one draggable marker. Any
 * other index takes a reverse geocoding result: it clears the street error while loading, starts a
 * range check and a map update on success, and on failure marks the store unavailable and shows a
 * toast.
 */
package app.delivery.location;

import com.google.android.gms.maps.CameraUpdateFactory;
import androidx.core.content.ContextCompat;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.GoogleMap;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.valtelin.pizza.data.models.maps.GeocodeResults;
import com.valtelin.pizza.presentation.ui.registration.address.DeliveryLocationActivity;
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel;
import com.valtelin.pizza.presentation.utils.location.FusedLocationManager;

import java.util.List;

import app.delivery.location2.DeliveryLocationContentFields;
import app.delivery.validation.DeliveryFieldsValidator;
import app.lookup.result.ReverseGeocodeResult;
import app.location.DeliveryLocation2;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryDataObserver implements Observer {

    /** Selects which of the activity's observed values this instance handles. */
    public final int index;

    /**
     * Activity whose binding, map and view models the selected handler reads.
     */
    public final DeliveryLocationActivity activity;

    public DeliveryDataObserver(DeliveryLocationActivity deliveryLocationActivity, int i) {
        this.index = i;
        this.activity = deliveryLocationActivity;
    }

    @Override
    public final void onChanged(Object t) {
        boolean z;
        // Each branch casts t to the type its index expects, so an instance fed a value of another
        // type fails with ClassCastException.
        switch (this.index) {
            case 0:
                DeliveryLocationActivity deliveryLocationActivity = this.activity;
                DeliveryLocationContentFields deliveryLocationContentFields = (DeliveryLocationContentFields) t;
                // Throws before any field is read if the activity reference is null.
                Intrinsics.checkNotNullParameter(deliveryLocationActivity, "this$0");
                boolean z2 = false;
                // A null value disables the button as well, so the button is enabled only for
                // non-null fields that DeliveryFieldsValidator.isValid accepts: valid fields give
                // true, and invalid or null fields give false.
                if (deliveryLocationContentFields != null) {
                    DeliveryAddressBinding binding = deliveryLocationActivity.binding;
                    if (binding != null) {
                        View button = binding.submitButton;
                        if (DeliveryFieldsValidator.isValid(deliveryLocationContentFields)) {
                            z2 = true;
                        }
                        button.setEnabled(z2);
                        return;
                    }
                    // Reached only when the binding is still null; the call always throws, so the
                    // throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                DeliveryAddressBinding binding2 = deliveryLocationActivity.binding;
                if (binding2 != null) {
                    binding2.submitButton.setEnabled(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return;
            case 1:
                DeliveryLocationActivity deliveryLocationActivity2 = this.activity;
                DeliveryLocation2 mapLocation = (DeliveryLocation2) t;
                Intrinsics.checkNotNullParameter(deliveryLocationActivity2, "this$0");
                // A null location is ignored: nothing is stored and the map is left as it is.
                if (mapLocation != null) {
                    // Both the fine and the coarse location permission must be granted
                    // (checkSelfPermission returns 0) before the my-location layer is turned on
                    // below; if either is missing, z stays false and only the marker is drawn.
                    if (ContextCompat.checkSelfPermission(deliveryLocationActivity2, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(deliveryLocationActivity2, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    ((FusedLocationManager) deliveryLocationActivity2.fusedLocationManagerLazy.getValue()).getClass();
                    // The view model gets the location even while the map is not ready, so the
                    // form's address and coordinates do not depend on the map.
                    deliveryLocationActivity2.getDeliveryLocationViewModel().setLocation(mapLocation.address, mapLocation.latitude, mapLocation.longitude);
                    // While googleMap is null all drawing is skipped, so a location that arrives
                    // before the map is ready is kept only in the view model.
                    if (deliveryLocationActivity2.googleMap != null) {
                        LatLng latLng = new LatLng(mapLocation.latitude, mapLocation.longitude);
                        MarkerOptions markerOptions = new MarkerOptions();
                        markerOptions.position(latLng);
                        // A location flagged as the current device position gets the fixed title
                        // Current Location; any other location uses its address as the marker
                        // title.
                        if (mapLocation.isCurrentLocation) {
                            markerOptions.title("Current Location");
                        } else {
                            markerOptions.title(mapLocation.address);
                        }
                        markerOptions.draggable(true);
                        if (z) {
                            GoogleMap googleMap = deliveryLocationActivity2.googleMap;
                            if (googleMap != null) {
                                googleMap.setMyLocationEnabled(true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                                throw null;
                            }
                        }
                        // The camera moves first, then clear removes the earlier markers, then the
                        // new marker is added, so markers from earlier locations do not pile up.
                        GoogleMap googleMap2 = deliveryLocationActivity2.googleMap;
                        if (googleMap2 != null) {
                            googleMap2.moveCamera(CameraUpdateFactory.newLatLng(latLng));
                            GoogleMap googleMap3 = deliveryLocationActivity2.googleMap;
                            if (googleMap3 != null) {
                                googleMap3.clear();
                                GoogleMap googleMap4 = deliveryLocationActivity2.googleMap;
                                if (googleMap4 != null) {
                                    googleMap4.addMarker(markerOptions);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                            throw null;
                        }
                    }
                }
                return;
            default:
                DeliveryLocationActivity deliveryLocationActivity3 = this.activity;
                ReverseGeocodeResult reverseGeocodeResult = (ReverseGeocodeResult) t;
                Intrinsics.checkNotNullParameter(deliveryLocationActivity3, "this$0");
                // Loading clears any street error left over from a previous lookup.
                if (reverseGeocodeResult instanceof ReverseGeocodeResult.Loading) {
                    DeliveryAddressBinding binding3 = deliveryLocationActivity3.binding;
                    if (binding3 != null) {
                        binding3.streetLayout.setErrorEnabled(false);
                        DeliveryAddressBinding binding4 = deliveryLocationActivity3.binding;
                        if (binding4 != null) {
                            binding4.streetLayout.setError(null);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (reverseGeocodeResult instanceof ReverseGeocodeResult.Success) {
                    List<GeocodeResults> results = ((ReverseGeocodeResult.Success) reverseGeocodeResult).data.getResults();
                    // A success with a null or empty result list changes nothing; otherwise only
                    // the first result is used.
                    if (results != null && !results.isEmpty()) {
                        // The binding writes this address into the search field, whose watcher
                        // drops the range flag: it is written now, before the range check can answer.
                        deliveryLocationActivity3.binding.executePendingBindings();
                        DeliveryLocationViewModel viewModel = deliveryLocationActivity3.getDeliveryLocationViewModel();
                        ReverseGeocodeResult.Success success = (ReverseGeocodeResult.Success) reverseGeocodeResult;
                        // The range check and the new map location both use the coordinates
                        // carried by the Success value, not coordinates from the results; only the
                        // formatted address is taken from the first result.
                        viewModel.checkDeliveryRange(success.latitude, success.longitude);
                        deliveryLocationActivity3.getFocusMapsViewModel().updateLocation(new DeliveryLocation2(success.latitude, success.longitude, results.get(0).getFormatted_address()));
                    }
                } else if (reverseGeocodeResult instanceof ReverseGeocodeResult.Failure) {
                    // A failed lookup marks the store unavailable and shows the failure message as
                    // a short toast (duration 0).
                    deliveryLocationActivity3.getDeliveryLocationViewModel().setStoreAvailable(false);
                    Toast.makeText(deliveryLocationActivity3, ((ReverseGeocodeResult.Failure) reverseGeocodeResult).message, 0).show();
                }
                return;
        }
    }
}
