/*
 * Reacts to three kinds of values the delivery-address activity observes, chosen by kind: a
 * delivery-range result, address predictions, and connectivity changes. A range result sets the
 * pick-up flag and store id on the delivery-location view model. Predictions refill the suggestion
 * adapter. A connectivity change shows the connectivity dialog and then passes the state to the
 * connectivity view model.
 */
package presentation.address.observer;

import android.app.Dialog;
import android.widget.BaseAdapter;

import androidx.lifecycle.Observer;

import com.valtelin.pizza.presentation.ui.account.address.add.AddDeliveryAddressActivity;
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel;

import app.lookup.result.PredictionResult;
import app.places.PlacesAdapter;
import connectivity.ConnectivityViewModel;
import connectivity.ConnectivityDialogHelper;
import delivery.state.LocationRangeState;
import kotlin.jvm.internal.Intrinsics;
import network.ConnectivityState;

public final class AddAddressUiObserver implements Observer {
    // Selects which of the observer bodies below handles the value.
    public final int kind;
    public final AddDeliveryAddressActivity activity;

    public AddAddressUiObserver(AddDeliveryAddressActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object obj) {
        // Used to clear the store id when the range check fails.
        String nullStr = null;
        if(kind==0){
            final AddDeliveryAddressActivity addDeliveryAddressActivity = this.activity;
            final LocationRangeState locationRangeState = (LocationRangeState) obj;
            final int initialState = AddDeliveryAddressActivity.INITIAL_STATE;

            Intrinsics.checkNotNullParameter(addDeliveryAddressActivity, "this$0");
            if (locationRangeState instanceof LocationRangeState.Success) {
                DeliveryLocationViewModel deliveryLocationViewModel = addDeliveryAddressActivity.getDeliveryLocationViewModel();
                // A store id of 0 counts as no store. For example, storeid 12 sets the flag true
                // and stores the text 12. Storeid 0 sets the flag false but still stores the text
                // 0, whereas Failure stores null.
                boolean z = ((LocationRangeState.Success) locationRangeState).data.getStoreid() != 0;
                deliveryLocationViewModel.setPickUpAddressRequested(z);
                addDeliveryAddressActivity.getDeliveryLocationViewModel().setStoreId(String.valueOf(((LocationRangeState.Success) locationRangeState).data.getStoreid()));
            }else if(locationRangeState instanceof LocationRangeState.Failure){
                addDeliveryAddressActivity.getDeliveryLocationViewModel().setPickUpAddressRequested(false);
                addDeliveryAddressActivity.getDeliveryLocationViewModel().setStoreId(nullStr);
            }
        }else if( kind == 1) {
            final AddDeliveryAddressActivity addDeliveryAddressActivity = this.activity;
            final PredictionResult value = (PredictionResult) obj;
            final int initialState = AddDeliveryAddressActivity.INITIAL_STATE;

            Intrinsics.checkNotNullParameter(addDeliveryAddressActivity, "this$0");
            // Only successful predictions change the list; any other result keeps the current
            // suggestions.
            if (value instanceof app.lookup.result.PredictionResult.Success) {
                PlacesAdapter access$getPredictionsAdapter = addDeliveryAddressActivity.addressSuggestionAdapter;
                if (access$getPredictionsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                    throw null;
                }
                // The items are emptied and refilled with the new predictions, and only then is
                // the adapter notified, so the dropdown learns of the change once the list is
                // complete.
                access$getPredictionsAdapter.items.clear();
                PlacesAdapter access$getPredictionsAdapter2 = addDeliveryAddressActivity.addressSuggestionAdapter;
                if (access$getPredictionsAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                    throw null;
                }
                access$getPredictionsAdapter2.replacePlaces(((PredictionResult.Success) value).predictions);
                BaseAdapter access$getPredictionsAdapter3 = addDeliveryAddressActivity.addressSuggestionAdapter;
                if (access$getPredictionsAdapter3 != null) {
                    access$getPredictionsAdapter3.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                    throw null;
                }
            }
        }
        else {
            final AddDeliveryAddressActivity other = this.activity;
            final ConnectivityState connectivityState = (ConnectivityState) obj;
            final int initialState = AddDeliveryAddressActivity.INITIAL_STATE;

            Intrinsics.checkNotNullParameter(other, "this$0");
            boolean z = false;
            // A connected state shows the dialog with true only when wasOffline is set, so a first
            // connection shows nothing. Any other state, null included, shows it with false.
            if (connectivityState == ConnectivityState.CONNECTED) {
                z = true;
                // wasOffline is read before onConnectivityChanged receives the new state below.
                if (((ConnectivityViewModel) other.lazyViewModelFactory.getValue()).wasOffline) {
                    Dialog dialog = ConnectivityDialogHelper.dialog;
                    ConnectivityDialogHelper.show(other, z);
                }
            }else{
                Dialog dialog = ConnectivityDialogHelper.dialog;
                ConnectivityDialogHelper.show(other, z);
            }
            final ConnectivityViewModel viewModel = (ConnectivityViewModel) other.lazyViewModelFactory.getValue();
            // A null state has already shown the dialog above and throws here, so the view model
            // never receives it.
            Intrinsics.checkNotNullExpressionValue(connectivityState, "connectivity");
            // The view model is told of every non-null state, whether or not a dialog was shown.
            viewModel.onConnectivityChanged(connectivityState);
            return;
        }
    }

}
