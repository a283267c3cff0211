/*
 * Handles three further streams for DeliveryLocationActivity, with the index fixed at construction
 * choosing the handler. Index 0 reacts to connectivity changes by showing the connectivity dialog
 * and passing the state to the connectivity view model. Index 1 turns a delivery range lookup into
 * the store availability and store id held by the delivery view model. Any other index refills the
 * place predictions adapter from a successful prediction result.
 */
package app.delivery.location;

import androidx.lifecycle.Observer;

import app.lookup.result.PredictionResult;
import app.places.PlacesAdapter;
import connectivity.ConnectivityDialogHelper;
import network.ConnectivityState;
import connectivity.ConnectivityViewModel;
import delivery.state.LocationRangeState;
import kotlin.jvm.internal.Intrinsics;

import com.valtelin.pizza.presentation.ui.registration.address.DeliveryLocationActivity;
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel;

public final class DeliveryStateObserver implements Observer {

    /** Selects which of the activity's observed values this instance handles. */
    public final int index;

    /**
     * Activity whose view models and predictions adapter the selected handler updates.
     */
    public final DeliveryLocationActivity activity;

    public DeliveryStateObserver(DeliveryLocationActivity deliveryLocationActivity, int i) {
        this.index = i;
        this.activity = deliveryLocationActivity;
    }

    @Override
    public final void onChanged(Object t) {
        String str = null;
        switch (this.index) {
            case 0:
                DeliveryLocationActivity deliveryLocationActivity = this.activity;
                ConnectivityState state = (ConnectivityState) t;
                Intrinsics.checkNotNullParameter(deliveryLocationActivity, "this$0");
                // CONNECTED shows the dialog with true only if the view model recorded an earlier
                // disconnection; any other state shows it with false. wasDisconnected is read
                // before onConnectivityChanged records the new state, so the check sees the
                // earlier history.
                if (state == ConnectivityState.CONNECTED) {
                    if (((ConnectivityViewModel) deliveryLocationActivity.connectivityViewModelLazy.getValue()).wasDisconnected) {
                        ConnectivityDialogHelper.show(deliveryLocationActivity, true);
                    }
                } else {
                    ConnectivityDialogHelper.show(deliveryLocationActivity, false);
                }
                ConnectivityViewModel connectivityViewModel = (ConnectivityViewModel) deliveryLocationActivity.connectivityViewModelLazy.getValue();
                // A null state throws here, after the dialog has already been shown with false,
                // because null does not equal CONNECTED.
                Intrinsics.checkNotNullExpressionValue(state, "connectivity");
                connectivityViewModel.onConnectivityChanged(state);
                return;
            case 1:
                DeliveryLocationActivity deliveryLocationActivity2 = this.activity;
                LocationRangeState locationRangeState = (LocationRangeState) t;
                Intrinsics.checkNotNullParameter(deliveryLocationActivity2, "this$0");
                if (locationRangeState instanceof LocationRangeState.Success) {
                    DeliveryLocationViewModel viewModel = deliveryLocationActivity2.getDeliveryLocationViewModel();
                    LocationRangeState.Success success = (LocationRangeState.Success) locationRangeState;
                    // Availability depends only on the id: id 0 gives false and store id "0",
                    // while id 12 gives true and "12". The id is stored as text even when it is 0.
                    viewModel.setStoreAvailable(success.data.getStoreid() != 0);
                    DeliveryLocationViewModel viewModel2 = deliveryLocationActivity2.getDeliveryLocationViewModel();
                    str = String.valueOf(success.data.getStoreid());
                    viewModel2.setStoreId(str);
                    return;
                } else if (locationRangeState instanceof LocationRangeState.Failure) {
                    // A failed range lookup clears both the availability and the store id; other
                    // states, such as loading, leave them unchanged.
                    deliveryLocationActivity2.getDeliveryLocationViewModel().setStoreAvailable(false);
                    deliveryLocationActivity2.getDeliveryLocationViewModel().setStoreId((String) null);
                    return;
                } else {
                    return;
                }

            default:
                DeliveryLocationActivity deliveryLocationActivity3 = this.activity;
                PredictionResult predictionResult = (PredictionResult) t;
                Intrinsics.checkNotNullParameter(deliveryLocationActivity3, "this$0");
                // Only successful predictions change the list; any other result keeps the current
                // items.
                if (predictionResult instanceof PredictionResult.Success) {
                    PlacesAdapter placesAdapter = deliveryLocationActivity3.predictionsAdapter;
                    if (placesAdapter != null) {
                        // The old items are removed first, then replacePlaces adds the new
                        // predictions and notifyDataSetChanged redraws the list. If the adapter is
                        // not yet set, UninitializedPropertyAccessException is thrown naming
                        // predictionsAdapter.
                        placesAdapter.items.clear();
                        PlacesAdapter placesAdapter2 = deliveryLocationActivity3.predictionsAdapter;
                        if (placesAdapter2 != null) {
                            placesAdapter2.replacePlaces(((PredictionResult.Success) predictionResult).predictions);
                            PlacesAdapter placesAdapter3 = deliveryLocationActivity3.predictionsAdapter;
                            if (placesAdapter3 != null) {
                                placesAdapter3.notifyDataSetChanged();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                        throw null;
                    }
                } else {
                    return;
                }
        }
    }
}
