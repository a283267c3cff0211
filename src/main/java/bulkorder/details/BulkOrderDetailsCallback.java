/*
 * Connects the bulk-order details screen to two kinds of event: the payment activity's result, and
 * observed values that update the screen. As the result callback, it shows a short toast when a
 * RESULT_OK reply carries the merchant-cancelled flag. As an Observer, the int kind chooses the
 * handler. Kind 1 treats each value as a BulkOrderDetailsResult and moves the screen through its
 * loading, success and failure states. Any other kind treats the value as a ConnectivityState.
 * Every handler reads and writes the activity's public fields, such as binding,
 * bulkOrderDetailsAdapter, toast and applicationFactory, along with the shared
 * CoroutineUtils.loadingDialog that Loading shows and that Success and Failure dismiss.
 */
package bulkorder.details;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bulkorder.adapters.ProductsAdapter;
import app.bulkorder.adapters.RidersAdapter;
import app.databinding.OrderTrackerBaseBinding;
import app.order.status.PaymentStatus;
import app.orders.result.BulkOrderDetailsResult;
import kotlin.collections.CollectionsKt;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetailsCart;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetailsCustomer;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetailsData;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetailsDelivery;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetailsStore;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerList;
import com.valtelin.pizza.data.models.orders.User;
import com.valtelin.pizza.data.models.shoppingcart.DiscountType;
import com.valtelin.pizza.presentation.ui.orders.bulk.BulkOrderDetailsActivity;
import network.ConnectivityState;
import connectivity.ConnectivityDialogHelper;
import connectivity.ConnectivityViewModel;
import formatting.PriceFormatter;
import util.CoroutineUtils;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * One class serves both interfaces, so the same instance can be registered as an activity-result
 * callback and as an observer. Only onChanged looks at kind; onActivityResult ignores it.
 */
public final class BulkOrderDetailsCallback implements ActivityResultCallback<ActivityResult>, Observer {

    /**
     * Selects the onChanged branch. The value 1 means order-details results; every other value, 0
     * included, means connectivity states.
     */
    public final int kind;
    /**
     * The screen whose views, adapters and toast this callback changes directly through its
     * fields, so it must outlive every registration of this callback.
     */
    public final BulkOrderDetailsActivity activity;

    /**
     * Stores both arguments unchanged; nothing is checked, so a null activity only fails later,
     * when a handler first uses it.
     */
    public BulkOrderDetailsCallback(BulkOrderDetailsActivity _activity, int _kind) {
        kind = _kind;
        activity = _activity;
    }

    /**
     * Reacts only when the result code is -1, Activity.RESULT_OK; a cancelled or any other result
     * code is ignored silently.
     */
    @Override
    public final void onActivityResult(ActivityResult p0) {
        BulkOrderDetailsActivity detailsActivity = activity;
        ActivityResult activityResult = (ActivityResult) p0;
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            // A null intent gives null, which Objects.equals treats as not TRUE, so a missing
            // intent or a missing extra both fall to the default of false and show nothing.
            if (Objects.equals(intent != null ? Boolean.valueOf(intent.getBooleanExtra("[EXTRA].EXTRA_MERCHANT_CANCELLED", false)) : null, Boolean.TRUE)) {
                // The previous toast is cancelled first, so repeated results replace the message
                // on screen instead of queuing behind it.
                Toast toast = detailsActivity.toast;
                if (toast != null) {
                    toast.cancel();
                }
                // Duration 0 is Toast.LENGTH_SHORT. The new toast is kept on the activity so the
                // next message, from here or from the failure branch, can cancel it.
                detailsActivity.toast = Toast.makeText(detailsActivity, "Payment Cancelled", 0);
                Toast toast2 = detailsActivity.toast;
                if (toast2 != null) {
                    toast2.show();
                }
            }
        }
    }

    /**
     * Casts the observed value according to kind. A value of the wrong type for the chosen branch
     * causes a ClassCastException.
     */
    @Override
    public final void onChanged(Object p0) {
        switch (kind) {
            // Connectivity branch. It is the default, so it handles every kind except 1.
            default : {
                BulkOrderDetailsActivity detailsActivity = activity;
                ConnectivityState state = (ConnectivityState) p0;
                if (state == ConnectivityState.CONNECTED) {
                    // On CONNECTED, the dialog appears with true only if the connectivity model
                    // records an earlier disconnect. Any state other than CONNECTED always shows
                    // it with false.
                    if (((ConnectivityViewModel) detailsActivity.applicationFactory.getValue()).wasDisconnected) {
                        ConnectivityDialogHelper.show(detailsActivity, true);
                    }
                } else {
                    ConnectivityDialogHelper.show(detailsActivity, false);
                }
                // The model is told about the new state after the dialog decision. That way, the
                // wasDisconnected check above sees the value from before this change.
                ConnectivityViewModel connectivityViewModel = (ConnectivityViewModel) detailsActivity.applicationFactory.getValue();
                connectivityViewModel.onConnectivityChanged(state);
                break;
            }
            // Order-details branch. Loading, Success and Failure are told apart with instanceof;
            // any other result subtype changes nothing.
            case 1 : {
                BulkOrderDetailsActivity detailsActivity = activity;
                BulkOrderDetailsResult result = (BulkOrderDetailsResult) p0;
                if (result instanceof BulkOrderDetailsResult.Loading) {
                    OrderTrackerBaseBinding loadingBinding = detailsActivity.binding;
                    // The swipe spinner is stopped because the modal loading dialog takes over as
                    // the progress indicator. The content is hidden with View.GONE (8) until data
                    // arrives.
                    loadingBinding.swipeRefreshLayout.setRefreshing(false);
                    detailsActivity.setContentVisibility(8);
                    CoroutineUtils.showLoadingDialog(detailsActivity);
                } else if (result instanceof BulkOrderDetailsResult.Success) {
                    OrderTrackerBaseBinding refreshBinding = detailsActivity.binding;
                    refreshBinding.swipeRefreshLayout.setRefreshing(false);
                    detailsActivity.setContentVisibility(0);
                    List<BulkOrderTrackerDetailsData> dataList = ((BulkOrderDetailsResult.Success) result).data.getData();
                    BulkOrderTrackerDetailsData details = dataList != null ? CollectionsKt.firstOrNull(dataList) : null;
                    // The details views below all go through this one binding reference, read once
                    // at the start.
                    OrderTrackerBaseBinding binding = detailsActivity.binding;
                    if (details != null) {
                        User user = details.getUser();
                        // The discount type is lowercased with the default locale, so "PWD" and
                        // "Pwd" both become "pwd".
                        String discountType = user.getDiscount_type();
                        String discountKey;
                        if (discountType != null) {
                            discountKey = discountType.toLowerCase(Locale.getDefault());
                        } else {
                            discountKey = null;
                        }

                        // Mapping: a null type gives NONE, "pwd" gives PWD, "athlete" gives
                        // ATHLETE, and any other text, such as "senior", gives SENIOR_CITIZEN.
                        DiscountType discountTypePassed;
                        if (discountKey == null) {
                            discountTypePassed = DiscountType.NONE;
                        } else if (Objects.equals(discountKey, "pwd")) {
                            discountTypePassed = DiscountType.PWD;
                        } else if (Objects.equals(discountKey, "athlete")) {
                            discountTypePassed = DiscountType.ATHLETE;
                        } else {
                            discountTypePassed = DiscountType.SENIOR_CITIZEN;
                        }

                        // A discount counts only if is_active_discount is exactly the string "1"
                        // and a type was given. "0", null, or a missing type take the else branch.
                        if (Objects.equals(user.is_active_discount(), "1") && discountTypePassed != DiscountType.NONE) {
                            ProductsAdapter discountAdapter = detailsActivity.bulkOrderDetailsAdapter;
                            discountAdapter.discountType = discountTypePassed;
                            TextView discountLabel = detailsActivity.binding.lessDiscountLabel;
                            int labelRes;
                            // Picks the "less discount" label that matches the type.
                            // SENIOR_CITIZEN lands in default, since NONE cannot reach this point.
                            switch (discountTypePassed) {
                                case PWD:
                                    labelRes = R.string.label_less_pwd_discount_1;
                                    break;
                                case ATHLETE:
                                    labelRes = R.string.label_less_athlete_discount_1;
                                    break;
                                default:
                                    labelRes = R.string.label_less_senior_discount_1;
                                    break;
                            }
                            discountLabel.setText(detailsActivity.getString(labelRes));
                            BulkOrderTrackerDetailsCart discountCart = details.getCart_details();
                            if (discountCart != null) {
                                // The amounts are written only for a nonzero discount. Otherwise
                                // the discount and VAT views keep whatever text they held before.
                                if (discountCart.getTotal_discount() != 0.0) {
                                    detailsActivity.binding.totalDiscount.setText(detailsActivity.getString(R.string.label_product_price,
                                            PriceFormatter.formatPrice(String.valueOf(discountCart.getTotal_discount()))));
                                    detailsActivity.binding.totalVat.setText(detailsActivity.getString(R.string.label_product_price,
                                            PriceFormatter.formatPrice(String.valueOf(discountCart.getTotal_vat()))));
                                }
                                // The flag passed is "no discount". For example, total_discount
                                // 50.0 sets both amounts and passes false, while 0.0 skips the
                                // amounts and passes true. If the cart is missing, neither the
                                // amounts nor the visibility change.
                                boolean noDiscount = discountCart.getTotal_discount() <= 0.0;
                                BulkOrderDetailsActivity.applyDetailsVisibility(detailsActivity.binding, noDiscount);
                            }
                        } else {
                            // Without an active discount, the adapter is reset to NONE and the
                            // details visibility gets true, the same flag that a zero discount
                            // passes.
                            ProductsAdapter discountAdapter = detailsActivity.bulkOrderDetailsAdapter;
                            discountAdapter.discountType = DiscountType.NONE;
                            BulkOrderDetailsActivity.applyDetailsVisibility(detailsActivity.binding, true);
                        }

                        // The add-on list is replaced only when the cart has at least one add-on.
                        // A missing cart or an empty list leaves the adapter showing its previous
                        // add-ons.
                        ProductsAdapter addOnsAdapter = detailsActivity.bulkOrderDetailsAdapter;
                        BulkOrderTrackerDetailsCart addOnsCart = details.getCart_details();
                        Collection cartProductAddOns;
                        if (addOnsCart != null) {
                            cartProductAddOns = addOnsCart.getCart_product_add_ons();
                        } else {
                            cartProductAddOns = null;
                        }
                        if (cartProductAddOns != null && !cartProductAddOns.isEmpty()) {
                            addOnsAdapter.addOns.clear();
                            addOnsAdapter.addOns.addAll(cartProductAddOns);
                            addOnsAdapter.notifyDataSetChanged();
                        }

                        ProductsAdapter productsAdapter = detailsActivity.bulkOrderDetailsAdapter;
                        BulkOrderTrackerDetailsCart productsCart = details.getCart_details();
                        Collection cartProducts;
                        if (productsCart != null) {
                            cartProducts = productsCart.getCart_products();
                        } else {
                            cartProducts = null;
                        }
                        // Products follow the same rule: an empty or missing list keeps the old
                        // rows, and a non-empty one replaces them with a single full refresh.
                        if (cartProducts != null && !cartProducts.isEmpty()) {
                            productsAdapter.products.clear();
                            productsAdapter.products.addAll(cartProducts);
                            productsAdapter.notifyDataSetChanged();
                        }

                        // Missing or empty values fall back to the placeholder text
                        String orderNumber = details.getOrder_number();
                        TextView orderNumberTarget;
                        String orderNumberText;
                        // A non-empty order number from the details fills both the body and the
                        // header views.
                        if (orderNumber != null && orderNumber.length() > 0) {
                            binding.orderNumber.setText(details.getOrder_number());
                            orderNumberTarget = binding.orderNumberHeader;
                            orderNumberText = details.getOrder_number();
                        } else {
                            // Otherwise both views show the temporary order number from the
                            // activity's bulk-order list, or defaultNoValue if that list or its
                            // number is missing or empty.
                            TextView orderNumberView = binding.orderNumber;
                            BulkOrderTrackerList bulkOrderList = detailsActivity.getBulkOrderList();
                            String orderNumberTemp = bulkOrderList != null ? bulkOrderList.getOrder_number_temp() : null;
                            if (orderNumberTemp == null || orderNumberTemp.length() == 0) {
                                orderNumberTemp = detailsActivity.defaultNoValue;
                            }
                            orderNumberView.setText(orderNumberTemp);
                            orderNumberTarget = binding.orderNumberHeader;
                            // The temporary number is read a second time for the header. The same
                            // fallback gives the header the same text as the body.
                            BulkOrderTrackerList bulkOrderList1 = detailsActivity.getBulkOrderList();
                            orderNumberText = bulkOrderList1 != null ? bulkOrderList1.getOrder_number_temp() : null;
                            if (orderNumberText == null || orderNumberText.length() == 0) {
                                orderNumberText = detailsActivity.defaultNoValue;
                            }
                        }
                        orderNumberTarget.setText(orderNumberText);

                        BulkOrderTrackerDetailsCart countCart = details.getCart_details();
                        // The item count is shown as plain digits. Without a cart the text is set
                        // to null, which clears the view rather than showing the placeholder.
                        binding.itemsCount.setText(countCart != null
                                ? Integer.valueOf(countCart.getCartItemsTotalCount()).toString() : null);

                        BulkOrderTrackerDetailsCart subTotalCart = details.getCart_details();
                        Double subTotal;
                        String subTotalText;
                        // The assignment inside the condition reads the subtotal once. A missing
                        // cart or a null subtotal passes null to the formatter.
                        if (subTotalCart != null && (subTotal = subTotalCart.getSub_total()) != null) {
                            subTotalText = subTotal.toString();
                        } else {
                            subTotalText = null;
                        }
                        binding.subTotal.setText(detailsActivity.getString(R.string.label_product_price, PriceFormatter.formatPrice(subTotalText)));
                        // The fee is always the formatted "0.00", whatever the cart contains.
                        binding.feeAmount.setText(detailsActivity.getString(R.string.label_product_price, PriceFormatter.formatPrice("0.00")));

                        BulkOrderTrackerDetailsCart amountCart = details.getCart_details();
                        Double totalAmountDue;
                        String totalAmountDueText;
                        if (amountCart != null && (totalAmountDue = amountCart.getTotal_amount_due()) != null) {
                            totalAmountDueText = totalAmountDue.toString();
                        } else {
                            totalAmountDueText = null;
                        }
                        // The total amount due uses the same null handling as the subtotal above.
                        binding.totalAmountDue.setText(detailsActivity.getString(R.string.label_product_price, PriceFormatter.formatPrice(totalAmountDueText)));

                        BulkOrderTrackerDetailsStore dateStore = details.getStore_info();
                        // The delivery date has no placeholder fallback: a missing store gives
                        // null text.
                        binding.deliveryDateTime.setText(dateStore != null ? dateStore.getDelivery_date_time() : null);

                        // From here on, each text field uses defaultNoValue when its source object
                        // is missing or its string is null or empty.
                        BulkOrderTrackerDetailsStore nameStore = details.getStore_info();
                        String storeName = nameStore != null ? nameStore.getStore_name() : null;
                        if (storeName == null || storeName.length() == 0) {
                            storeName = detailsActivity.defaultNoValue;
                        }
                        binding.storeName.setText(storeName);

                        BulkOrderTrackerDetailsStore statusStore = details.getStore_info();
                        String status = statusStore != null ? statusStore.getStatus() : null;
                        if (status == null || status.length() == 0) {
                            status = detailsActivity.defaultNoValue;
                        }
                        binding.orderStatus.setText(status);

                        BulkOrderTrackerDetailsStore receiveStore = details.getStore_info();
                        String receiveType = receiveStore != null ? receiveStore.getReceive_type() : null;
                        if (receiveType == null || receiveType.length() == 0) {
                            receiveType = detailsActivity.defaultNoValue;
                        }
                        binding.receiveType.setText(receiveType);

                        BulkOrderTrackerDetailsStore paymentStore = details.getStore_info();
                        String paymentType = paymentStore != null ? paymentStore.getPayment_type() : null;
                        if (paymentType == null || paymentType.length() == 0) {
                            paymentType = detailsActivity.defaultNoValue;
                        }
                        binding.paymentType.setText(paymentType);

                        // The receive-by-buyer and add-utensils texts come from store methods that
                        // take the application context, not the activity.
                        BulkOrderTrackerDetailsStore buyerStore = details.getStore_info();
                        String isReceiveByBuyer = null;
                        if (buyerStore != null) {
                            Context applicationContext = detailsActivity.getApplicationContext();
                            isReceiveByBuyer = buyerStore.getIsReceiveByBuyer(applicationContext);
                        }
                        if (isReceiveByBuyer == null || isReceiveByBuyer.length() == 0) {
                            isReceiveByBuyer = detailsActivity.defaultNoValue;
                        }
                        binding.receiveByBuyer.setText(isReceiveByBuyer);

                        BulkOrderTrackerDetailsStore utensilsStore = details.getStore_info();
                        String isAddUtensils = null;
                        if (utensilsStore != null) {
                            Context applicationContext = detailsActivity.getApplicationContext();
                            isAddUtensils = utensilsStore.getIsAddUtensils(applicationContext);
                        }
                        if (isAddUtensils == null || isAddUtensils.length() == 0) {
                            isAddUtensils = detailsActivity.defaultNoValue;
                        }
                        binding.addUtensils.setText(isAddUtensils);

                        BulkOrderTrackerDetailsCustomer mobileCustomer = details.getCustomer_info();
                        String mobileNo = mobileCustomer != null ? mobileCustomer.getMobile_no() : null;
                        if (mobileNo == null || mobileNo.length() == 0) {
                            mobileNo = detailsActivity.defaultNoValue;
                        }
                        binding.customerMobileNo.setText(mobileNo);

                        BulkOrderTrackerDetailsCustomer emailCustomer = details.getCustomer_info();
                        String email = emailCustomer != null ? emailCustomer.getEmail() : null;
                        if (email == null || email.length() == 0) {
                            email = detailsActivity.defaultNoValue;
                        }
                        binding.customerEmail.setText(email);

                        BulkOrderTrackerDetailsDelivery firstNameDelivery = details.getDelivery_info();
                        String firstName = firstNameDelivery != null ? firstNameDelivery.getFirst_name() : null;
                        if (firstName == null || firstName.length() == 0) {
                            firstName = detailsActivity.defaultNoValue;
                        }
                        binding.deliveryFirstName.setText(firstName);

                        BulkOrderTrackerDetailsDelivery lastNameDelivery = details.getDelivery_info();
                        String lastName = lastNameDelivery != null ? lastNameDelivery.getLast_name() : null;
                        if (lastName == null || lastName.length() == 0) {
                            lastName = detailsActivity.defaultNoValue;
                        }
                        binding.deliveryLastName.setText(lastName);

                        BulkOrderTrackerDetailsDelivery mobileDelivery = details.getDelivery_info();
                        String mobileNumber = mobileDelivery != null ? mobileDelivery.getMobile_number() : null;
                        if (mobileNumber == null || mobileNumber.length() == 0) {
                            mobileNumber = detailsActivity.defaultNoValue;
                        }
                        binding.deliveryMobileNumber.setText(mobileNumber);

                        BulkOrderTrackerDetailsDelivery addressDelivery = details.getDelivery_info();
                        String address = addressDelivery != null ? addressDelivery.getAddress() : null;
                        if (address == null || address.length() == 0) {
                            address = detailsActivity.defaultNoValue;
                        }
                        binding.deliveryAddress.setText(address);

                        BulkOrderTrackerDetailsDelivery buildingDelivery = details.getDelivery_info();
                        String apartmentBldgName = buildingDelivery != null ? buildingDelivery.getApartment_bldg_name() : null;
                        if (apartmentBldgName == null || apartmentBldgName.length() == 0) {
                            apartmentBldgName = detailsActivity.defaultNoValue;
                        }
                        binding.apartmentBldgName.setText(apartmentBldgName);

                        BulkOrderTrackerDetailsDelivery detailsDelivery = details.getDelivery_info();
                        String addressDetails = detailsDelivery != null ? detailsDelivery.getAddress_details() : null;
                        if (addressDetails == null || addressDetails.length() == 0) {
                            addressDetails = detailsActivity.defaultNoValue;
                        }
                        binding.addressDetails.setText(addressDetails);

                        BulkOrderTrackerDetailsDelivery noteDelivery = details.getDelivery_info();
                        String noteToDriver = noteDelivery != null ? noteDelivery.getNote_to_driver() : null;
                        if (noteToDriver == null || noteToDriver.length() == 0) {
                            noteToDriver = detailsActivity.defaultNoValue;
                        }
                        binding.noteToDriver.setText(noteToDriver);

                        // A null rider list changes nothing, so the list keeps its previous
                        // visibility. An empty list hides it, and a non-empty one shows it.
                        Collection riderInfo = details.getRider_info();
                        if (riderInfo != null) {
                            if (!riderInfo.isEmpty()) {
                                // A new adapter and layout manager are attached on each success
                                // that has riders, so rows from earlier results do not carry over.
                                RidersAdapter ridersAdapter = new RidersAdapter();
                                OrderTrackerBaseBinding ridersBinding = detailsActivity.binding;
                                RecyclerView ridersList = ridersBinding.ridersList;
                                ridersList.setLayoutManager(new LinearLayoutManager(ridersBinding.rootLayout.getContext()));
                                ridersList.setAdapter(ridersAdapter);
                                if (!riderInfo.isEmpty()) {
                                    ridersAdapter.riders.clear();
                                    ridersAdapter.riders.addAll(riderInfo);
                                    ridersAdapter.notifyDataSetChanged();
                                }
                                // Visibility 0 is View.VISIBLE, and 8 below is View.GONE.
                                detailsActivity.binding.ridersList.setVisibility(0);
                            } else {
                                detailsActivity.binding.ridersList.setVisibility(8);
                            }
                        }

                        // The store status is lowercased with the default locale before it is
                        // compared, and a missing store or status stays null.
                        String storeStatus = null;
                        BulkOrderTrackerDetailsStore checkoutStore = details.getStore_info();
                        if (checkoutStore != null) {
                            String currentStatus = checkoutStore.getStatus();
                            if (currentStatus != null) {
                                storeStatus = currentStatus.toLowerCase(Locale.getDefault());
                            }
                        }

                        // Only the status that matches WaitingForCustomerCheckout turns the
                        // primary button into "pay order now". Null and every other status give
                        // "re-order items".
                        boolean awaitingCheckout = Objects.equals(storeStatus, PaymentStatus.WaitingForCustomerCheckout.getStatus());
                        binding.primaryAction.setText(detailsActivity.getString(awaitingCheckout ? R.string.label_pay_order_now : R.string.label_re_order_items));
                    } else {
                        // With no details, the content that was just made visible is hidden again.
                        // The loading dialog is still dismissed below.
                        detailsActivity.setContentVisibility(8);
                    }

                    // The dialog is dismissed on both paths, with and without details. Any
                    // exception from dismiss is caught and only recorded to Crashlytics, so a
                    // failing dismiss does not crash the observer.
                    try {
                        Dialog dialog = CoroutineUtils.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception err) {
                        FirebaseCrashlytics.getInstance().recordException(err);
                    }
                } else if (result instanceof BulkOrderDetailsResult.Failure) {
                    OrderTrackerBaseBinding failureBinding = detailsActivity.binding;
                    failureBinding.swipeRefreshLayout.setRefreshing(false);

                    try {
                        Dialog dialog = CoroutineUtils.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception err) {
                        FirebaseCrashlytics.getInstance().recordException(err);
                    }

                    // No data from earlier is left on screen: the content is hidden even if an
                    // earlier success had filled it.
                    detailsActivity.setContentVisibility(8);
                    Toast toast = detailsActivity.toast;
                    if (toast != null) {
                        toast.cancel();
                    }

                    // The server-supplied message replaces any current toast through the shared
                    // toast field, shown for Toast.LENGTH_SHORT (0).
                    detailsActivity.toast = Toast.makeText(detailsActivity, ((BulkOrderDetailsResult.Failure) result).message, 0);
                    Toast failureToast = detailsActivity.toast;
                    if (failureToast != null) {
                        failureToast.show();
                    }
                }
                break;
            }
        }
    }
}
