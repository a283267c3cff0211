/*
 * Receives the result of a launched activity and LiveData updates for the delivery location
 * screen. The result path finishes the screen with RESULT_OK and a matching extra when the
 * returned data flags an empty cart, a cancelled merchant or a default address change. The
 * observer path is chosen by kind. A kind of 1 forwards login results to the activity. Every other
 * value treats the update as a connectivity state, which drives the connectivity dialog and is
 * then passed to the connectivity view model.
 */
package app.checkout.location;

import android.app.Dialog;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.valtelin.pizza.presentation.ui.checkout.delivery.location.CartDeliveryLocationActivity;

import connectivity.ConnectivityViewModel;
import connectivity.ConnectivityDialogHelper;
import kotlin.jvm.internal.Intrinsics;
import network.ConnectivityState;
import app.auth.result.ActionResult;

public final class CartConnectivityCallbacks implements ActivityResultCallback<ActivityResult>, Observer {

    // Selects which observer branch this instance runs.
    public final int kind;
    public final CartDeliveryLocationActivity activity;

    /**
     * kind picks the onChanged branch: 1 expects ActionResult updates and any other value expects
     * ConnectivityState updates, so the instance must observe LiveData of the matching type or the
     * cast fails.
     */
    public CartConnectivityCallbacks(CartDeliveryLocationActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        CartDeliveryLocationActivity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) result;
        int initialValue = CartDeliveryLocationActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int resultCode = activityResult.getResultCode();
        // -1 is RESULT_OK; any other code, including a cancel, leaves the screen open. Missing
        // result data makes each flag null, and null never equals TRUE, so it counts as false.
        if (resultCode == -1) {
            Intent defaultAddressData = activityResult.getData();
            Boolean changeDefaultAddress = defaultAddressData != null ? Boolean.valueOf(defaultAddressData.getBooleanExtra("[EXTRA].EXTRA_CHANGE_DEFAULT_DELIVERY_ADDRESS", false)) : null;
            Intent merchantData = activityResult.getData();
            Boolean merchantCancelled = merchantData != null ? Boolean.valueOf(merchantData.getBooleanExtra("[EXTRA].EXTRA_MERCHANT_CANCELLED", false)) : null;
            Intent cartData = activityResult.getData();
            Boolean cartIsEmpty = cartData != null ? Boolean.valueOf(cartData.getBooleanExtra("[EXTRA].EXTRA_SHOPPING_CART_IS_EMPTY", false)) : null;
            Boolean trueValue = Boolean.TRUE;
            // The three flags are tested independently with no return between them, so more than
            // one of these blocks can run for a single result.
            if (Intrinsics.areEqual(cartIsEmpty, trueValue)) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("[EXTRA].EXTRA_SHOPPING_CART_IS_EMPTY", true);
                activity.setResult(-1, resultIntent);
                activity.finish();
            }
            if (Intrinsics.areEqual(merchantCancelled, trueValue)) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("[EXTRA].EXTRA_MERCHANT_CANCELLED", merchantCancelled.booleanValue());
                activity.setResult(-1, resultIntent);
                activity.finish();
            }
            if (Intrinsics.areEqual(changeDefaultAddress, trueValue)) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("[EXTRA].EXTRA_CHANGE_DEFAULT_DELIVERY_ADDRESS", true);
                activity.setResult(-1, resultIntent);
                activity.finish();
            }
        }
    }

    @Override
    public final void onChanged(Object result) {
        int kind = this.kind;
        CartDeliveryLocationActivity activity = this.activity;
        switch (kind) {
            case 1:
                CartDeliveryLocationActivity.onLoginStateChanged(activity, (ActionResult) result);
                return;
            default: {
                ConnectivityState connectivity = (ConnectivityState) result;
                int initialValue = CartDeliveryLocationActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The reconnect dialog appears only when the view model has recorded an earlier
                // offline state, while every non-connected update shows the offline dialog again.
                if (connectivity == ConnectivityState.CONNECTED) {
                    ConnectivityViewModel connectivityViewModel = (ConnectivityViewModel) activity.locationAddressViewModel.getValue();
                    if (connectivityViewModel.wasOffline) {
                        Dialog dialog = ConnectivityDialogHelper.dialog;
                        ConnectivityDialogHelper.show(activity, true);
                    }
                } else {
                    Dialog dialog = ConnectivityDialogHelper.dialog;
                    ConnectivityDialogHelper.show(activity, false);
                }
                ((ConnectivityViewModel) activity.locationAddressViewModel.getValue()).onConnectivityChanged(connectivity);
                return;
            }
        }
    }
}
