/*
 * Feeds the spot the user picks on a Google map into the view models: a map tap or the end of a
 * marker drag sends latitude and longitude to DeliveryLocationViewModel, when one is set, and then
 * to FocusMapsViewModel. Drag start and intermediate drag events do nothing, so only the final
 * marker position is reported.
 */
package maps;

import com.google.android.gms.maps.model.LatLng;
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel;
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class FocusMapsListener implements GoogleMap.OnMapClickListener, GoogleMap.OnMarkerDragListener {

    public final FocusMapsViewModel viewModel;
    /**
     * Optional and assigned from outside after construction; while it is null only the focus view
     * model gets updates.
     */
    public DeliveryLocationViewModel deliveryLocationViewModel;
    public FocusMapsListener(FocusMapsViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final void onMapClick(LatLng p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        if(deliveryLocationViewModel != null){
            deliveryLocationViewModel.updateLocation(p0.latitude, p0.longitude);
        }
        this.viewModel.updateLocation(p0.latitude, p0.longitude);

    }


    @Override
    public final void onMarkerDragStart(Marker marker) {
    }

    @Override
    public final void onMarkerDrag(Marker marker) {
    }

    @Override
    public final void onMarkerDragEnd(Marker marker) {
        if(deliveryLocationViewModel != null){
            deliveryLocationViewModel.updateLocation(marker.getPosition().latitude, marker.getPosition().longitude);
        }
        this.viewModel.updateLocation(marker.getPosition().latitude, marker.getPosition().longitude);
    }
}
