/*
 * Routes observed values for the product info screen to one of three handlers, chosen by the
 * integer given at construction. Type 0 handles connectivity states, 1 handles cart item states,
 * and any other value handles action results. Each branch casts the emitted object to the type it
 * expects, so pairing an observer with the wrong source throws ClassCastException. The handlers
 * work directly on the activity's toast and isEditOrder fields, its connectivity view model, the
 * progress dialog held in DialogUtils and the connectivity dialog helper.
 */
package app.product.info;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.services.ShoppingCartServices;
import com.valtelin.pizza.presentation.ui.product.info.ProductInfoActivity;

import connectivity.ConnectivityDialogHelper;

import dialogs.DialogUtils;

import app.databinding.BaseLayoutBinding;

import cartstate.CartItemState;

import app.auth.result.ActionResult;

import connectivity.ConnectivityViewModel;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import network.ConnectivityState;

public final class ProductInfoObserver implements Observer {
    /**
     * Fixed for the observer's lifetime, so each kind of observed value needs its own instance.
     */
    public final int type;
    public final ProductInfoActivity activity;

    public ProductInfoObserver(ProductInfoActivity productInfoActivity, int type) {
        this.type = type;
        this.activity = productInfoActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ProductInfoActivity productInfoActivity = this.activity;
        switch (this.type) {
            case 0: {
                // Connectivity changes
                ConnectivityState connectivityState = (ConnectivityState) obj;
                int defaultIndex = ProductInfoActivity.DEFAULT_INDEX;
                // CONNECTED shows the connectivity dialog with true only when the view model's
                // wasOffline flag is set, so a CONNECTED state with the flag clear shows nothing;
                // every other state shows the dialog with false.
                if (connectivityState == ConnectivityState.CONNECTED) {
                    if (((ConnectivityViewModel) productInfoActivity.appViewModelFactory.getValue()).wasOffline) {
                        Dialog connectivityDialog = ConnectivityDialogHelper.dialog;
                        ConnectivityDialogHelper.show(productInfoActivity, true);
                    }
                } else {
                    Dialog connectivityDialog = ConnectivityDialogHelper.dialog;
                    ConnectivityDialogHelper.show(productInfoActivity, false);
                }
                // The state is forwarded only after wasOffline has been read, so the check above
                // sees the flag as it stood before this change reached the view model.
                ConnectivityViewModel connectivityViewModel = (ConnectivityViewModel) productInfoActivity.appViewModelFactory.getValue();
                connectivityViewModel.onConnectivityChanged(connectivityState);
                return;
            }
            case 1: {
                // Cart update results
                CartItemState cartItemState = (CartItemState) obj;
                int defaultIndex = ProductInfoActivity.DEFAULT_INDEX;
                // Three states act here: CartUpdating shows progress, CartItemAdded confirms and
                // closes the screen, and CartError reports its message; any other state returns
                // early and leaves isEditOrder untouched.
                if (!(cartItemState instanceof CartItemState.CartUpdating)) {
                    if (cartItemState instanceof CartItemState.CartItemAdded) {
                        LayoutInflater layoutInflater = productInfoActivity.getLayoutInflater();
                        int bindingId = BaseLayoutBinding.DEFAULT_ID;
                        // Inflated with no parent so that its root can be handed to the toast as a
                        // custom view below.
                        ViewDataBinding binding = (BaseLayoutBinding) DataBindingUtil.inflate(layoutInflater, R.layout.toast_added_to_cart, null, false);
                        Toast toast = productInfoActivity.toast;
                        // Cancelling the stored toast keeps repeated additions from queuing behind
                        // each other, and storing the new one lets the next result cancel it in
                        // turn.
                        if (toast != null) {
                            toast.cancel();
                        }
                        Toast toast2 = new Toast(productInfoActivity.getApplicationContext());
                        productInfoActivity.toast = toast2;
                        // Gravity 16 is Gravity.CENTER_VERTICAL, and the duration of 0 below is
                        // Toast.LENGTH_SHORT.
                        toast2.setGravity(16, 0, 0);
                        Toast toast3 = productInfoActivity.toast;
                        if (toast3 != null) {
                            toast3.setDuration(0);
                        }
                        Toast toast4 = productInfoActivity.toast;
                        if (toast4 != null) {
                            toast4.setView(binding.getRoot());
                        }
                        Toast toast5 = productInfoActivity.toast;
                        if (toast5 != null) {
                            toast5.show();
                        }
                        // Closes the progress dialog opened for CartUpdating; a failure here is
                        // only recorded to Crashlytics, so the service start and finish below
                        // still run.
                        try {
                            Dialog dialog = DialogUtils.progressDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        try {
                            int requestId = ShoppingCartServices.REQUEST_ID;
                            // Starts ShoppingCartServices with the boolean extra set; if starting
                            // the service throws, the error is printed and recorded and the screen
                            // still finishes.
                            Intent intent = new Intent(productInfoActivity, ShoppingCartServices.class);
                            intent.putExtra("[EXTRA].EXTRA_SYNC_SHOPPING_CART_LIST", true);
                            productInfoActivity.startService(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        // isEditOrder is set to true before finishWithResult(true), and this path
                        // returns before the reset to false at the end of the branch.
                        productInfoActivity.isEditOrder = true;
                        productInfoActivity.finishWithResult(true);
                        return;
                    }
                    if (!(cartItemState instanceof CartItemState.CartError)) {
                        return;
                    }
                    // The error path also closes the progress dialog left by CartUpdating,
                    // recording any failure instead of letting it escape the observer.
                    try {
                        Dialog dialog2 = DialogUtils.progressDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    } catch (Exception e) {
                        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    Toast toast6 = productInfoActivity.toast;
                    if (toast6 != null) {
                        toast6.cancel();
                    }
                    // Shows the error's message as a short toast (duration 0), replacing whichever
                    // toast the activity last stored.
                    productInfoActivity.toast = Toast.makeText(productInfoActivity, ((CartItemState.CartError) cartItemState).message, 0);
                    Toast toast7 = productInfoActivity.toast;
                    if (toast7 != null) {
                        toast7.show();
                    }
                } else {
                    // The dialog stays up until a later CartItemAdded or CartError state dismisses
                    // it.
                    DialogUtils.showProgress(productInfoActivity, "Updating cart items, Please wait ...");
                }
                // Reached only by CartUpdating and CartError, and both of them clear isEditOrder.
                productInfoActivity.isEditOrder = false;
                return;
            }
            default: {
                // Action results, handled on the UI thread
                ActionResult actionResult = (ActionResult) obj;
                int defaultIndex = ProductInfoActivity.DEFAULT_INDEX;
                // Idle and every other result each post a different runnable to the UI thread.
                // The first commit ran one R8-merged Runnable for Idle and another for any other
                // state; what they did is not recoverable, so the view state changes nothing here.
                if (actionResult instanceof ActionResult.Idle) {
                } else {
                }
                return;
            }
        }
    }
}
