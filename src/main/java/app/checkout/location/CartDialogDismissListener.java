/*
 * Kotlin one-argument function that, when invoked with a Dialog, checks the argument is non-null,
 * finishes the held activity and returns Unit; the dialog itself is not touched.
 */
package app.checkout.location;

import android.app.Dialog;

import com.valtelin.pizza.presentation.ui.checkout.delivery.location.CartDeliveryLocationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CartDialogDismissListener extends Lambda implements Function1 {
    public final CartDeliveryLocationActivity activity;

    public CartDialogDismissListener(CartDeliveryLocationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Dialog) obj, "it");
        activity.finish();
        return Unit.INSTANCE;
    }
}
