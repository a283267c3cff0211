/*
 * Serves as the dismiss action for the alert shown when the server reports no slots for today or
 * any later date. It closes the dialog, clears the chosen slot and has the view model fetch the
 * schedule again.
 */
package checkout.deliverydatetime.observers;

import android.app.Dialog;

import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.DeliveryDateTimeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoFutureDatesDialogDismissAction extends Lambda implements Function1 {
    public final DeliveryDateTimeActivity activity;

    /**
     * super(1) declares an arity of one, so invoke receives only the alert's Dialog.
     */
    public NoFutureDatesDialogDismissAction(DeliveryDateTimeActivity deliveryDateTimeActivity) {
        super(1);
        this.activity = deliveryDateTimeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Dialog) obj, "dialog");
        ((Dialog) obj).dismiss();
        DeliveryDateTimeActivity deliveryDateTimeActivity = this.activity;
        int noResult = DeliveryDateTimeActivity.NO_RESULT;
        // Clearing first means the earlier selection cannot be resubmitted, because the save path
        // returns when no slot is chosen.
        deliveryDateTimeActivity.getDateTimeViewModel().deliveryDateTime.setValue(null);
        this.activity.getDateTimeViewModel().loadDeliveryDateTime();
        return Unit.INSTANCE;
    }
}
