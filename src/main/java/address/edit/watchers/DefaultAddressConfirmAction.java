/*
 * Runs as the confirm action of the default-address dialog: given the dialog, it marks the form's
 * address as the default in the activity's DeliveryLocationViewModel, starts saving it, and
 * dismisses the dialog.
 */
package address.edit.watchers;

import android.app.Dialog;

import com.valtelin.pizza.presentation.ui.account.address.edit.EditDeliveryAddressActivity;

import app.delivery.location2.DeliveryLocationContentFields;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultAddressConfirmAction extends Lambda implements Function1 {
    public final EditDeliveryAddressActivity activity;

    public DefaultAddressConfirmAction(EditDeliveryAddressActivity editDeliveryAddressActivity) {
        super(1);
        this.activity = editDeliveryAddressActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Dialog it = (Dialog) obj;
        Intrinsics.checkNotNullParameter(it, "dialog");
        int i = EditDeliveryAddressActivity.DEFAULT_ID;
        DeliveryLocationContentFields fields = this.activity.getDeliveryLocationViewModel().contentFields.getValue();
        // With no form fields there is nothing to save, so only the dismiss below runs.
        if (fields != null) {
            // The flags are set before the save starts, so the update-success branch of
            // DeliveryStatusObserver sees changeDefaultAddress as TRUE when it builds the result.
            this.activity.getDeliveryLocationViewModel().changeDefaultAddress = Boolean.TRUE;
            this.activity.getDeliveryLocationViewModel().setIsDefaultAddress(1);
            this.activity.getDeliveryLocationViewModel().putDeliveryAddressAsync(fields);
        }
        it.dismiss();
        return Unit.INSTANCE;
    }
}
