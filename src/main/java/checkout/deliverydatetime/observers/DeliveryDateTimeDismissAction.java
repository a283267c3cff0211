/*
 * Function object for a date/time dialog button that acts on the DeliveryDateTimeActivity captured
 * at construction, whose view model performs the reload.
 */
package checkout.deliverydatetime.observers;

import android.app.Dialog;

import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.DeliveryDateTimeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Dialog callback that closes the dialog, then reloads. The argument must be a non-null Dialog.
 */
public final class DeliveryDateTimeDismissAction extends Lambda implements Function1 {

    public final DeliveryDateTimeActivity activity;

    public DeliveryDateTimeDismissAction(DeliveryDateTimeActivity deliveryDateTimeActivity) {
        super(1);
        this.activity = deliveryDateTimeActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Dialog argument fails this cast with ClassCastException; a null one gets through
        // the cast and is rejected by the check below.
        Dialog dialog = (Dialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Dismissal comes first, so the reload starts with the dialog already closed.
        dialog.dismiss();
        this.activity.getDateTimeViewModel().reload();
        return Unit.INSTANCE;
    }
}
