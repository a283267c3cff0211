/*
 * Function object that finishes the captured DeliveryDateTimeActivity when a dialog action fires.
 * The dialog is checked but not dismissed here.
 */
package checkout.deliverydatetime.observers;

import android.app.Dialog;

import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.DeliveryDateTimeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeliveryDateTimeFinishAction extends Lambda implements Function1 {
    public final DeliveryDateTimeActivity activity;

    public DeliveryDateTimeFinishAction(DeliveryDateTimeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Dialog argument fails the cast, and a null one makes the check throw, so in both
        // cases the activity is left running.
        Intrinsics.checkNotNullParameter((Dialog) obj, "it");
        activity.finish();
        return Unit.INSTANCE;
    }
}
