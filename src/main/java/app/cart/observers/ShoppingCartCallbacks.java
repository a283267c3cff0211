/*
 * Routes LiveData emissions and activity results back into ShoppingCartActivity, and the type
 * field chosen at construction decides which stream one instance serves. Type 1 renders cart
 * state: shimmer while loading, the bulk-order banner, senior, PWD or athlete discount totals,
 * adapter rows, and the subtotal with minimum-purchase gating of the checkout button. Types 2 and
 * 3 react to item deletion and to fetching a cart product, which opens ProductInfoActivity; any
 * other type forwards a location list to the delivery-location view model. The branches write
 * directly into the activity's binding, adapter, toast and discount fields, and the loading
 * dialogs are static fields shared through CoroutineUtils and DialogUtils.
 */
package app.cart.observers;

import android.app.Dialog;
import android.content.Intent;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import app.cart.adapter.CartItemAdapter;
import cartstates.ItemDeleteState;
import cart.ShoppingCartState;
import kotlin.collections.CollectionsKt;
import app.databinding.ShoppingCartBinding2;
import dialogs.DialogUtils;
import json.JsonConverter;
import formatting.PriceFormatter;
import app.products.state.CartState;
import kotlin.text.StringsKt;
import util.CoroutineUtils;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.products.CartProductData;
import com.valtelin.pizza.data.models.shoppingcart.DiscountType;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartAddOns;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartItems;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartKt;
import com.valtelin.pizza.data.models.shoppingcart.TemporaryFilteredDiscountVatExempt;
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.ShoppingCartActivity;
import com.valtelin.pizza.presentation.ui.product.info.ProductInfoActivity;
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class ShoppingCartCallbacks implements ActivityResultCallback, Observer {
    // Selects which observed stream this instance handles in onChanged.
    public final int type;
    /**
     * The activity all branches act on; handlers change its binding, adapter, toast and discount
     * fields directly rather than through methods.
     */
    public final ShoppingCartActivity activity;

    /**
     * The second argument becomes type: 1 for cart state, 2 for item deletion, 3 for a cart
     * product fetch, and anything else for a delivery location list.
     */
    public ShoppingCartCallbacks(ShoppingCartActivity shoppingCartActivity, int i10) {
        this.type = i10;
        this.activity = shoppingCartActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Each branch casts obj to the state class of its own stream, so an instance must only
        // observe the matching LiveData; a mismatched type throws ClassCastException.
        switch (this.type) {
            case 1: {
                ShoppingCartActivity activity = this.activity;
                ShoppingCartState shoppingCartState = (ShoppingCartState) obj;
                Collection collection = null;
                if (shoppingCartState instanceof ShoppingCartState.Loading) {
                    // Shimmer placeholders appear only when the loading state asks for them;
                    // otherwise the current content stays and only the checkout button is disabled
                    // below.
                    if (((ShoppingCartState.Loading) shoppingCartState).showShimmer) {
                        // Visibility 0 is View.VISIBLE and 8 is View.GONE throughout this class.
                        activity.binding.placeholderItem.container.setVisibility(0);
                        activity.binding.placeholderItem.shimmerLayout.setShimmer(activity.getShimmer());
                        activity.binding.placeholderItem.shimmerLayout.startShimmer();
                        activity.binding.headerItem.container.setVisibility(0);
                        activity.binding.headerItem.shimmerLayout.setShimmer(activity.getShimmer());
                        activity.binding.headerItem.shimmerLayout.startShimmer();
                        activity.setContentVisibility(8);
                        activity.binding.checkoutButton.setText(activity.getString(R.string.label_proceed_to_checkout));
                        activity.binding.listContainer.setVisibility(8);
                    }
                    activity.binding.checkoutButton.setEnabled(false);
                } else if (shoppingCartState instanceof ShoppingCartState.Success) {
                    ShoppingCartState.Success success = (ShoppingCartState.Success) shoppingCartState;
                    ShoppingCartData data2 = success.response.getData();
                    if (data2 != null) {
                        collection = data2.getCart_items();
                    }
                    // A response with no data, a null item list or an empty one falls through to
                    // the empty-cart branch further down.
                    if (collection != null && !collection.isEmpty()) {
                        activity.setContentVisibility(0);
                        ShoppingCartData response = success.response.getData();
                        List<ShoppingCartItems> cart_items = response.getCart_items();
                        // Sums the quantities of lines flagged is_pizza == 1, counting a null
                        // quantity as 0; for example, pizza lines of 4 and 3 plus a drink of 5
                        // give 7.
                        int pizzaCount = 0;
                        if (cart_items != null) {
                            for (ShoppingCartItems shoppingCartItems : cart_items) {
                                Integer is_pizza = shoppingCartItems.is_pizza();
                                if (is_pizza != null && is_pizza.intValue() == 1) {
                                    Integer quantity = shoppingCartItems.getQuantity();
                                    pizzaCount += quantity != null ? quantity.intValue() : 0;
                                }
                            }
                        }
                        Integer bulk_order_count = response.getBulk_order_count();
                        // A null bulk_order_count becomes 0, so any cart qualifies; with a
                        // threshold of 6, the 7 pizzas above show the bulk banner and the
                        // save-to-bulk-order label.
                        if (pizzaCount >= (bulk_order_count != null ? bulk_order_count.intValue() : 0)) {
                            activity.binding.summaryItem.layoutRoot.setVisibility(0);
                            TextView textView = activity.binding.summaryItem.tvTitle;
                            Double maximum_purchase = response.getMaximum_purchase();
                            String number = PriceFormatter.formatNumber(maximum_purchase != null ? maximum_purchase.toString() : null);
                            Integer bulk_order_count2 = response.getBulk_order_count();
                            String num = bulk_order_count2 != null ? bulk_order_count2.toString() : null;
                            textView.setText(activity.getString(R.string.label_bulk_order_message_cart_page_values, number, num));
                            activity.binding.checkoutButton.setText(activity.getString(R.string.label_save_to_bulk_order));
                        } else {
                            Double maximum_purchase2 = response.getMaximum_purchase();
                            double doubleValue = maximum_purchase2 != null ? maximum_purchase2.doubleValue() : 0.0;
                            Double total_amount_due = response.getTotal_amount_due();
                            // Otherwise the amount decides: a total at or above maximum_purchase
                            // also switches to bulk order. Nulls become 0.0, so a missing maximum
                            // with a non-negative total takes the bulk branch.
                            if (!((total_amount_due != null ? total_amount_due.doubleValue() : 0.0) >= doubleValue)) {
                                activity.binding.summaryItem.layoutRoot.setVisibility(8);
                                activity.binding.checkoutButton.setText(activity.getString(R.string.label_proceed_to_checkout));
                            } else {
                                activity.binding.summaryItem.layoutRoot.setVisibility(0);
                                TextView textView2 = activity.binding.summaryItem.tvTitle;
                                Double maximum_purchase3 = response.getMaximum_purchase();
                                String number2 = PriceFormatter.formatNumber(maximum_purchase3 != null ? maximum_purchase3.toString() : null);
                                Integer bulk_order_count3 = response.getBulk_order_count();
                                String num2 = bulk_order_count3 != null ? bulk_order_count3.toString() : null;
                                textView2.setText(activity.getString(R.string.label_bulk_order_message_cart_page_values, number2, num2));
                                activity.binding.checkoutButton.setText(activity.getString(R.string.label_save_to_bulk_order));
                            }
                        }
                        // From here the cart has items; checkout is enabled now and may be
                        // disabled again by the minimum-purchase check near the end.
                        activity.binding.checkoutButton.setEnabled(true);
                        activity.binding.listContainer.setVisibility(8);
                        activity.binding.checkoutButton.setEnabled(true);
                        ShoppingCartData data3 = success.response.getData();
                        ShoppingCartBinding2 binding = activity.binding;
                        String discount_type = data3.getDiscount_type();
                        String str = null;
                        if (discount_type != null) {
                            Locale locale = Locale.getDefault();
                            str = discount_type.toLowerCase(locale);
                        }
                        // Lowercased with the default locale, then null maps to NONE, "pwd" to
                        // PWD, "athlete" to ATHLETE, and any other string to SENIOR_CITIZEN.
                        DiscountType discountType = str == null ? DiscountType.NONE : str.equals("pwd") ? DiscountType.PWD : str.equals("athlete") ? DiscountType.ATHLETE : DiscountType.SENIOR_CITIZEN;
                        // Discount entries and both totals are reset on every emission, so sums
                        // from an earlier response never carry over.
                        activity.discountItems.clear();
                        activity.discountItems = new ArrayList<>();
                        activity.totalVat = 0.0d;
                        activity.totalDiscount = 0.0d;
                        View cartContainer;
                        int visibility;
                        // The discount is applied only when it is active and approved and
                        // applicable to this type; otherwise the adapter gets NONE, the discount
                        // container is hidden and the response's own totals are kept.
                        if (data3.isDiscountActiveAndApproved()) {
                            if (data3.isDiscountApplicable(discountType)) {
                                CartItemAdapter cartItemAdapter = activity.shoppingCartAdapter;
                                cartItemAdapter.setDiscountType(discountType);
                                List<ShoppingCartItems> cart_items2 = data3.getCart_items();
                                // A null item list iterates as empty.
                                for (ShoppingCartItems shoppingCartItems2 : cart_items2 == null ? CollectionsKt.<ShoppingCartItems>emptyList() : cart_items2) {
                                    ArrayList<TemporaryFilteredDiscountVatExempt> arrayList = activity.discountItems;
                                    int id2 = shoppingCartItems2.getId();
                                    int intValue = shoppingCartItems2.getProduct_id();
                                    // Dish type id and dish type must be present; a missing one
                                    // throws NullPointerException and stops rendering this
                                    // emission.
                                    String dish_type_id = Objects.requireNonNull(shoppingCartItems2.getDish_type_id());
                                    String dish_type = Objects.requireNonNull(shoppingCartItems2.getDish_type());
                                    Double less_discount = shoppingCartItems2.getLess_discount();
                                    double doubleValue2 = less_discount != null ? less_discount.doubleValue() : 0.0d;
                                    Double less_vat = shoppingCartItems2.getLess_vat();
                                    double doubleValue3 = less_vat != null ? less_vat.doubleValue() : 0.0d;
                                    // The item itself is recorded with a null add-on entry id; its
                                    // add-ons below pass the parent item id together with their
                                    // own entry id and add-on id.
                                    ShoppingCartActivity.addOrUpdateDiscount(arrayList, id2, null, intValue, dish_type_id, dish_type, doubleValue2, doubleValue3);
                                    List<ShoppingCartAddOns> add_ons = shoppingCartItems2.getAdd_ons();
                                    if (add_ons != null) {
                                        for (ShoppingCartAddOns shoppingCartAddOns : add_ons) {
                                            ArrayList<TemporaryFilteredDiscountVatExempt> arrayList1 = activity.discountItems;
                                            int itemId = shoppingCartItems2.getId();
                                            Integer addOnEntryId = shoppingCartAddOns.getId();
                                            int addOnId = shoppingCartAddOns.getAdd_on_id();
                                            String addOnDishTypeId = Objects.requireNonNull(shoppingCartAddOns.getDish_type_id());
                                            String addOnDishType = Objects.requireNonNull(shoppingCartAddOns.getDish_type());
                                            Double addOnLessDiscount = shoppingCartAddOns.getLess_discount();
                                            double addOnDiscount = addOnLessDiscount != null ? addOnLessDiscount.doubleValue() : 0.0d;
                                            Double addOnLessVat = shoppingCartAddOns.getLess_vat();
                                            ShoppingCartActivity.addOrUpdateDiscount(arrayList1, itemId, addOnEntryId, addOnId, addOnDishTypeId, addOnDishType, addOnDiscount, addOnLessVat != null ? addOnLessVat.doubleValue() : 0.0d);
                                        }
                                    }
                                }
                                // Totals are plain sums of less_discount and less_vat over the
                                // recorded entries; for example, two entries of 80 discount and
                                // 53.57 VAT give 160 and 107.14.
                                for (TemporaryFilteredDiscountVatExempt temporaryFilteredDiscountVatExempt : activity.discountItems) {
                                    activity.totalDiscount += temporaryFilteredDiscountVatExempt.getLess_discount();
                                    activity.totalVat += temporaryFilteredDiscountVatExempt.getLess_vat();
                                }
                                // The discount total goes to taxText and the VAT total to
                                // grandTotalText, both formatted through the product price label.
                                binding.taxText.setText(activity.getString(R.string.label_product_price, PriceFormatter.formatPrice(String.valueOf(activity.totalDiscount))));
                                binding.grandTotalText.setText(activity.getString(R.string.label_product_price, PriceFormatter.formatPrice(String.valueOf(activity.totalVat))));
                                TextView textView3 = binding.discountText;
                                int discountLabel;
                                // Labels follow the mapping above; SENIOR_CITIZEN and any other
                                // value share the senior label.
                                switch (discountType) {
                                    case PWD:
                                        discountLabel = R.string.label_pwd_discount;
                                        break;
                                    case ATHLETE:
                                        discountLabel = R.string.label_athlete_discount;
                                        break;
                                    default:
                                        discountLabel = R.string.label_senior_discount;
                                        break;
                                }
                                textView3.setText(activity.getString(discountLabel));
                                // Writing the computed totals back into the response lets the
                                // subtotal step below parse them the same way as totals that came
                                // from the server.
                                data3.setTotal_discount(String.valueOf(activity.totalDiscount));
                                data3.setTotal_vat(String.valueOf(activity.totalVat));
                                cartContainer = binding.cartContainer;
                                visibility = 0;
                            } else {
                                CartItemAdapter cartItemAdapter2 = activity.shoppingCartAdapter;
                                cartItemAdapter2.setDiscountType(DiscountType.NONE);
                                cartContainer = binding.cartContainer;
                                visibility = 8;
                            }
                        } else {
                            CartItemAdapter cartItemAdapter3 = activity.shoppingCartAdapter;
                            cartItemAdapter3.setDiscountType(DiscountType.NONE);
                            cartContainer = binding.cartContainer;
                            visibility = 8;
                        }
                        cartContainer.setVisibility(visibility);
                        CartItemAdapter cartItemAdapter4 = activity.shoppingCartAdapter;
                        cartItemAdapter4.items.clear();
                        cartItemAdapter4.notifyDataSetChanged();
                        CartItemAdapter cartItemAdapter5 = activity.shoppingCartAdapter;
                        ArrayList<TemporaryFilteredDiscountVatExempt> arrayList2 = activity.discountItems;
                        List<ShoppingCartItems> cart_items3 = data3.getCart_items();
                        if (cart_items3 != null && !cart_items3.isEmpty()) {
                            // The adapter gets the same discount entries computed above; they stay
                            // empty when no discount applies because discountItems was reset
                            // earlier.
                            cartItemAdapter5.items.clear();
                            cartItemAdapter5.items.addAll(cart_items3);
                            cartItemAdapter5.filteredDiscounts.clear();
                            cartItemAdapter5.filteredDiscounts.addAll(arrayList2);
                            cartItemAdapter5.notifyDataSetChanged();
                        }
                        String total_discount = data3.getTotal_discount();
                        Double parsedDiscount;
                        // Totals parse as doubles, and a null or non-numeric string counts as 0.
                        double discountValue = total_discount != null && (parsedDiscount = StringsKt.toDoubleOrNull(total_discount)) != null ? parsedDiscount.doubleValue() : 0.0d;
                        String total_vat = data3.getTotal_vat();
                        Double parsedVat;
                        double vatValue = total_vat != null && (parsedVat = StringsKt.toDoubleOrNull(total_vat)) != null ? parsedVat.doubleValue() : 0.0d;
                        Double total_amount_due2 = data3.getTotal_amount_due();
                        // Subtotal is total_amount_due minus discount minus VAT, or null when the
                        // amount due is null; for example, 1000 - 160 - 107.14 = 732.86.
                        Double subtract = total_amount_due2 == null ? null : Double.valueOf(total_amount_due2.doubleValue() - discountValue - vatValue);
                        binding.subtitleText.setText(activity.getString(R.string.label_product_price, PriceFormatter.formatPrice(subtract == null ? null : subtract.toString())));
                        binding.totalText.setText(activity.getString(R.string.label_your_items, String.valueOf(ShoppingCartKt.asCartItemsCount(data3))));
                        Double minimum_purchase = data3.getMinimum_purchase();
                        // Without an amount due the minimum check is skipped and checkout stays
                        // enabled.
                        if (subtract == null) {
                            binding.emptyText.setVisibility(8);
                            binding.checkoutButton.setEnabled(true);
                        } else if (subtract.doubleValue() < (minimum_purchase != null ? minimum_purchase.doubleValue() : 0.0d)) {
                            Double minimum_purchase1 = data3.getMinimum_purchase();
                            binding.emptyText.setText(activity.getString(R.string.label_minimum_purchase_of_to_order, PriceFormatter.formatNumber(minimum_purchase1 != null ? minimum_purchase1.toString() : null)));
                            binding.emptyText.setVisibility(0);
                            binding.checkoutButton.setEnabled(false);
                        } else {
                            binding.emptyText.setVisibility(8);
                            binding.checkoutButton.setEnabled(true);
                        }
                    } else {
                        // Empty cart: rows are cleared, content is hidden, and the checkout button
                        // becomes a continue-ordering action.
                        CartItemAdapter cartItemAdapter6 = activity.shoppingCartAdapter;
                        cartItemAdapter6.items.clear();
                        cartItemAdapter6.notifyDataSetChanged();
                        activity.setContentVisibility(8);
                        activity.binding.listContainer.setVisibility(0);
                        MaterialButton checkoutButton = activity.binding.checkoutButton;
                        checkoutButton.setText(activity.getString(R.string.label_continue_ordering));
                        checkoutButton.setEnabled(true);
                        checkoutButton.setVisibility(0);
                    }
                    // Runs for both empty and filled carts: it ends the refresh and shimmer and
                    // closes both shared dialogs.
                    activity.binding.swipeRefresh.setRefreshing(false);
                    activity.binding.placeholderItem.container.setVisibility(8);
                    activity.binding.placeholderItem.shimmerLayout.stopShimmer();
                    activity.binding.headerItem.container.setVisibility(8);
                    activity.binding.headerItem.shimmerLayout.stopShimmer();
                    // A failure to dismiss is reported to Crashlytics instead of being rethrown,
                    // so the remaining cleanup still runs.
                    try {
                        Dialog dialog = CoroutineUtils.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e10) {
                        FirebaseCrashlytics.getInstance().recordException(e10);
                    }
                    try {
                        Dialog dialog3 = DialogUtils.progressDialog;
                        if (dialog3 != null) {
                            dialog3.dismiss();
                        }
                    } catch (Exception e11) {
                        FirebaseCrashlytics.getInstance().recordException(e11);
                    }
                } else if (shoppingCartState instanceof ShoppingCartState.Error) {
                    // An error puts the screen in the same state as an empty cart and then shows
                    // the message.
                    activity.binding.swipeRefresh.setRefreshing(false);
                    CartItemAdapter cartItemAdapter7 = activity.shoppingCartAdapter;
                    cartItemAdapter7.items.clear();
                    cartItemAdapter7.notifyDataSetChanged();
                    activity.binding.placeholderItem.container.setVisibility(8);
                    activity.binding.placeholderItem.shimmerLayout.stopShimmer();
                    activity.binding.headerItem.container.setVisibility(8);
                    activity.binding.headerItem.shimmerLayout.stopShimmer();
                    activity.setContentVisibility(8);
                    MaterialButton materialButton = activity.binding.checkoutButton;
                    activity.binding.listContainer.setVisibility(0);
                    materialButton.setText(activity.getString(R.string.label_continue_ordering));
                    materialButton.setEnabled(true);
                    materialButton.setVisibility(0);
                    // Cancelling the activity's last toast before showing a new one keeps messages
                    // from queueing; the new toast is stored for the next cancel. Duration 0 is
                    // Toast.LENGTH_SHORT.
                    Toast toast = activity.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    Toast makeText = Toast.makeText(activity, ((ShoppingCartState.Error) shoppingCartState).message, 0);
                    activity.toast = makeText;
                    if (makeText != null) {
                        makeText.show();
                    }
                }
                return;
            }
            case 2: {
                ShoppingCartActivity activity = this.activity;
                ItemDeleteState itemDeleteState = (ItemDeleteState) obj;
                // The progress dialog shown here is not dismissed by the Deleted branch. The cart
                // Success handler in case 1 dismisses CoroutineUtils.loadingDialog.
                if (itemDeleteState instanceof ItemDeleteState.Loading) {
                    CoroutineUtils.showLoadingDialog(activity);
                    return;
                }
                Toast makeText;
                // A successful delete clears the view model's loading flag and shows a short
                // confirmation that replaces any visible toast.
                if (itemDeleteState instanceof ItemDeleteState.Deleted) {
                    activity.getShoppingCartViewModel().setLoading(false);
                    String string5 = activity.getString(R.string.label_product_successfully_deleted);
                    Toast toast2 = activity.toast;
                    if (toast2 != null) {
                        toast2.cancel();
                    }
                    makeText = Toast.makeText(activity, string5, 0);
                    activity.toast = makeText;
                    if (makeText == null) {
                        return;
                    }
                } else if (itemDeleteState instanceof ItemDeleteState.Error) {
                    try {
                        Dialog dialog4 = CoroutineUtils.loadingDialog;
                        if (dialog4 != null) {
                            dialog4.dismiss();
                        }
                    } catch (Exception e12) {
                        FirebaseCrashlytics.getInstance().recordException(e12);
                    }
                    Toast toast3 = activity.toast;
                    if (toast3 != null) {
                        toast3.cancel();
                    }
                    makeText = Toast.makeText(activity, ((ItemDeleteState.Error) itemDeleteState).message, 0);
                    activity.toast = makeText;
                    if (makeText == null) {
                        return;
                    }
                } else {
                    return;
                }
                makeText.show();
                return;
            }
            case 3: {
                ShoppingCartActivity activity = this.activity;
                CartState cartState = (CartState) obj;
                // Loading shows the shared dialog, which the Success and Failure branches close.
                if (cartState instanceof CartState.Loading) {
                    CoroutineUtils.showLoadingDialog(activity);
                } else if (cartState instanceof CartState.Success) {
                    CartState.Success success = (CartState.Success) cartState;
                    // Product data is serialized to JSON under the cart-product extra, and
                    // ProductInfoActivity is launched through paymentResultLauncher with
                    // transition options; the dialog is closed whether or not data was present.
                    if (success.data.getData() != null) {
                        CartProductData data4 = success.data.getData();
                        Intent intent = new Intent(activity, ProductInfoActivity.class);
                        intent.putExtra("[EXTRA].EXTRA_CART_PRODUCT_ITEM", new JsonConverter().toJson(data4));
                        activity.paymentResultLauncher.launch(intent, PriceFormatter.transitionOptions(activity));
                    }
                    try {
                        Dialog dialog5 = CoroutineUtils.loadingDialog;
                        if (dialog5 != null) {
                            dialog5.dismiss();
                        }
                    } catch (Exception e13) {
                        FirebaseCrashlytics.getInstance().recordException(e13);
                    }
                } else if (cartState instanceof CartState.Failure) {
                    try {
                        Dialog dialog7 = CoroutineUtils.loadingDialog;
                        if (dialog7 != null) {
                            dialog7.dismiss();
                        }
                    } catch (Exception e14) {
                        FirebaseCrashlytics.getInstance().recordException(e14);
                    }
                    Toast toast4 = activity.toast;
                    if (toast4 != null) {
                        toast4.cancel();
                    }
                    Toast makeText4 = Toast.makeText(activity, ((CartState.Failure) cartState).message, 0);
                    activity.toast = makeText4;
                    if (makeText4 != null) {
                        makeText4.show();
                    }
                }
                return;
            }
            // Any type other than 1 to 3 treats obj as a list and passes it unchanged to the
            // delivery location view model.
            default: {
                ShoppingCartActivity activity = this.activity;
                List list = (List) obj;
                DeliveryLocationViewModel deliveryLocationViewModel = activity.getDeliveryLocationViewModel();
                deliveryLocationViewModel.setLocationList(list);
                return;
            }
        }
    }

    /**
     * Acts only on result code -1 (Activity.RESULT_OK) with the edit-order-success extra set to
     * true; a missing intent or flag does nothing.
     */
    @Override
    public final void onActivityResult(Object obj) {
        ShoppingCartActivity shoppingCartActivity = this.activity;
        ActivityResult result = (ActivityResult) obj;
        if (result.getResultCode() == -1) {
            Intent data = result.getData();
            Boolean valueOf = data != null ? Boolean.valueOf(data.getBooleanExtra("[EXTRA].EXTRA_EDIT_ORDER_SUCCESS", false)) : null;
            if (Boolean.TRUE.equals(valueOf)) {
                // After a successful edit it shows the loading dialog and clears the view model's
                // loading flag.
                CoroutineUtils.showLoadingDialog(shoppingCartActivity);
                shoppingCartActivity.getShoppingCartViewModel().setLoading(false);
            }
        }
    }
}
