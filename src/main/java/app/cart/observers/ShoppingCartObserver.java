/*
 * Turns activity results and LiveData states for the shopping cart screen into UI actions on one
 * ShoppingCartActivity. onActivityResult ignores kind and reads three boolean extras from the
 * returned intent. onChanged uses kind to pick the state type it expects: 1 connectivity, 2
 * cart-item edit, 3 bulk-order save, and any other value an ActionResult that the activity handles
 * itself. All branches share the activity's single toast field and the static loading and progress
 * dialogs, so one branch's dismiss or toast cancel can affect what another showed.
 */
package app.cart.observers;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.SaveBulkOrderData;
import com.valtelin.pizza.presentation.ui.checkout.bulkorder.SaveBulkOrderActivity;
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.ShoppingCartActivity;

import app.databinding.ShoppingCartBinding2;
import app.orders.result.SaveBulkOrderResult;

import app.auth.result.ActionResult;

import cartstate.EditShoppingCartState;

import connectivity.ConnectivityDialogHelper;

import util.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import json.JsonConverter;

import dialogs.DialogUtils;

import formatting.PriceFormatter;

import connectivity.ConnectivityViewModel;

import network.ConnectivityState;

public final class ShoppingCartObserver implements ActivityResultCallback, Observer {

    /**
     * Fixed at construction, it must match the LiveData this instance observes, or the cast in
     * onChanged throws ClassCastException.
     */
    public final int kind;
    public final ShoppingCartActivity activity;

    @Override
    public final void onActivityResult(Object resultObj) {
        ShoppingCartActivity activity = this.activity;
        ActivityResult result = (ActivityResult) resultObj;

        int index = ShoppingCartActivity.$r8$clinit;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only result code -1 (Activity.RESULT_OK) is handled; cancelled or other results change
        // nothing.
        if (result.getResultCode() == -1) {

            Intent data = result.getData();
            // With no returned intent each flag stays null, and areEqual(null, TRUE) is false, so
            // a missing intent triggers no action.
            Boolean extraChangeLocation = data != null ? Boolean.valueOf(data.getBooleanExtra("[EXTRA].EXTRA_CHANGE_DEFAULT_DELIVERY_ADDRESS", false)) : null;
            Intent data2 = result.getData();
            Boolean extraMerchantCanceled = data2 != null ? Boolean.valueOf(data2.getBooleanExtra("[EXTRA].EXTRA_MERCHANT_CANCELLED", false)) : null;

            Intent data3 = result.getData();
            Boolean isEmpty = data3 != null ? Boolean.valueOf(data3.getBooleanExtra("[EXTRA].EXTRA_SHOPPING_CART_IS_EMPTY", false)) : null;

            // An emptied cart and a changed default address each start their own reload, so when
            // both are true showLoadingDialog and loadShoppingCart each run twice.
            if (Intrinsics.areEqual(isEmpty, Boolean.TRUE)) {
                CoroutineUtils.showLoadingDialog(activity);
                activity.getShoppingCartViewModel().loadShoppingCart(false);
            }

            // A merchant cancellation shows a short toast that replaces any toast on screen.
            if (Intrinsics.areEqual(extraMerchantCanceled, Boolean.TRUE)) {
                Toast toast = activity.toast;
                if (toast != null) {
                    toast.cancel();
                }
                Toast makeText = Toast.makeText(activity, "Payment Cancelled", 0);
                activity.toast = makeText;
                if (makeText != null) {
                    makeText.show();
                }
            }

            if (Intrinsics.areEqual(extraChangeLocation, Boolean.TRUE)) {
                CoroutineUtils.showLoadingDialog(activity);
                activity.getShoppingCartViewModel().loadShoppingCart(false);
            }
        }
    }

    @Override
    public final void onChanged(Object state) {
        switch (kind) {
            case 1:
                {
                    ShoppingCartActivity activity = this.activity;
                    ConnectivityState connectivityState = (ConnectivityState) state;

                    int i = ShoppingCartActivity.$r8$clinit;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A connected state shows the dialog with true only after an earlier
                    // disconnect; every other state shows it with false.
                    if (connectivityState == ConnectivityState.CONNECTED) {
                        // This flag is read before the new state reaches onConnectivityChanged
                        // below, so the decision uses what the view model held from earlier
                        // updates.
                        if (((ConnectivityViewModel) activity.networkMonitor.getValue()).wasDisconnected) {
                            ConnectivityDialogHelper.show(activity, true);
                        }
                    } else {
                        ConnectivityDialogHelper.show(activity, false);
                    }

                    ConnectivityViewModel connectivityViewModel = (ConnectivityViewModel) activity.networkMonitor.getValue();
                    Intrinsics.checkNotNullExpressionValue(connectivityState, "connectivity");
                    // Every state, connected or not, is passed on after the dialog step.
                    connectivityViewModel.onConnectivityChanged(connectivityState);
                    return;
                }
            case 2:
                {
                    ShoppingCartActivity activity = this.activity;
                    EditShoppingCartState editShoppingCartState = (EditShoppingCartState) state;

                    int i = ShoppingCartActivity.$r8$clinit;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Loading only opens the loading dialog; Success does not dismiss it here,
                    // while Error does.
                    if (editShoppingCartState instanceof EditShoppingCartState.Loading) {
                        CoroutineUtils.showLoadingDialog(activity);
                    } else {
                        Toast toast;
                        if (editShoppingCartState instanceof EditShoppingCartState.Success) {
                            // A successful edit reloads the cart, and the success toast always
                            // uses the product-deleted message.
                            activity.getShoppingCartViewModel().loadShoppingCart(false);
                            String string = activity.getString(R.string.label_product_successfully_deleted);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label\u2026uct_successfully_deleted)");

                            Toast toast2 = activity.toast;
                            if (toast2 != null) {
                                toast2.cancel();
                            }
                            toast = Toast.makeText(activity, string, 0);
                            activity.toast = toast;
                            // Both toast branches fall through to the shared show call below; a
                            // null toast returns instead.
                            if (toast == null) return;
                        } else {
                            // States other than Loading, Success and Error are ignored.
                            if (!(editShoppingCartState instanceof EditShoppingCartState.Error)) return;

                            try {
                                Dialog dialog = CoroutineUtils.loadingDialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } catch (Exception e) {
                                // A failing dismiss is recorded in Crashlytics instead of crashing
                                // the screen, and the error toast still shows.
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            Toast toast3 = activity.toast;
                            if (toast3 != null) {
                                toast3.cancel();
                            }
                            toast = Toast.makeText(activity, ((EditShoppingCartState.Error) editShoppingCartState).message, 0);
                            activity.toast = toast;
                            if (toast == null) return;
                        }
                        toast.show();
                    }
                    return;
                }
            case 3:
                {
                    ShoppingCartActivity activity = this.activity;
                    SaveBulkOrderResult saveBulkOrderResult = (SaveBulkOrderResult) state;

                    int i = ShoppingCartActivity.$r8$clinit;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Loading opens the progress dialog; Success and Failure both close it.
                    if (saveBulkOrderResult instanceof SaveBulkOrderResult.Loading) {
                        DialogUtils.showProgress(activity, "Saving to Bulk Order, Please wait ...");
                    } else if (saveBulkOrderResult instanceof SaveBulkOrderResult.Success) {
                        SaveBulkOrderResult.Success success = (SaveBulkOrderResult.Success) saveBulkOrderResult;
                        // When the response has no data nothing opens, but the progress dialog
                        // below is still closed.
                        if (success.data.getData() != null) {
                            SaveBulkOrderData data = success.data.getData();
                            Intrinsics.checkNotNullParameter(data, "bulkOrderData");
                            ShoppingCartBinding2 shoppingCartBinding = activity.binding;
                            if (shoppingCartBinding == null) {
                                // binding is set later in the activity's life; reaching here
                                // before that throws UninitializedPropertyAccessException.
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The cutlery checkbox is copied into the bulk order data just before
                            // serializing, so the next screen gets the box's current state.
                            data.setAddCutlery(shoppingCartBinding.addCutleryCheckBox.isChecked());

                            Intent intent = new Intent(activity, SaveBulkOrderActivity.class);
                            // SaveBulkOrderActivity receives the data as a JSON string under this
                            // extra and must read it with the same key.
                            intent.putExtra("[EXTRA].EXTRA_BULK_ORDER_DETAILS", new JsonConverter().toJson(data));
                            activity.startActivity(intent, PriceFormatter.activityOptions(activity));
                        }
                        try {
                            Dialog dialog = DialogUtils.progressDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                    } else if (saveBulkOrderResult instanceof SaveBulkOrderResult.Failure) {
                        try {
                            Dialog dialog = DialogUtils.progressDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        Toast toast = activity.toast;
                        if (toast != null) {
                            toast.cancel();
                        }
                        Toast makeText = Toast.makeText(activity, ((SaveBulkOrderResult.Failure) saveBulkOrderResult).message, 0);
                        activity.toast = makeText;
                        if (makeText != null) {
                            makeText.show();
                        }
                    }
                    return;
                }
            default:
                // Every kind other than 1, 2 and 3 lands here, so the observed value must be an
                // ActionResult.
                ShoppingCartActivity.onActionResult(this.activity, (ActionResult) state);
                return;
        }
    }

    /**
     * Any int is accepted for kind; values other than 1, 2 and 3 fall to the ActionResult branch.
     */
    public ShoppingCartObserver(ShoppingCartActivity shoppingCartActivity, int kind) {
        this.kind = kind;
        this.activity = shoppingCartActivity;
    }
}
