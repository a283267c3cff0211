package maps;

import com.google.android.gms.maps.model.LatLng;
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel;
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel;

import kotlin.jvm.internal.Intrinsics;

import z6.b_2;

/**
 * deliveryLocationViewModel is optional and assigned after construction; while it is null, only
 * viewModel receives location updates.
 */
public final class FocusMapsListener implements b_2.b_3, b_2.a_2 {

    public final FocusMapsViewModel viewModel;
    public DeliveryLocationViewModel deliveryLocationViewModel;
    public FocusMapsListener(FocusMapsViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final void a(LatLng p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The delivery model is updated before the focus model, with the same coordinates.
        if(deliveryLocationViewModel != null){
            deliveryLocationViewModel.updateLocation(p0.latitude, p0.longitude);
        }
        this.viewModel.updateLocation(p0.latitude, p0.longitude);

    }


    @Override
    public final void b(b7.a_2 marker) {
    }

    @Override
    public final void c(b7.a_2 marker) {
    }

    @Override
    public final void d(b7.a_2 marker) {
        // Both models receive the marker's position, in the same order as map clicks.
        if(deliveryLocationViewModel != null){
            deliveryLocationViewModel.updateLocation(marker.a().latitude, marker.a().longitude);
        }
        this.viewModel.updateLocation(marker.a().latitude, marker.a().longitude);
    }
}
