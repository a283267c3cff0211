/*
 * Serves several LiveData streams of EditDeliveryAddressActivity with one observer: the id chosen
 * at construction picks the branch, and each branch casts the emitted value to its own type.
 * Branch 0 turns the saved-address list into the isDefaultAddress flag. Branch 1 turns a
 * delivery-range result into store availability and a store id. Branch 2 pushes a chosen location
 * into DeliveryLocationViewModel and redraws the map marker. Any other id handles reverse-geocode
 * results, starting a range check and setting a new location on FocusMapsViewModel.
 */
package address.edit.watchers;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import androidx.core.content.ContextCompat;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressList;
import com.valtelin.pizza.data.models.maps.GeocodeResults;
import com.valtelin.pizza.presentation.ui.account.address.edit.EditDeliveryAddressActivity;
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel;
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel;
import com.valtelin.pizza.presentation.utils.location.FusedLocationManager;

import java.util.List;

import app.databinding.AddressFormBinding;
import kotlin.jvm.internal.Intrinsics;
import app.lookup.result.ReverseGeocodeResult;
import app.location.DeliveryLocation2;
import delivery.state.DeliveryLocationListState;
import delivery.state.LocationRangeState;

/**
 * The id must match the stream this instance observes; a value of another type fails its cast in
 * the chosen branch.
 */
public final class DeliveryLocationObserver implements Observer {
    public final int id;
    public final EditDeliveryAddressActivity activity;

    public DeliveryLocationObserver(EditDeliveryAddressActivity editDeliveryAddressActivity, int i) {
        this.id = i;
        this.activity = editDeliveryAddressActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        boolean z = false;
        String valueOf;
        switch (this.id) {
            case 0:
                EditDeliveryAddressActivity this$0 = this.activity;
                DeliveryLocationListState deliveryLocationListState = (DeliveryLocationListState) obj;
                int i = EditDeliveryAddressActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Acts only on a loaded list and only when the activity holds an existing address;
                // loading, failure and an empty list leave isDefaultAddress unchanged.
                if ((deliveryLocationListState instanceof DeliveryLocationListState.Success) && this$0.getDeliveryAddress() != null) {
                    DeliveryLocationListState.Success success = (DeliveryLocationListState.Success) deliveryLocationListState;
                    if (!success.data.isEmpty()) {
                        // With exactly one saved address the flag follows that address's
                        // is_default: 1 gives TRUE, and null or any other number gives FALSE. With
                        // two or more addresses it is FALSE, e.g. a list of 3 gives FALSE even
                        // when is_default is 1.
                        if (success.data.size() == 1) {
                            DeliveryAddressList deliveryAddress = this$0.getDeliveryAddress();
                            if (deliveryAddress != null) {
                                Integer num = deliveryAddress.is_default();
                                if (num != null && num.intValue() == 1) {
                                    z = true;
                                }
                                if (z) {
                                    this$0.getDeliveryLocationViewModel().isDefaultAddress.setValue(Boolean.TRUE);
                                    return;
                                }
                            }
                            // Also reached when getDeliveryAddress returns null on this second
                            // read.
                            this$0.getDeliveryLocationViewModel().isDefaultAddress.setValue(Boolean.FALSE);
                            return;
                        }
                        this$0.getDeliveryLocationViewModel().isDefaultAddress.setValue(Boolean.FALSE);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                EditDeliveryAddressActivity this$02 = this.activity;
                LocationRangeState locationRangeState = (LocationRangeState) obj;
                int i2 = EditDeliveryAddressActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                DeliveryLocationViewModel deliveryLocationViewModel2;
                // Availability comes from storeid: 12 gives available true and store id "12",
                // while 0 gives available false and still sets store id "0".
                if (locationRangeState instanceof LocationRangeState.Success) {
                    DeliveryLocationViewModel deliveryLocationViewModel = this$02.getDeliveryLocationViewModel();
                    if (((LocationRangeState.Success) locationRangeState).data.getStoreid() != 0) {
                        z = true;
                    }
                    deliveryLocationViewModel.setStoreAvailable(z);
                    deliveryLocationViewModel2 = this$02.getDeliveryLocationViewModel();
                    valueOf = String.valueOf(((LocationRangeState.Success) locationRangeState).data.getStoreid());
                } else if (!(locationRangeState instanceof LocationRangeState.Failure)) {
                    return;
                } else {
                    // A failed range check marks the store unavailable and sets the store id to
                    // null.
                    this$02.getDeliveryLocationViewModel().setStoreAvailable(false);
                    DeliveryLocationViewModel deliveryLocationViewModel3 = this$02.getDeliveryLocationViewModel();
                    valueOf = null;
                    deliveryLocationViewModel2 = deliveryLocationViewModel3;
                }
                deliveryLocationViewModel2.setStoreId(valueOf);
                return;
            case 2:
                EditDeliveryAddressActivity this$03 = this.activity;
                DeliveryLocation2 deliveryLocation2 = (DeliveryLocation2) obj;
                int i3 = EditDeliveryAddressActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // A null location is ignored.
                if (deliveryLocation2 != null) {
                    FusedLocationManager fusedLocationManager = this$03.getFusedLocationManager();
                    DeliveryLocationViewModel deliveryLocationViewModel4 = this$03.getDeliveryLocationViewModel();
                    double longitude = deliveryLocation2.longitude;
                    double latitude = deliveryLocation2.latitude;
                    // The view model receives the address and coordinates even when the map is not
                    // ready; latitude is passed before longitude here.
                    deliveryLocationViewModel4.setLocation(deliveryLocation2.address, latitude, longitude);
                    MarkerOptions marker = null;
                    // Map work runs only once googleMap is set, so a location that arrives earlier
                    // updates the view model but draws nothing.
                    if (this$03.googleMap != null) {
                        LatLng latLng = new LatLng(deliveryLocation2.latitude, deliveryLocation2.longitude);
                        // The marker is draggable in both cases; its title is "Current Location"
                        // for a device fix and the address text otherwise.
                        if (deliveryLocation2.isCurrentLocation) {
                            MarkerOptions markerOptions = new MarkerOptions();
                            markerOptions.position(latLng);
                            markerOptions.title("Current Location");
                            markerOptions.draggable(true);
                            marker = markerOptions;
                        } else {
                            MarkerOptions markerOptions2 = new MarkerOptions();
                            markerOptions2.position(latLng);
                            markerOptions2.title(deliveryLocation2.address);
                            markerOptions2.draggable(true);
                            marker = markerOptions2;
                        }
                        // 0 is PERMISSION_GRANTED. The my-location layer is switched on only when
                        // both fine and coarse location are granted, because setMyLocationEnabled
                        // needs location permission.
                        if (ContextCompat.checkSelfPermission(this$03, "android.permission.ACCESS_FINE_LOCATION") == 0 && ContextCompat.checkSelfPermission(this$03, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                            z = true;
                        }
                        if (z) {
                            GoogleMap googleMap = this$03.googleMap;
                            if (googleMap == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                                throw null;
                            }
                            googleMap.setMyLocationEnabled(true);
                        }
                        // The camera jumps to the point without animation, then the map is cleared
                        // before the new marker is added, so only this one marker remains.
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng);
                        GoogleMap googleMap2 = this$03.googleMap;
                        if (googleMap2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                            throw null;
                        }
                        googleMap2.moveCamera(cameraUpdate);
                        GoogleMap googleMap3 = this$03.googleMap;
                        if (googleMap3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("googleMap");
                            throw null;
                        }
                        googleMap3.clear();
                        GoogleMap googleMap4 = this$03.googleMap;
                        if (googleMap4 != null) {
                            googleMap4.addMarker(marker);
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
                EditDeliveryAddressActivity this$04 = this.activity;
                ReverseGeocodeResult reverseGeocodeResult = (ReverseGeocodeResult) obj;
                int i4 = EditDeliveryAddressActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // While a lookup runs, any error on the city field is cleared; binding must
                // already be set or this throws.
                if (reverseGeocodeResult instanceof ReverseGeocodeResult.Loading) {
                    AddressFormBinding addressFormBinding = this$04.binding;
                    if (addressFormBinding != null) {
                        addressFormBinding.cityLayout.setErrorEnabled(false);
                        AddressFormBinding addressFormBinding2 = this$04.binding;
                        if (addressFormBinding2 != null) {
                            addressFormBinding2.cityLayout.setError(null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (reverseGeocodeResult instanceof ReverseGeocodeResult.Success) {
                    List<GeocodeResults> results = ((ReverseGeocodeResult.Success) reverseGeocodeResult).data.getResults();
                    // A null or empty results list is ignored, keeping the previous location and
                    // range state.
                    if (results == null || results.isEmpty()) {
                        return;
                    }
                    DeliveryLocationViewModel deliveryLocationViewModel5 = this$04.getDeliveryLocationViewModel();
                    ReverseGeocodeResult.Success success = (ReverseGeocodeResult.Success) reverseGeocodeResult;
                    // Starts a range check for the looked-up coordinates, then gives
                    // FocusMapsViewModel a new location labelled with the first result's formatted
                    // address; later results are not read.
                    deliveryLocationViewModel5.checkDeliveryRange(success.latitude, success.longitude);
                    FocusMapsViewModel focusMapsViewModel = this$04.getFocusMapsViewModel();
                    String formatted_address = results.get(0).getFormatted_address();
                    ReverseGeocodeResult.Success success2 = (ReverseGeocodeResult.Success) reverseGeocodeResult;
                    focusMapsViewModel.setLocation(new DeliveryLocation2(success2.latitude, success2.longitude, formatted_address));
                    return;
                } else if (!(reverseGeocodeResult instanceof ReverseGeocodeResult.Failure)) {
                    return;
                } else {
                    // On failure the store is marked unavailable and the message is shown as a
                    // short (0) toast; the location is left as it was.
                    this$04.getDeliveryLocationViewModel().setStoreAvailable(false);
                    Toast.makeText(this$04, ((ReverseGeocodeResult.Failure) reverseGeocodeResult).message, 0).show();
                    return;
                }
        }
    }
}
