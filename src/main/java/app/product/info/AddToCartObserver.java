/*
 * Reacts to LiveData values for the product info screen, with the kind field choosing how each
 * value is read. For kind 0 it follows an add-to-cart request: Loading shows the shared progress
 * dialog, and Error dismisses it and shows the message in a plain toast. Success tries to read the
 * response as AddToCartData and, when that works or the status reads success, shows a custom
 * added-to-cart toast and calls finishWithResult(true); it then dismisses the dialog and starts a
 * cart sync service. Any other kind passes the value to the activity's login-state handler. The
 * activity's toast field is shared across branches, so each new toast cancels the previous one.
 */
package app.product.info;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import cart.AddToCartState;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.shoppingcart.AddToCartData;
import com.valtelin.pizza.presentation.services.ShoppingCartServices;
import com.valtelin.pizza.presentation.ui.product.info.ProductInfoActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.databinding.BaseLayoutBinding;
import json.JsonConverter;
import app.auth.result.ActionResult;
import dialogs.DialogUtils;
import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class AddToCartObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 expects AddToCartState values, and every other value
     * expects ActionResult values.
     */
    public final int kind;
    public final ProductInfoActivity activity;

    public AddToCartObserver(ProductInfoActivity productInfoActivity, int i) {
        this.kind = i;
        this.activity = productInfoActivity;
    }

    /**
     * Callers must pair each kind with values of the matching type, because the default branch
     * casts to ActionResult without checking. Under kind 0, a value that is none of the three
     * states does nothing.
     */
    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AddToCartData addToCartData = null;
        switch (this.kind) {
            case 0:
                ProductInfoActivity productInfoActivity = this.activity;
                int i = ProductInfoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(productInfoActivity, "this$0");
                if (!(obj instanceof AddToCartState.Loading)) {
                    if (!(obj instanceof AddToCartState.Success)) {
                        if (obj instanceof AddToCartState.Error) {
                            // Dismissal errors are only recorded to Crashlytics, so the error
                            // toast below is still shown.
                            try {
                                Dialog dialog = DialogUtils.progressDialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } catch (Exception e) {
                                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                            }
                            // Cancelling the stored toast first keeps at most one of this screen's
                            // toasts on display at a time.
                            if (productInfoActivity.toast != null) {
                                Toast toast = productInfoActivity.toast;
                                if (toast != null) {
                                    toast.cancel();
                                }
                            }
                            // The duration 0 is Toast.LENGTH_SHORT, and the text comes straight
                            // from the error state.
                            productInfoActivity.toast = Toast.makeText(productInfoActivity, ((AddToCartState.Error) obj).message, 0);
                            Toast toast2 = productInfoActivity.toast;
                            if (toast2 != null) {
                                toast2.show();
                                break;
                            }
                        }
                    } else {
                        // The untyped payload is serialised to JSON and parsed back as
                        // AddToCartData. If either step throws, addToCartData stays null and the
                        // status string below decides instead.
                        Object data = ((AddToCartState.Success) obj).response.getData();
                        boolean z = false;
                        try {
                            addToCartData = (AddToCartData) new JsonConverter().fromJson(AddToCartData.class, new JsonConverter().toJson(data));
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        // A non-null parse counts as success on its own, whatever the status field
                        // says.
                        if (addToCartData != null) {
                            LayoutInflater layoutInflater = productInfoActivity.getLayoutInflater();
                            int i3 = BaseLayoutBinding.CLASS_INIT;
                            BaseLayoutBinding inflate = (BaseLayoutBinding) DataBindingUtil.inflate(layoutInflater, R.layout.toast_added_to_cart, null, false);
                            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
                            if (productInfoActivity.toast != null) {
                                Toast toast3 = productInfoActivity.toast;
                                if (toast3 != null) {
                                    toast3.cancel();
                                }
                            }
                            productInfoActivity.toast = new Toast(productInfoActivity.getApplicationContext());
                            Toast toast4 = productInfoActivity.toast;
                            if (toast4 != null) {
                                // Gravity 16 is Gravity.CENTER_VERTICAL and duration 0 is
                                // LENGTH_SHORT. The toast shows the inflated toast_added_to_cart
                                // layout instead of plain text.
                                toast4.setGravity(16, 0, 0);
                            }
                            Toast toast5 = productInfoActivity.toast;
                            if (toast5 != null) {
                                toast5.setDuration(0);
                            }
                            Toast toast6 = productInfoActivity.toast;
                            if (toast6 != null) {
                                toast6.setView(inflate.getRoot());
                            }
                            Toast toast7 = productInfoActivity.toast;
                            if (toast7 != null) {
                                toast7.show();
                            }
                            // finishWithResult(true) is called only after the toast is shown, and
                            // only in the two success paths.
                            productInfoActivity.finishWithResult(true);
                        } else {
                            // This is the fallback when the payload did not parse. The status is
                            // lowercased with the default locale, so "SUCCESS" or "Success" both
                            // match "success", while a null status leaves z false.
                            String status = ((AddToCartState.Success) obj).response.getStatus();
                            String lowerCase = null;
                            if (status != null) {
                                Locale locale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                                lowerCase = status.toLowerCase(locale);
                            }
                            if (lowerCase != null && lowerCase.equals("success")) {
                                z = true;
                            }
                            // If neither check passes, no toast appears and finishWithResult is
                            // not called, but the dialog is still dismissed and the sync service
                            // is still started below.
                            if (z) {
                                LayoutInflater layoutInflater = productInfoActivity.getLayoutInflater();
                                int i3 = BaseLayoutBinding.CLASS_INIT;
                                BaseLayoutBinding inflate2 = (BaseLayoutBinding) DataBindingUtil.inflate(layoutInflater, R.layout.toast_added_to_cart, null, false);
                                Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(layoutInflater)");
                                if (productInfoActivity.toast != null) {
                                    Toast toast8 = productInfoActivity.toast;
                                    if (toast8 != null) {
                                        toast8.cancel();
                                    }
                                }
                                productInfoActivity.toast = new Toast(productInfoActivity.getApplicationContext());
                                Toast toast9 = productInfoActivity.toast;
                                if (toast9 != null) {
                                    toast9.setGravity(16, 0, 0);
                                }
                                Toast toast10 = productInfoActivity.toast;
                                if (toast10 != null) {
                                    toast10.setDuration(0);
                                }
                                Toast toast11 = productInfoActivity.toast;
                                if (toast11 != null) {
                                    toast11.setView(inflate2.getRoot());
                                }
                                Toast toast12 = productInfoActivity.toast;
                                if (toast12 != null) {
                                    toast12.show();
                                }
                                productInfoActivity.finishWithResult(true);
                            }
                        }
                        // This dismissal runs for every Success value, whichever of the branches
                        // above was taken.
                        try {
                            Dialog dialog = DialogUtils.progressDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } catch (Exception e3) {
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e3);
                        }
                        // Starts ShoppingCartServices with the sync extra set to true. A failure
                        // to start it is printed and recorded to Crashlytics, never rethrown.
                        try {
                            int i2 = ShoppingCartServices.REQUEST_ID;
                            Intent intent = new Intent(productInfoActivity, ShoppingCartServices.class);
                            intent.putExtra("[EXTRA].EXTRA_SYNC_SHOPPING_CART_LIST", true);
                            productInfoActivity.startService(intent);
                            return;
                        } catch (Exception e4) {
                            e4.printStackTrace();
                            FirebaseCrashlytics.getInstance().recordException(e4);
                            return;
                        }
                    }
                } else {
                    // Loading only shows the progress dialog; the Success and Error branches are
                    // the ones that dismiss it.
                    DialogUtils.showProgress(productInfoActivity, "Adding items to the cart, Please wait ...");
                    return;
                }
                break;
            default:
                // Every non-zero kind goes straight to the activity's static login handler with
                // the value cast to ActionResult.
                ProductInfoActivity.handleLoginState(this.activity, (ActionResult) obj);
                return;
        }
    }
}
