/*
 * Reacts to results from a launched address screen and to the save state of the chosen delivery
 * schedule. An OK result can ask for the local delivery location to be read again. For a
 * default-address change, it instead finishes this screen and passes that flag up. Save states
 * drive a loading dialog: Idle shows it, Success dismisses it and opens the payment-method screen
 * with the cart as JSON, and Failure dismisses it and shows the error as a toast.
 */
package checkout.deliverydatetime.observers;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.DeliveryDateTimeActivity;
import com.valtelin.pizza.presentation.ui.checkout.payment.PaymentMethodActivity;
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel;

import dialogs.DialogUtils;

import json.JsonConverter;

import kotlin.jvm.internal.Intrinsics;

import states.SetDeliveryDateTimeState;

import formatting.PriceFormatter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class DeliveryDateTimeEventObserver implements ActivityResultCallback<ActivityResult>, Observer {
    public final DeliveryDateTimeActivity activity;

    public DeliveryDateTimeEventObserver(DeliveryDateTimeActivity deliveryDateTimeActivity) {
        this.activity = deliveryDateTimeActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        DeliveryDateTimeActivity deliveryDateTimeActivity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        int noResult = DeliveryDateTimeActivity.NO_RESULT;
        Intrinsics.checkNotNullParameter(deliveryDateTimeActivity, "this$0");
        // Only RESULT_OK (-1) is handled. A missing data intent leaves both flags null, so neither
        // branch runs.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            Boolean changeDeliveryAddress = null;
            Boolean changeDefaultAddress = intent != null ? Boolean.valueOf(intent.getBooleanExtra("[EXTRA].EXTRA_CHANGE_DEFAULT_DELIVERY_ADDRESS", false)) : null;
            Intent intent2 = activityResult.getData();
            if (intent2 != null) {
                changeDeliveryAddress = Boolean.valueOf(intent2.getBooleanExtra("[EXTRA].EXTRA_CHANGE_DELIVERY_ADDRESS", false));
            }
            // The local location is requested before the default-address check, so the request is
            // made even when the screen then finishes.
            if (Intrinsics.areEqual(changeDeliveryAddress, Boolean.TRUE)) {
                ((DeliveryLocationViewModel) deliveryDateTimeActivity.locationViewModelProvider.getValue()).getLocalDeliveryLocation();
            }
            if (Intrinsics.areEqual(changeDefaultAddress, Boolean.TRUE)) {
                // The new intent carries only this flag; no other extras from the returned data
                // are passed on.
                Intent intent3 = new Intent();
                intent3.putExtra("[EXTRA].EXTRA_CHANGE_DEFAULT_DELIVERY_ADDRESS", true);
                deliveryDateTimeActivity.setResult(-1, intent3);
                deliveryDateTimeActivity.finish();
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        DeliveryDateTimeActivity deliveryDateTimeActivity = this.activity;
        SetDeliveryDateTimeState setDeliveryDateTimeState = (SetDeliveryDateTimeState) obj;
        int noResult = DeliveryDateTimeActivity.NO_RESULT;
        Intrinsics.checkNotNullParameter(deliveryDateTimeActivity, "this$0");
        // Idle marks a save in progress. DialogUtils keeps the dialog in its static loadingDialog
        // field, which the Success and Failure branches read to dismiss it.
        if (setDeliveryDateTimeState instanceof SetDeliveryDateTimeState.Idle) {
            DialogUtils.showLoadingDialog(deliveryDateTimeActivity, "Saving selected delivery schedule, Please wait ...");
        } else if (setDeliveryDateTimeState instanceof SetDeliveryDateTimeState.Success) {
            // An exception from dismissing is recorded to Crashlytics, so it cannot stop the
            // navigation to the payment screen.
            try {
                Dialog dialog = DialogUtils.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
            // The payment screen receives the cart serialized to JSON under the shopping-cart
            // extra. It is started through secondaryResultLauncher with transition options, so its
            // result returns to that launcher's callback.
            Intent intent = new Intent(deliveryDateTimeActivity, PaymentMethodActivity.class);
            intent.putExtra("[EXTRA].EXTRA_SHOPPING_CART_CONTENT", new JsonConverter().toJson(deliveryDateTimeActivity.getShoppingCartData()));
            deliveryDateTimeActivity.secondaryResultLauncher.launch(intent, PriceFormatter.transitionOptions(deliveryDateTimeActivity));
        } else if (setDeliveryDateTimeState instanceof SetDeliveryDateTimeState.Failure) {
            try {
                Dialog dialog2 = DialogUtils.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            } catch (Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
            }
            // The toast still on screen is cancelled and the new one is stored on the activity, so
            // repeated failures replace the message instead of queuing several toasts. A length of
            // 0 is Toast.LENGTH_SHORT.
            Toast toast = deliveryDateTimeActivity.toast;
            if (toast != null) {
                toast.cancel();
            }
            Toast makeText = Toast.makeText(deliveryDateTimeActivity, ((SetDeliveryDateTimeState.Failure) setDeliveryDateTimeState).message, 0);
            deliveryDateTimeActivity.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
    }
}
