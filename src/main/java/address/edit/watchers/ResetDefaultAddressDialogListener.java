/*
 * Callback for a dialog that turns the default-address choice off: it sets the view model's
 * defaultAddress to false, unchecks the switch in the captured binding, and dismisses the dialog.
 */
package address.edit.watchers;

import android.app.Dialog;

import app.databinding.AddressFormBinding;
import com.valtelin.pizza.presentation.ui.account.address.edit.EditDeliveryAddressActivity;

public final class ResetDefaultAddressDialogListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final EditDeliveryAddressActivity activity;
    public final AddressFormBinding binding;

    public ResetDefaultAddressDialogListener(EditDeliveryAddressActivity activity, AddressFormBinding binding) {
        super(1);
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        Dialog dialog = (Dialog) obj;
        // A null argument fails here with the Kotlin null-parameter exception before any state
        // changes.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        int i = EditDeliveryAddressActivity.DEFAULT_ID;
        this.activity.getDeliveryLocationViewModel().defaultAddress = Boolean.FALSE;
        // Uses the binding passed at construction rather than reading the activity's field.
        this.binding.defaultAddressSwitch.setChecked(false);
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
