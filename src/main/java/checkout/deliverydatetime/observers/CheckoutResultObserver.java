/*
 * Relays results from a launched screen, and login-state updates, back to the delivery date-time
 * screen. An OK result carrying a cart-empty or merchant-cancelled flag is copied into a new
 * result intent, and this screen finishes so its own caller receives the outcome. Login results
 * that arrive as a LiveData observer go to the activity's static handleLoginState.
 */
package checkout.deliverydatetime.observers;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import app.auth.result.ActionResult;

import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.DeliveryDateTimeActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance can be registered both as an activity-result callback and as a LiveData observer,
 * and both paths act on the same activity.
 */
public final class CheckoutResultObserver implements ActivityResultCallback<ActivityResult>, Observer {
    public final DeliveryDateTimeActivity activity;

    public CheckoutResultObserver(DeliveryDateTimeActivity deliveryDateTimeActivity) {
        this.activity = deliveryDateTimeActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        Activity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        int noResult = DeliveryDateTimeActivity.NO_RESULT;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // -1 is Activity.RESULT_OK, so a cancelled result leaves the screen open. With no data
        // intent, both flags stay null and nothing happens.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            Object shoppingCartIsEmpty = null;
            Boolean merchantCancelled = intent != null ? Boolean.valueOf(intent.getBooleanExtra("[EXTRA].EXTRA_MERCHANT_CANCELLED", false)) : null;
            Intent intent2 = activityResult.getData();
            if (intent2 != null) {
                shoppingCartIsEmpty = Boolean.valueOf(intent2.getBooleanExtra("[EXTRA].EXTRA_SHOPPING_CART_IS_EMPTY", false));
            }
            // The two checks are independent. If both flags are true, both branches run and each
            // calls setResult and finish.
            if (Intrinsics.areEqual(shoppingCartIsEmpty, Boolean.TRUE)) {
                Intent intent3 = new Intent();
                intent3.putExtra("[EXTRA].EXTRA_SHOPPING_CART_IS_EMPTY", true);
                activity.setResult(-1, intent3);
                activity.finish();
            }
            if (Intrinsics.areEqual(merchantCancelled, Boolean.TRUE)) {
                Intent intent4 = new Intent();
                intent4.putExtra("[EXTRA].EXTRA_MERCHANT_CANCELLED", merchantCancelled.booleanValue());
                activity.setResult(-1, intent4);
                activity.finish();
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        DeliveryDateTimeActivity.handleLoginState(this.activity, (ActionResult) obj);
    }
}
