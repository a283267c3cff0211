/*
 * Drives the cart screen's reactions to returned activity results, pull-to-refresh and three
 * observed state streams, all applied to one ShoppingCartActivity. The checkout branch decides
 * what to do from the checkout button's current label rather than from the state itself. It shares
 * the activity's toast field and the static loading dialog with ShoppingCartObserver, cancelling
 * any shown toast before showing its own.
 */
package app.cart.observers;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.checkout.delivery.location.CartDeliveryLocationActivity;
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.ShoppingCartActivity;
import com.valtelin.pizza.presentation.ui.main.MainActivity;
import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel;

import app.databinding.ShoppingCartBinding2;
import app.tracker.async.GetBulkOrderAsyncContinuationKt;
import app.orders.result.SaveBulkOrderResult;

import util.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import json.JsonConverter;

import formatting.PriceFormatter;

import analytics.AnalyticsLogger;

import states.CartEvent;
import cartstate.CheckoutState;
import cart.ShoppingCartState;

import delivery.state.DeliveryLocationListState;

/**
 * One class serves several callbacks. For onChanged, kind picks the state type: 1 is
 * CartEvent, 2 is CheckoutState, anything else is DeliveryLocationListState. A kind that
 * doesn't match the observed source throws ClassCastException. onActivityResult and onRefresh
 * ignore kind.
 */
public final class ShoppingCartResultObserver implements ActivityResultCallback, Observer, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Constant for the object's life and read only by onChanged.
     */
    public final int kind;
    public final ShoppingCartActivity activity;

    @Override
    public final void onActivityResult(Object resultObj) {
        ShoppingCartActivity activity = this.activity;
        ActivityResult result = (ActivityResult) resultObj;

        int index = ShoppingCartActivity.$r8$clinit;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Only a result code of -1 (Activity.RESULT_OK) is acted on.
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            Boolean extraChangeLocation = null;
            // A changed default address reloads the whole cart behind the loading dialog; a
            // changed delivery address only refetches the local delivery location. A missing
            // intent leaves both flags null, so neither runs.
            Boolean extraChangeDefaultLocation = data != null ? Boolean.valueOf(data.getBooleanExtra("[EXTRA].EXTRA_CHANGE_DEFAULT_DELIVERY_ADDRESS", false)) : null;

            Intent data2 = result.getData();
            if (data2 != null) {
                extraChangeLocation = data2.getBooleanExtra("[EXTRA].EXTRA_CHANGE_DELIVERY_ADDRESS", false);
            }
            if (Intrinsics.areEqual(extraChangeDefaultLocation, Boolean.TRUE)) {
                CoroutineUtils.showLoadingDialog(activity);
                activity.getShoppingCartViewModel().loadShoppingCart(false);
            }

            if (Intrinsics.areEqual(extraChangeLocation, Boolean.TRUE)) {
                activity.getDeliveryLocationViewModel().getLocalDeliveryLocation();
            }
        }
    }

    @Override
    public final void onRefresh() {
        ShoppingCartActivity activity = this.activity;

        int index = ShoppingCartActivity.$r8$clinit;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Pull-to-refresh is the only caller in these observers that passes true to
        // loadShoppingCart; every other reload here and in ShoppingCartObserver passes false.
        activity.getShoppingCartViewModel().loadShoppingCart(true);
    }

    @Override
    public final void onChanged(Object state) {
        switch (kind) {
            case 1:
                {
                    ShoppingCartActivity activity = this.activity;
                    CartEvent cartUpdateState = (CartEvent) state;

                    int index = ShoppingCartActivity.$r8$clinit;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // UpdateStarted opens the loading dialog, CartUpdated reloads the cart without
                    // dismissing it here, and CartUpdateError dismisses it and toasts the message;
                    // other events are ignored.
                    if (cartUpdateState instanceof CartEvent.UpdateStarted) {
                        CoroutineUtils.showLoadingDialog(activity);
                    } else if (cartUpdateState instanceof CartEvent.CartUpdated) {
                        activity.getShoppingCartViewModel().loadShoppingCart(false);
                    } else if (cartUpdateState instanceof CartEvent.CartUpdateError) {
                        try {
                            Dialog dialog = CoroutineUtils.loadingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            // A failed dismiss is logged to Crashlytics and the toast still shows.
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        Toast toast2 = activity.toast;
                        if (toast2 != null) {
                            toast2.cancel();
                        }
                        Toast makeText = Toast.makeText(activity, ((CartEvent.CartUpdateError) cartUpdateState).message, 0);
                        activity.toast = makeText;
                        if (makeText != null) {
                            makeText.show();
                        }
                    }
                    return;
                }
            case 2:
                {
                    ShoppingCartActivity activity = this.activity;
                    CheckoutState checkoutState = (CheckoutState) state;

                    int index = ShoppingCartActivity.$r8$clinit;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    if (checkoutState instanceof CheckoutState.Loading) {
                        CoroutineUtils.showLoadingDialog(activity);
                    } else if (checkoutState instanceof CheckoutState.Success) {
                        // Success closes the loading dialog first, before any navigation.
                        try {
                            Dialog dialog = CoroutineUtils.loadingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        ShoppingCartBinding2 shoppingCartBinding = activity.binding;
                        if (shoppingCartBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The button's text picks the action, so it must equal one of the two
                        // string resources exactly; any other text, null included, falls through
                        // to continue ordering.
                        CharSequence charSequence = shoppingCartBinding.checkoutButton.getText();
                        if (Intrinsics.areEqual(charSequence, activity.getString(R.string.label_proceed_to_checkout))) {
                            // Each branch logs its own analytics event before acting.
                            AnalyticsLogger.logEvent(activity, "proceed_to_checkout_click");
                            // The cart comes from the view model's current UI state; unless it is
                            // Success, proceed-to-checkout logs the click and does nothing more.
                            ShoppingCartState shoppingCartState = activity.getShoppingCartViewModel().getUiState().getValue();
                            if (shoppingCartState instanceof ShoppingCartState.Success) {
                                // Each load replaces the cart object, so the cutlery choice is read from the box.
                                ((ShoppingCartState.Success) shoppingCartState).response.getData().setAdd_cutlery(shoppingCartBinding.addCutleryCheckBox.isChecked());
                                Intent intent = new Intent(activity, CartDeliveryLocationActivity.class);
                                // CartDeliveryLocationActivity gets the whole cart as a JSON
                                // string under this extra, after the cutlery flag has been written
                                // into it.
                                intent.putExtra("[EXTRA].EXTRA_SHOPPING_CART_CONTENT", new JsonConverter().toJson(((ShoppingCartState.Success) shoppingCartState).response.getData()));
                                // Started for a result through loginResultLauncher, whereas
                                // continue ordering uses plain startActivity.
                                activity.loginResultLauncher.launch(intent, PriceFormatter.transitionOptions(activity));
                            }
                        } else if (Intrinsics.areEqual(charSequence, activity.getString(R.string.label_save_to_bulk_order))) {
                            AnalyticsLogger.logEvent(activity, "save_to_bulk_order_click");
                            OrderTrackerViewModel orderTrackerViewModel = activity.getOrderTrackerViewModel();
                            // Loading is set before the coroutine starts, so observers of the save
                            // result see it first; setValue needs the main thread, which
                            // LiveData's onChanged runs on.
                            orderTrackerViewModel.getSaveBulkOrderResult().setValue(SaveBulkOrderResult.Loading.INSTANCE);
                            // The fetch runs in the view model's scope, so its lifetime follows
                            // the view model rather than this callback.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(orderTrackerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> GetBulkOrderAsyncContinuationKt.getBulkOrderAsync(orderTrackerViewModel, continuation));
                        } else {
                            AnalyticsLogger.logEvent(activity, "continue_ordering_click");
                            // Continue ordering opens MainActivity with a fixed set of intent
                            // flags and the same transition options as the bulk-order screen.
                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.setFlags(268468224);
                            activity.startActivity(intent, PriceFormatter.activityOptions(activity));
                        }
                    } else if (checkoutState instanceof CheckoutState.Error) {
                        // Error mirrors the cart-update error path: dismiss, then replace any
                        // toast with the message.
                        try {
                            Dialog dialog = CoroutineUtils.loadingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } catch (Exception e) {
                            FirebaseCrashlytics.getInstance().recordException(e);
                        }
                        Toast toast2 = activity.toast;
                        if (toast2 != null) {
                            toast2.cancel();
                        }
                        Toast makeText = Toast.makeText(activity, ((CheckoutState.Error) checkoutState).message, 0);
                        activity.toast = makeText;
                        if (makeText != null) {
                            makeText.show();
                        }
                    }
                    return;
                }
            default:
                // Delivery location lists are handled by the activity's own static method.
                ShoppingCartActivity.onDeliveryLocationListChanged(this.activity, (DeliveryLocationListState) state);
                return;
        }
    }

    /**
     * Any int is accepted for kind; values other than 1 and 2 go to the delivery location branch.
     */
    public ShoppingCartResultObserver(ShoppingCartActivity shoppingCartActivity, int kind) {
        this.kind = kind;
        this.activity = shoppingCartActivity;
    }
}
