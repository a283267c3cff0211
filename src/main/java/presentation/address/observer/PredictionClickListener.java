/*
 * Routes a tap on an autocomplete suggestion list to the right screen's focus-maps view model. The
 * integer given at construction picks which concrete activity the stored LoginHostActivity is cast
 * to. Each branch reads that activity's PlacesAdapter, takes the prediction at the tapped position
 * and passes it to selectPrediction. The adapter field must be set on the activity before the list
 * is tapped.
 */
package presentation.address.observer;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import app.login2.LoginHostActivity;
import app.places.PlacesAdapter;
import com.valtelin.pizza.presentation.ui.account.address.add.AddDeliveryAddressActivity;
import com.valtelin.pizza.presentation.ui.registration.address.DeliveryLocationActivity;
import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * An [AdapterView.OnItemClickListener] that hands the selected
 * [AutocompletePrediction] from one of the address screens to its view model.
 */
public final class PredictionClickListener implements AdapterView.OnItemClickListener {
    /** Host screen: 0 add delivery address, 1 delivery location, anything else account details. */
    public final int kind;
    public final LoginHostActivity activity;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Kind and activity must match. If they do not, the cast throws ClassCastException when a
        // suggestion is clicked, not when the listener is built.
        switch (kind) {
            case 0: {
                AddDeliveryAddressActivity addDeliveryAddressActivity = (AddDeliveryAddressActivity) this.activity;
                PlacesAdapter placesAdapter = addDeliveryAddressActivity.addressSuggestionAdapter;
                if (placesAdapter != null) {
                    // The tapped position is passed to getPrediction unchanged; view and id are
                    // not used.
                    AutocompletePrediction prediction = placesAdapter.getPrediction(position);
                    addDeliveryAddressActivity.getFocusMapsViewModel().selectPrediction(prediction);
                    return;
                }
                // Reached only while the adapter field is still null. The call throws, so throw
                // null never executes.
                Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                throw null;
            }
            case 1: {
                DeliveryLocationActivity deliveryLocationActivity = (DeliveryLocationActivity) this.activity;
                PlacesAdapter placesAdapter = deliveryLocationActivity.predictionsAdapter;
                if (placesAdapter != null) {
                    AutocompletePrediction prediction = placesAdapter.getPrediction(position);
                    deliveryLocationActivity.getFocusMapsViewModel().selectPrediction(prediction);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                throw null;
            }
            // Any kind other than 0 or 1, including a negative one, lands here and is treated as
            // an AccountDetailsActivity.
            default: {
                AccountDetailsActivity accountDetailsActivity = (AccountDetailsActivity) this.activity;
                PlacesAdapter placesAdapter = accountDetailsActivity.predictionsAdapter;
                if (placesAdapter != null) {
                    AutocompletePrediction prediction = placesAdapter.getPrediction(position);
                    accountDetailsActivity.getFocusMapsViewModel().selectPrediction(prediction);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                throw null;
            }
        }
    }

    public PredictionClickListener(LoginHostActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
