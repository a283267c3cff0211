/*
 * Handles list-item taps for three screens: it holds the activity as LoginHostActivity and casts
 * it to the screen that the constructor id names. Id 0 passes the tapped place prediction of
 * EditDeliveryAddressActivity to its FocusMapsViewModel. Id 1 and any other id take the tapped
 * title from that screen's titleAdapter, store it in AccountDetailsViewModel and clear an error on
 * the form.
 */
package address.edit.watchers;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.valtelin.pizza.presentation.ui.account.address.edit.EditDeliveryAddressActivity;
import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;
import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel;

import app.login2.LoginHostActivity;
import app.databinding.AccountDetailsBinding;
import app.databinding.AccountDetailsBinding3;
import kotlin.jvm.internal.Intrinsics;
import app.places.PlacesAdapter;

/**
 * The id must agree with the activity's real class: 0 for EditDeliveryAddressActivity, 1 for
 * EditAccountDetailsActivity, and any other value for AccountDetailsActivity. A mismatch fails the
 * cast with ClassCastException.
 */
public final class PredictionClickListener implements AdapterView.OnItemClickListener {
    public final int id;
    public final LoginHostActivity activity;

    public PredictionClickListener(LoginHostActivity loginHostActivity, int i) {
        this.id = i;
        this.activity = loginHostActivity;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.id) {
            case 0:
                EditDeliveryAddressActivity this$0 = (EditDeliveryAddressActivity) this.activity;
                int i2 = EditDeliveryAddressActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                PlacesAdapter placesAdapter = this$0.predictionsAdapter;
                // predictionsAdapter must already be set; the prediction at the tapped position is
                // passed to FocusMapsViewModel.selectPrediction.
                if (placesAdapter != null) {
                    AutocompletePrediction prediction = placesAdapter.getPrediction(i);
                    this$0.getFocusMapsViewModel().selectPrediction(prediction);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("predictionsAdapter");
                throw null;
            case 1:
                EditAccountDetailsActivity this$02 = (EditAccountDetailsActivity) this.activity;
                int i3 = EditAccountDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                AccountDetailsViewModel accountDetailsViewModel = this$02.getAccountDetailsViewModel();
                // The tapped title becomes the view model's title, e.g. tapping position 2 stores
                // titleAdapter's item 2. Both titleAdapter and binding must be set, or the
                // matching exception is thrown.
                ArrayAdapter<String> arrayAdapter = this$02.titleAdapter;
                if (arrayAdapter != null) {
                    accountDetailsViewModel.setTitle(arrayAdapter.getItem(i));
                    AccountDetailsBinding3 accountDetailsBinding2 = this$02.binding;
                    if (accountDetailsBinding2 != null) {
                        // Picking a title clears any error shown on the binding's countryLayout.
                        accountDetailsBinding2.countryLayout.setErrorEnabled(false);
                        AccountDetailsBinding3 accountDetailsBinding3 = this$02.binding;
                        if (accountDetailsBinding3 != null) {
                            accountDetailsBinding3.countryLayout.setError(null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("titleAdapter");
                throw null;
            default:
                AccountDetailsActivity this$03 = (AccountDetailsActivity) this.activity;
                int i4 = AccountDetailsActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                AccountDetailsViewModel accountDetailsViewModel2 = this$03.getAccountDetailsViewModel();
                // Follows the same steps as id 1, but on AccountDetailsActivity and clearing the
                // error on its titleLayout.
                ArrayAdapter<String> arrayAdapter2 = this$03.titleAdapter;
                if (arrayAdapter2 != null) {
                    accountDetailsViewModel2.setTitle(arrayAdapter2.getItem(i));
                    AccountDetailsBinding accountDetailsBinding4 = this$03.binding;
                    if (accountDetailsBinding4 != null) {
                        accountDetailsBinding4.titleLayout.setErrorEnabled(false);
                        AccountDetailsBinding accountDetailsBinding5 = this$03.binding;
                        if (accountDetailsBinding5 != null) {
                            accountDetailsBinding5.titleLayout.setError(null);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("titleAdapter");
                throw null;
        }
    }
}
