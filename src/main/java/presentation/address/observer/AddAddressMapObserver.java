/*
 * Reacts to three kinds of values the delivery-address activity observes, chosen by kind: the
 * address form's content fields, the chosen map location, and a reverse-geocode result. Content
 * fields enable the save button only when AddressValidator accepts them. A location is pushed into
 * the delivery-location view model and, once the map exists, drawn as the only marker, with the
 * camera moved to it. A successful reverse geocode starts a range check and sets a new location on
 * the map view model.
 */
package presentation.address.observer;

import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.valtelin.pizza.data.models.maps.GeocodeResults;
import com.valtelin.pizza.presentation.ui.account.address.add.AddDeliveryAddressActivity;
import com.valtelin.pizza.presentation.utils.location.FusedLocationManager;

import java.util.List;

import app.databinding.DeliveryLocationBinding;
import app.delivery.location2.DeliveryLocationContentFields;
import app.lookup.result.ReverseGeocodeResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import kotlin.jvm.internal.Intrinsics;
import app.location.DeliveryLocation2;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import validation.AddressValidator;

public final class AddAddressMapObserver implements Observer {
    // Selects which of the observer bodies below handles the value.
    public final int kind;
    public final AddDeliveryAddressActivity activity;

    public AddAddressMapObserver(AddDeliveryAddressActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        // Kind 0 handles DeliveryLocationContentFields, 1 a DeliveryLocation2, and any other value
        // a ReverseGeocodeResult.
        int i = kind;
        if (i != 0) {
            if (i == 1) {
                final AddDeliveryAddressActivity addDeliveryAddressActivity2 = activity;
                final DeliveryLocation2 value = (DeliveryLocation2) obj;
                final int initialState = AddDeliveryAddressActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(addDeliveryAddressActivity2, "this$0");
                // A null location is ignored, which leaves both the view model and the map as they
                // were.
                if (value != null) {
                    FusedLocationManager value2 = addDeliveryAddressActivity2.lazyLocationManager.getValue();
                    // getClass only dereferences the manager, so a null value here throws
                    // NullPointerException.
                    value2.getClass();
                    // The view model is updated even when the map is not ready; only the drawing
                    // below waits for googleMap.
                    addDeliveryAddressActivity2.getDeliveryLocationViewModel().setLocation(value.address, value.latitude, value.longitude);
                    if (addDeliveryAddressActivity2.googleMap != null) {
                        final LatLng position = new LatLng(value.latitude, value.longitude);
                        final MarkerOptions marker = new MarkerOptions();
                        marker.position(position);
                        // The marker title is Current Location for a device fix and the address
                        // text otherwise.
                        if (value.isCurrentLocation) {
                            marker.title("Current Location");
                        } else {
                            marker.title(value.address);
                        }
                        marker.draggable(true);
                        // True only when both fine and coarse location are granted, 0 being
                        // PackageManager.PERMISSION_GRANTED. If either is missing, the my-location
                        // layer is left as it was.
                        boolean b2 = (ContextCompat.checkSelfPermission(addDeliveryAddressActivity2, "android.permission.ACCESS_FINE_LOCATION") != 0 || ContextCompat.checkSelfPermission(addDeliveryAddressActivity2, "android.permission.ACCESS_COARSE_LOCATION") != 0) ? false : true;
                        if (b2) {
                            final GoogleMap googleMap = addDeliveryAddressActivity2.googleMap;
                            if (googleMap == null) {
                                // Each use reads googleMap again and throws
                                // UninitializedPropertyAccessException if it is null.
                                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                                throw null;
                            }
                            googleMap.setMyLocationEnabled(true);
                        }
                        // The camera jumps to the position without animation.
                        final CameraUpdate g2 = CameraUpdateFactory.newLatLng(position);
                        final GoogleMap googleMap2 = addDeliveryAddressActivity2.googleMap;
                        if (googleMap2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                            throw null;
                        }
                        googleMap2.moveCamera(g2);
                        final GoogleMap googleMap3 = addDeliveryAddressActivity2.googleMap;
                        if (googleMap3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                            throw null;
                        }
                        // Clearing after the camera move and before adding the marker removes
                        // every earlier marker, so only the new one remains.
                        googleMap3.clear();
                        final GoogleMap googleMap4 = addDeliveryAddressActivity2.googleMap;
                        if (googleMap4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                            throw null;
                        }
                        // The marker can be dragged and sits at the position of the location just
                        // set.
                        googleMap4.addMarker(marker);
                    }
                }
            } else {
                final AddDeliveryAddressActivity addDeliveryAddressActivity3 = activity;
                final ReverseGeocodeResult value3 = (ReverseGeocodeResult) obj;
                final int initialState2 = AddDeliveryAddressActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(addDeliveryAddressActivity3, "this$0");
                // While the lookup runs, any error on the house-number field is cleared.
                if (value3 instanceof ReverseGeocodeResult.Loading) {
                    DeliveryLocationBinding e = addDeliveryAddressActivity3.binding;
                    if (e == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    e.houseNumberLayout.setErrorEnabled(false);
                    DeliveryLocationBinding e2 = addDeliveryAddressActivity3.binding;
                    if (e2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    e2.houseNumberLayout.setError(null);
                } else if (value3 instanceof ReverseGeocodeResult.Success) {
                    final ReverseGeocodeResult.Success value4 = (ReverseGeocodeResult.Success) value3;
                    final List<GeocodeResults> results = value4.data.getResults();
                    // A null or empty result list does nothing: there is no range check and no new
                    // location.
                    if (results != null && !results.isEmpty()) {
                        // The binding writes this address into the search field, whose watcher
                        // drops the range flag: it is written now, before the range check can answer.
                        addDeliveryAddressActivity3.binding.executePendingBindings();
                        addDeliveryAddressActivity3.getDeliveryLocationViewModel().checkDeliveryRange(value4.latitude, value4.longitude);
                        // The first result's formatted address is used, but the coordinates come
                        // from the result object itself, not from that entry.
                        String getFormatted_address = results.get(0).getFormatted_address();
                        double latitude = value4.latitude;
                        double longitude = value4.longitude;
                        addDeliveryAddressActivity3.getFocusMapsViewModel().setLocation(new DeliveryLocation2(latitude, longitude, getFormatted_address));
                    }
                } else if (value3 instanceof ReverseGeocodeResult.Failure) {
                    // On failure the pick-up flag is reset to false and the message is shown as a
                    // short toast.
                    addDeliveryAddressActivity3.getDeliveryLocationViewModel().setPickUpAddressRequested(false);
                    Toast.makeText(addDeliveryAddressActivity3, ((ReverseGeocodeResult.Failure) value3).message, 0).show();
                }
            }
        } else {
            final AddDeliveryAddressActivity addDeliveryAddressActivity4 = activity;
            final DeliveryLocationContentFields value5 = (DeliveryLocationContentFields) obj;
            final int initialState3 = AddDeliveryAddressActivity.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(addDeliveryAddressActivity4, "this$0");
            // Null content fields always disable save; otherwise the validator decides.
            if (value5 != null) {
                DeliveryLocationBinding e3 = addDeliveryAddressActivity4.binding;
                if (e3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Save follows the validator on every change, so an edit that breaks a field
                // disables it again.
                e3.saveButton.setEnabled(AddressValidator.isValid(value5));
            } else {
                DeliveryLocationBinding c2 = addDeliveryAddressActivity4.binding;
                if (c2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                c2.saveButton.setEnabled(false);
            }
        }
    }


}
