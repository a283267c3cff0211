/*
 * Turns emitted values into updates on an order details screen, with the branch fixed by the
 * integer given at construction. Branch 0 handles a loading, success or failure result. It stops
 * the pull-to-refresh spinner, switches content visibility, and shows or dismisses the shared
 * loading dialog in CoroutineUtils. On success it also copies discount, cart, store, customer,
 * delivery and rider data into the activity's binding and adapter. Any other branch value treats
 * the emission as a connectivity state, shows a status message and passes the state to the
 * activity's ConnectivityViewModel. All state lives on the activity, whose binding,
 * orderDetailsAdapter and defaultNoValue must be assigned before a result arrives.
 */
package app.orders.details;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.OrderTrackerDetailsCart;
import com.valtelin.pizza.data.models.orders.OrderTrackerDetailsCustomer;
import com.valtelin.pizza.data.models.orders.OrderTrackerDetailsData;
import com.valtelin.pizza.data.models.orders.OrderTrackerDetailsDelivery;
import com.valtelin.pizza.data.models.orders.OrderTrackerDetailsRider;
import com.valtelin.pizza.data.models.orders.OrderTrackerDetailsStore;
import com.valtelin.pizza.data.models.orders.User;
import com.valtelin.pizza.data.models.shoppingcart.DiscountType;
import com.valtelin.pizza.presentation.ui.orders.order.OrderDetailsActivity;

import app.orders.adapters.OrderDetailsAdapter;

import kotlin.collections.CollectionsKt;

import connectivity.ConnectivityDialogHelper;

import kotlin.Unit;

import app.databinding.OrderSummaryBinding;

import formatting.PriceFormatter;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

import network.ConnectivityState;

import app.orders.result.OrderTrackerDetailsResult;

import util.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;

import connectivity.ConnectivityViewModel;

/**
 * Observer for OrderDetailsActivity: type 0 renders order tracker details results,
 * any other type reacts to connectivity changes.
 */
public final class OrderDetailsObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 means the emitted value is an OrderTrackerDetailsResult,
     * and any other number means a ConnectivityState. Each branch casts without checking, so this
     * value must match what the observed source emits, or the cast throws ClassCastException.
     */
    public final int type;
    /**
     * Every branch reads and writes through this activity: its binding, adapter, placeholder text,
     * toast and connectivity view model. The observer keeps no state of its own beyond these two
     * fields.
     */
    public final OrderDetailsActivity activity;

    /**
     * Stores both arguments without checks; a null activity is caught only later, by the parameter
     * check at the start of each onChanged branch.
     */
    public OrderDetailsObserver(final OrderDetailsActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Runs once per emission with the raw value and casts it according to type, so one instance
     * cannot serve two kinds of source. A null value in branch 0 matches none of the result
     * subtypes and returns without touching the screen.
     */
    @Override
    public final void onChanged(final Object o) {
        switch (type) {
            case 0: {
                OrderDetailsActivity activity = this.activity;
                // If the source emits anything other than an OrderTrackerDetailsResult while type
                // is 0, this cast throws ClassCastException before any view changes.
                OrderTrackerDetailsResult result = (OrderTrackerDetailsResult) o;
                int noId = OrderDetailsActivity.NO_ID;
                // Kotlin's helper throws if the activity is null, so every later dereference in
                // this branch can rely on it being set.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Loading stops the pull-to-refresh spinner, hides the content and shows the
                // loading dialog, so only the dialog signals progress while the request runs.
                if (result instanceof OrderTrackerDetailsResult.Loading) {
                    OrderSummaryBinding binding = activity.binding;
                    // Every guard of this shape works the same way: the Intrinsics helper always
                    // throws UninitializedPropertyAccessException when the field is unset. The
                    // throw null after it is never reached and only satisfies Java's flow rules.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.refreshLayout.setRefreshing(false);
                    // 8 here and 0 further down are the values Android uses for View.GONE and
                    // View.VISIBLE, passed to the activity's visibility helper.
                    activity.setContentVisibility(8);
                    // The Success and Failure branches dismiss whatever dialog
                    // CoroutineUtils.loadingDialog holds, so a Loading emission needs one of them
                    // to follow or the dialog stays up.
                    CoroutineUtils.showLoadingDialog(activity);
                } else if (result instanceof OrderTrackerDetailsResult.Success) {
                    OrderSummaryBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The spinner is stopped in each result branch, so a pull-to-refresh ends
                    // whichever way the request finishes.
                    binding.refreshLayout.setRefreshing(false);
                    // The list comes from inside the success payload. Null and empty are treated
                    // alike: both take the hidden-content path at the end of this branch, which
                    // still dismisses the dialog.
                    final List<OrderTrackerDetailsData> data = ((OrderTrackerDetailsResult.Success) result).data.getData();
                    if (!(data == null || data.isEmpty())) {
                        activity.setContentVisibility(0);
                        // Only the first entry is shown and any further entries are ignored; since
                        // the list is non-empty here, firstOrNull yields null only for a null
                        // first element.
                        final OrderTrackerDetailsData orderTrackerDetailsData = CollectionsKt.firstOrNull(data);
                        // Plain text fields below are written through this reference, while the
                        // discount part re-reads activity.binding before each use; both read the
                        // same field.
                        OrderSummaryBinding summaryBinding = activity.binding;
                        if (summaryBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A null first element skips every update below, including the adapter and
                        // discount changes. The content stays visible because visibility was
                        // already set to 0.
                        if (orderTrackerDetailsData != null) {
                            // The payload must carry a user here: getUser() is dereferenced with
                            // no null check, so a null would throw NullPointerException.
                            User user = orderTrackerDetailsData.getUser();
                            String discountType = user.getDiscount_type();
                            // Lower-casing with the default locale makes the match
                            // case-insensitive. Traced: null gives NONE, "PWD" gives PWD,
                            // "Athlete" gives ATHLETE, and any other text, such as "senior" or a
                            // misspelling, falls to SENIOR_CITIZEN.
                            String lowerCase = discountType == null ? null : discountType.toLowerCase(Locale.getDefault());
                            final DiscountType type = lowerCase == null ? DiscountType.NONE :
                                    Intrinsics.areEqual(lowerCase, "pwd") ? DiscountType.PWD :
                                            Intrinsics.areEqual(lowerCase, "athlete") ? DiscountType.ATHLETE :
                                                    DiscountType.SENIOR_CITIZEN;
                            // A discount applies only when is_active_discount is exactly the
                            // string "1" and the type is not NONE. areEqual accepts null, so a
                            // missing flag, or "0", lands in the else branch.
                            if (Intrinsics.areEqual(user.is_active_discount(), "1")
                                    && type != DiscountType.NONE) {
                                // orderDetailsAdapter is another activity field that must already
                                // be assigned; its guard throws the same way as the binding guard.
                                OrderDetailsAdapter orderDetailsAdapter = activity.orderDetailsAdapter;
                                if (orderDetailsAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("orderDetailsAdapter");
                                    throw null;
                                }
                                Intrinsics.checkNotNullParameter(type, "discountTypePassed");
                                // The adapter's type is set before its lists are refilled below,
                                // so any notifyDataSetChanged there rebinds rows with the new
                                // type. If neither list is refilled, rows already bound keep what
                                // they showed.
                                orderDetailsAdapter.discountType = type;
                                OrderSummaryBinding labelBinding = activity.binding;
                                if (labelBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The label follows the same three-way choice as the type, so the
                                // SENIOR_CITIZEN fallback takes the senior text.
                                labelBinding.discountLabel.setText(activity.getString(
                                        type == DiscountType.PWD ? R.string.label_less_pwd_discount_1
                                                : type == DiscountType.ATHLETE ? R.string.label_less_athlete_discount_1 :
                                                R.string.label_less_senior_discount_1
                                ));
                                // With no cart details, the label and adapter type are still
                                // updated. The amounts and the discount views' visibility stay as
                                // an earlier result left them.
                                OrderTrackerDetailsCart cartDetails = orderTrackerDetailsData.getCart_details();
                                if (cartDetails != null) {
                                    // Amounts are written only for a nonzero total discount,
                                    // compared exactly against 0.0. Traced: 12.5 writes both
                                    // amounts and shows the views; 0.0 writes nothing and hides
                                    // them; a negative value writes the amounts, but the <= 0
                                    // check below hides them anyway.
                                    boolean noDiscount = cartDetails.getTotal_discount() == 0.0;
                                    if (!noDiscount) {
                                        OrderSummaryBinding amountBinding = activity.binding;
                                        if (amountBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // String.valueOf on the double gives Java's default text,
                                        // so 12.5 becomes "12.5". PriceFormatter formats that, and
                                        // the result fills the label_product_price template.
                                        amountBinding.discountAmount.setText(activity.getString(
                                                R.string.label_product_price,
                                                PriceFormatter.formatPrice(String.valueOf(cartDetails.getTotal_discount()))
                                        ));
                                        OrderSummaryBinding vatBinding = activity.binding;
                                        if (vatBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // The VAT amount is written only on this nonzero-discount
                                        // path, so without a discount the VAT view keeps its
                                        // earlier text.
                                        vatBinding.vatAmount.setText(activity.getString(
                                                R.string.label_product_price,
                                                PriceFormatter.formatPrice(String.valueOf(cartDetails.getTotal_vat()))
                                        ));
                                    }
                                    OrderSummaryBinding discountBinding = activity.binding;
                                    // Visibility uses <= 0.0 rather than the equality test above,
                                    // so zero and negative totals both hide the discount views.
                                    boolean hideDiscount = cartDetails.getTotal_discount() <= 0.0;
                                    if (discountBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    OrderDetailsActivity.setDiscountViewsHidden(discountBinding, hideDiscount);
                                    Unit unit = Unit.INSTANCE;
                                }
                            } else {
                                // Reached when the flag is not "1" or the type is NONE. The
                                // adapter is reset to NONE, so rows drop any earlier discount
                                // type, and the discount views are hidden even when a cart
                                // discount exists.
                                OrderDetailsAdapter orderDetailsAdapter = activity.orderDetailsAdapter;
                                if (orderDetailsAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("orderDetailsAdapter");
                                    throw null;
                                }
                                DiscountType noneType = DiscountType.NONE;
                                Intrinsics.checkNotNullParameter(noneType, "discountTypePassed");
                                orderDetailsAdapter.discountType = noneType;
                                OrderSummaryBinding noDiscountBinding = activity.binding;
                                if (noDiscountBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                OrderDetailsActivity.setDiscountViewsHidden(noDiscountBinding, true);
                            }
                            Unit unit = Unit.INSTANCE;
                            OrderDetailsAdapter addOnsAdapter = activity.orderDetailsAdapter;
                            if (addOnsAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("orderDetailsAdapter");
                                throw null;
                            }
                            // The add-on list is replaced only when it is present and non-empty. A
                            // null cart or an empty list keeps whatever the adapter already held
                            // from an earlier result.
                            OrderTrackerDetailsCart cartDetails2 = orderTrackerDetailsData.getCart_details();
                            Collection cartProductAddOns = cartDetails2 == null ? null :
                                    cartDetails2.getCart_product_add_ons();
                            if (!(cartProductAddOns == null || cartProductAddOns.isEmpty())) {
                                // Clearing before addAll stops a repeated refresh from adding the
                                // same items twice; notifyDataSetChanged then rebinds every row.
                                addOnsAdapter.addOns.clear();
                                addOnsAdapter.addOns.addAll(cartProductAddOns);
                                addOnsAdapter.notifyDataSetChanged();
                            }
                            OrderDetailsAdapter productsAdapter = activity.orderDetailsAdapter;
                            if (productsAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("orderDetailsAdapter");
                                throw null;
                            }
                            // Products follow the same replace-only-when-non-empty rule as the
                            // add-ons, on the same adapter instance, so one pass can trigger two
                            // full rebinds.
                            OrderTrackerDetailsCart cartDetails3 = orderTrackerDetailsData.getCart_details();
                            Collection cartProducts = cartDetails3 == null ? null :
                                    cartDetails3.getCart_products();
                            if (!(cartProducts == null || cartProducts.isEmpty())) {
                                productsAdapter.products.clear();
                                productsAdapter.products.addAll(cartProducts);
                                productsAdapter.notifyDataSetChanged();
                            }
                            // The order number fills two views; null or zero length shows
                            // defaultNoValue in both instead.
                            String order_number = orderTrackerDetailsData.getOrder_number();
                            if (order_number != null && order_number.length() > 0) {
                                summaryBinding.orderNumber.setText(orderTrackerDetailsData.getOrder_number());
                                summaryBinding.orderNumberValue.setText(orderTrackerDetailsData.getOrder_number());
                            } else {
                                TextView orderNumberView = summaryBinding.orderNumber;
                                // defaultNoValue is the activity's placeholder text; it must be
                                // assigned before a success result arrives, or this guard throws.
                                String noValue = activity.defaultNoValue;
                                if (noValue == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                    throw null;
                                }
                                orderNumberView.setText(noValue);
                                TextView orderNumberValueView = summaryBinding.orderNumberValue;
                                String valueNoValue = activity.defaultNoValue;
                                if (valueNoValue == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                    throw null;
                                }
                                orderNumberValueView.setText(valueNoValue);
                            }
                            TextView cartItemsView = summaryBinding.cartItems;
                            OrderTrackerDetailsCart cartDetails4 = orderTrackerDetailsData.getCart_details();
                            // A missing cart or count passes null to setText, which a TextView
                            // shows as empty text rather than as the placeholder.
                            Integer cartItemCount = cartDetails4 == null ? null : cartDetails4.getCart_items();
                            cartItemsView.setText(cartItemCount == null ? null : cartItemCount.toString());
                            // Prices go through Double.toString, so a sub total of 250.0 reaches
                            // formatPrice as "250.0". A missing value passes null, and formatPrice
                            // decides what that shows.
                            TextView subTotalView = summaryBinding.subTotal;
                            int priceRes = R.string.label_product_price;
                            Object[] subTotalArgs = new Object[1];
                            OrderTrackerDetailsCart cartDetails5 = orderTrackerDetailsData.getCart_details();
                            Double sub_total = cartDetails5 == null ? null : cartDetails5.getSub_total();
                            subTotalArgs[0] = PriceFormatter.formatPrice(sub_total == null ? null : sub_total.toString());
                            subTotalView.setText(activity.getString(priceRes, subTotalArgs));
                            // The delivery fee is always the formatted constant "0.00", whatever
                            // the response holds.
                            summaryBinding.deliveryFee.setText(activity.getString(priceRes, PriceFormatter.formatPrice("0.00")));
                            TextView totalAmountDueView = summaryBinding.totalAmountDue;
                            Object[] totalArgs = new Object[1];
                            OrderTrackerDetailsCart cartDetails6 = orderTrackerDetailsData.getCart_details();
                            Double total_amount_due = cartDetails6 == null ? null : cartDetails6.getTotal_amount_due();
                            // Total amount due is formatted the same way, so 480.5 arrives as
                            // "480.5". It is taken from the cart as sent, not recomputed from sub
                            // total, fee and discount.
                            totalArgs[0] = PriceFormatter.formatPrice(total_amount_due == null ? null : total_amount_due.toString());
                            totalAmountDueView.setText(activity.getString(priceRes, totalArgs));
                            TextView deliveryDateTimeView = summaryBinding.deliveryDateTime;
                            OrderTrackerDetailsStore store_info = orderTrackerDetailsData.getStore_info();
                            // Delivery date and time are copied as received with no placeholder
                            // fallback, so null shows as empty.
                            deliveryDateTimeView.setText(store_info == null ? null : store_info.getDelivery_date_time());
                            TextView storeNameView = summaryBinding.storeName;
                            OrderTrackerDetailsStore store_info2 = orderTrackerDetailsData.getStore_info();
                            // Store name, status, receive type, payment type and the customer and
                            // delivery strings below all follow this rule: null or zero length
                            // becomes defaultNoValue. Whitespace-only text is shown as is, because
                            // only the length is checked.
                            String store_name = store_info2 == null ? null : store_info2.getStore_name();
                            if (store_name != null) {
                                if (store_name.length() == 0) {
                                    store_name = activity.defaultNoValue;
                                    if (store_name == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                        throw null;
                                    }
                                }
                            } else {
                                store_name = activity.defaultNoValue;
                                if (store_name == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                    throw null;
                                }
                            }
                            // Both the missing-name and the empty-name paths leave a non-null
                            // value here, so the view always gets text.
                            storeNameView.setText(store_name);
                            TextView storeStatusView = summaryBinding.storeStatus;
                            OrderTrackerDetailsStore store_info3 = orderTrackerDetailsData.getStore_info();
                            // A null store_info makes status null, so it takes the placeholder
                            // like an absent field.
                            String status = store_info3 == null ? null : store_info3.getStatus();
                            if (status != null) {
                                if (status.length() == 0) {
                                    status = activity.defaultNoValue;
                                    if (status == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                        throw null;
                                    }
                                }
                            } else {
                                status = activity.defaultNoValue;
                                if (status == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                    throw null;
                                }
                            }
                            storeStatusView.setText(status);
                            TextView receiveTypeView = summaryBinding.receiveType;
                            OrderTrackerDetailsStore store_info4 = orderTrackerDetailsData.getStore_info();
                            // Receive type follows the same null-or-empty fallback as store name.
                            String receive_type = store_info4 == null ? null : store_info4.getReceive_type();
                            if (receive_type != null) {
                                if (receive_type.length() == 0) {
                                    receive_type = activity.defaultNoValue;
                                    if (receive_type == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                        throw null;
                                    }
                                }
                            } else {
                                receive_type = activity.defaultNoValue;
                                if (receive_type == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                    throw null;
                                }
                            }
                            receiveTypeView.setText(receive_type);
                            TextView paymentTypeView = summaryBinding.paymentType;
                            OrderTrackerDetailsStore store_info5 = orderTrackerDetailsData.getStore_info();
                            // Payment type follows the same null-or-empty fallback as store name.
                            String payment_type = store_info5 == null ? null : store_info5.getPayment_type();
                            if (payment_type != null) {
                                if (payment_type.length() == 0) {
                                    payment_type = activity.defaultNoValue;
                                    if (payment_type == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                        throw null;
                                    }
                                }
                            } else {
                                payment_type = activity.defaultNoValue;
                                if (payment_type == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                    throw null;
                                }
                            }
                            paymentTypeView.setText(payment_type);
                            TextView receiveByBuyerView = summaryBinding.receiveByBuyer;
                            OrderTrackerDetailsStore store_info6 = orderTrackerDetailsData.getStore_info();
                            // These two texts come from store-info methods that take the activity.
                            // Unlike the plain strings, they fall back to empty rather than the
                            // placeholder when store info is missing.
                            receiveByBuyerView.setText(store_info6 == null ? null : store_info6.getIsReceiveByBuyer(activity));
                            TextView addUtensilsView = summaryBinding.addUtensils;
                            OrderTrackerDetailsStore store_info7 = orderTrackerDetailsData.getStore_info();
                            addUtensilsView.setText(store_info7 == null ? null : store_info7.getIsAddUtensils(activity));
                            TextView customerMobileView = summaryBinding.customerMobile;
                            // Customer contact fields: a missing customer_info object yields null
                            // for each, which shows the placeholder just as an absent field does.
                            OrderTrackerDetailsCustomer customer_info = orderTrackerDetailsData.getCustomer_info();
                            String mobile_no = customer_info == null ? null : customer_info.getMobile_no();
                            if (mobile_no != null) {
                                if (mobile_no.length() == 0) {
                                    mobile_no = activity.defaultNoValue;
                                    if (mobile_no == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                        throw null;
                                    }
                                }
                            } else {
                                mobile_no = activity.defaultNoValue;
                                if (mobile_no == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                    throw null;
                                }
                            }
                            customerMobileView.setText(mobile_no);
                            TextView customerEmailView = summaryBinding.customerEmail;
                            OrderTrackerDetailsCustomer customer_info2 = orderTrackerDetailsData.getCustomer_info();
                            String email = customer_info2 == null ? null : customer_info2.getEmail();
                            if (email != null) {
                                if (email.length() == 0) {
                                    email = activity.defaultNoValue;
                                    if (email == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                        throw null;
                                    }
                                }
                            } else {
                                email = activity.defaultNoValue;
                                if (email == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                    throw null;
                                }
                            }
                            customerEmailView.setText(email);
                            TextView firstNameView = summaryBinding.firstName;
                            // Each delivery field reads delivery_info afresh; a null object sends
                            // every one of them to the placeholder.
                            OrderTrackerDetailsDelivery delivery_info = orderTrackerDetailsData.getDelivery_info();
                            String first_name = delivery_info == null ? null : delivery_info.getFirst_name();
                            if (first_name != null) {
                                if (first_name.length() == 0) {
                                    first_name = activity.defaultNoValue;
                                    if (first_name == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                        throw null;
                                    }
                                }
                            } else {
                                first_name = activity.defaultNoValue;
                                if (first_name == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                    throw null;
                                }
                            }
                            firstNameView.setText(first_name);
                            TextView lastNameView = summaryBinding.lastName;
                            OrderTrackerDetailsDelivery delivery_info2 = orderTrackerDetailsData.getDelivery_info();
                            String last_name = delivery_info2 == null ? null : delivery_info2.getLast_name();
                            if (last_name != null) {
                                if (last_name.length() == 0) {
                                    last_name = activity.defaultNoValue;
                                    if (last_name == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                        throw null;
                                    }
                                }
                            } else {
                                last_name = activity.defaultNoValue;
                                if (last_name == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                    throw null;
                                }
                            }
                            lastNameView.setText(last_name);
                            TextView deliveryMobileView = summaryBinding.deliveryMobile;
                            OrderTrackerDetailsDelivery delivery_info3 = orderTrackerDetailsData.getDelivery_info();
                            String mobile_number = delivery_info3 == null ? null : delivery_info3.getMobile_number();
                            if (mobile_number != null) {
                                if (mobile_number.length() == 0) {
                                    mobile_number = activity.defaultNoValue;
                                    if (mobile_number == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                        throw null;
                                    }
                                }
                            } else {
                                mobile_number = activity.defaultNoValue;
                                if (mobile_number == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                    throw null;
                                }
                            }
                            deliveryMobileView.setText(mobile_number);
                            TextView addressView = summaryBinding.address;
                            OrderTrackerDetailsDelivery delivery_info4 = orderTrackerDetailsData.getDelivery_info();
                            String address = delivery_info4 == null ? null : delivery_info4.getAddress();
                            if (address != null) {
                                if (address.length() == 0) {
                                    address = activity.defaultNoValue;
                                    if (address == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                        throw null;
                                    }
                                }
                            } else {
                                address = activity.defaultNoValue;
                                if (address == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                    throw null;
                                }
                            }
                            addressView.setText(address);
                            TextView apartmentNameView = summaryBinding.apartmentName;
                            OrderTrackerDetailsDelivery delivery_info5 = orderTrackerDetailsData.getDelivery_info();
                            String apartment_bldg_name = delivery_info5 == null ? null : delivery_info5.getApartment_bldg_name();
                            if (apartment_bldg_name != null) {
                                if (apartment_bldg_name.length() == 0) {
                                    apartment_bldg_name = activity.defaultNoValue;
                                    if (apartment_bldg_name == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                        throw null;
                                    }
                                }
                            } else {
                                apartment_bldg_name = activity.defaultNoValue;
                                if (apartment_bldg_name == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                    throw null;
                                }
                            }
                            apartmentNameView.setText(apartment_bldg_name);
                            TextView addressDetailsView = summaryBinding.addressDetails;
                            OrderTrackerDetailsDelivery delivery_info6 = orderTrackerDetailsData.getDelivery_info();
                            String address_details = delivery_info6 == null ? null : delivery_info6.getAddress_details();
                            if (address_details != null) {
                                if (address_details.length() == 0) {
                                    address_details = activity.defaultNoValue;
                                    if (address_details == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                        throw null;
                                    }
                                }
                            } else {
                                address_details = activity.defaultNoValue;
                                if (address_details == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                    throw null;
                                }
                            }
                            addressDetailsView.setText(address_details);
                            TextView noteToDriverView = summaryBinding.noteToDriver;
                            OrderTrackerDetailsDelivery delivery_info7 = orderTrackerDetailsData.getDelivery_info();
                            // An absent note to the driver shows the placeholder like the other
                            // delivery strings, not an empty line.
                            String note_to_driver = delivery_info7 == null ? null : delivery_info7.getNote_to_driver();
                            if (note_to_driver != null) {
                                if (note_to_driver.length() == 0) {
                                    note_to_driver = activity.defaultNoValue;
                                    if (note_to_driver == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                        throw null;
                                    }
                                }
                            } else {
                                note_to_driver = activity.defaultNoValue;
                                if (note_to_driver == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("defaultNoValue");
                                    throw null;
                                }
                            }
                            noteToDriverView.setText(note_to_driver);
                            // Rider fields are copied directly with no placeholder. A null
                            // rider_info blanks all six views, and a single null field blanks only
                            // its own view.
                            TextView deliveryIdView = summaryBinding.deliveryId;
                            OrderTrackerDetailsRider rider_info = orderTrackerDetailsData.getRider_info();
                            deliveryIdView.setText(rider_info == null ? null : rider_info.getDelivery_id());
                            TextView courierNameView = summaryBinding.courierName;
                            OrderTrackerDetailsRider rider_info2 = orderTrackerDetailsData.getRider_info();
                            courierNameView.setText(rider_info2 == null ? null : rider_info2.getCourier_name());
                            TextView courierContactView = summaryBinding.courierContact;
                            OrderTrackerDetailsRider rider_info3 = orderTrackerDetailsData.getRider_info();
                            courierContactView.setText(rider_info3 == null ? null : rider_info3.getCourier_contact_number());
                            TextView courierLicensePlateView = summaryBinding.courierLicensePlate;
                            OrderTrackerDetailsRider rider_info4 = orderTrackerDetailsData.getRider_info();
                            courierLicensePlateView.setText(rider_info4 == null ? null : rider_info4.getCourier_license_plate());
                            TextView courierTypeView = summaryBinding.courierType;
                            OrderTrackerDetailsRider rider_info5 = orderTrackerDetailsData.getRider_info();
                            courierTypeView.setText(rider_info5 == null ? null : rider_info5.getCourier_type());
                            TextView riderCreatedDateView = summaryBinding.riderCreatedDate;
                            OrderTrackerDetailsRider rider_info6 = orderTrackerDetailsData.getRider_info();
                            riderCreatedDateView.setText(rider_info6 == null ? null : rider_info6.getCreated_date());
                        }
                        Unit unit = Unit.INSTANCE;
                    } else {
                        // Null or empty data hides the content; views filled by an earlier success
                        // keep their text while hidden.
                        activity.setContentVisibility(8);
                    }
                    // Dismissal is wrapped so that an exception from dismiss is passed to
                    // Crashlytics instead of propagating out of onChanged.
                    try {
                        Dialog dialog = CoroutineUtils.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        // recordException logs a non-fatal report, so the Success path still
                        // finishes after a failed dismiss.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else if (result instanceof OrderTrackerDetailsResult.Failure) {
                    // Failure stops the spinner, dismisses the dialog with the same guard, hides
                    // the content and shows the result's message.
                    OrderSummaryBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.refreshLayout.setRefreshing(false);
                    try {
                        Dialog dialog = CoroutineUtils.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    activity.setContentVisibility(8);
                    // A toast still showing from an earlier failure is cancelled first, so
                    // repeated failures replace the message instead of queueing it. The new toast
                    // is stored on the activity so the next failure can cancel it in turn.
                    Toast toast = activity.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    // The duration argument 0 is the value of Toast.LENGTH_SHORT.
                    activity.toast = Toast.makeText(activity, ((OrderTrackerDetailsResult.Failure) result).message, 0);
                    Toast newToast = activity.toast;
                    if (newToast != null) {
                        newToast.show();
                    }
                }
                // Branch 0 ends here; a value that is none of the three result kinds reaches this
                // return with no effect.
                return;
            }

            default: {
                OrderDetailsActivity activity = this.activity;
                // Any type other than 0 lands here and treats the value as a ConnectivityState.
                ConnectivityState state = (ConnectivityState) o;
                int noId = OrderDetailsActivity.NO_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A connected message appears only after an earlier disconnect. wasDisconnected is
                // read before the new state is forwarded below, so it reflects the view model's
                // state before this emission.
                if (state == ConnectivityState.CONNECTED) {
                    if (((ConnectivityViewModel) activity.applicationViewModelFactory.getValue()).wasDisconnected) {
                        ConnectivityDialogHelper.showConnectionStatus(activity, true);
                    }
                } else {
                    // Any value other than CONNECTED, including null, shows the disconnected
                    // status on every emission, even if the previous state was already
                    // disconnected.
                    ConnectivityDialogHelper.showConnectionStatus(activity, false);
                }
                // The activity's applicationViewModelFactory supplies the object cast here to
                // ConnectivityViewModel; the same cast feeds the wasDisconnected read above.
                ConnectivityViewModel connectivityViewModel = (ConnectivityViewModel) activity.applicationViewModelFactory.getValue();
                // A null state reaches this check only after the disconnected status has been
                // shown. The Kotlin helper then throws NullPointerException, so the view model is
                // never updated with null.
                Intrinsics.checkNotNullExpressionValue(state, "connectivity");
                connectivityViewModel.updateConnectivityState(state);
                return;
            }

        }

    }
}
