/*
 * Serves as the dismiss action for the alert shown when the slots on screen no longer match the
 * server. It closes the dialog, clears the chosen slot and asks the view model to load the
 * schedule again.
 */
package checkout.deliverydatetime.observers;

import android.app.Dialog;

import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.DeliveryDateTimeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ExpiredDialogDismissAction extends Lambda implements Function1 {
    public final DeliveryDateTimeActivity activity;

    public ExpiredDialogDismissAction(DeliveryDateTimeActivity deliveryDateTimeActivity) {
        super(1);
        this.activity = deliveryDateTimeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Dialog) obj, "dialog");
        ((Dialog) obj).dismiss();
        DeliveryDateTimeActivity deliveryDateTimeActivity = this.activity;
        int noResult = DeliveryDateTimeActivity.NO_RESULT;
        // The selection is cleared before the reload, so a save attempted before a new slot is
        // picked stops at the missing-slot check.
        deliveryDateTimeActivity.getDateTimeViewModel().deliveryDateTime.setValue(null);
        this.activity.getDateTimeViewModel().loadDeliveryDateTime();
        return Unit.INSTANCE;
    }
}
