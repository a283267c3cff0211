package formatting;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import app.account.result.AccountDetailsResult;
import app.entity.LoginAuthEntity;
import app.entity.UserDetailsEntity;
import app.lookup.result.ReverseGeocodeResult;
import app.order.status.OrderStatus;
import app.orders.result.OrderTrackerResult;
import app.products.state.ProductState;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.eghl.ProceedToPaymentData;
import com.valtelin.pizza.data.models.login.login.AuthUser;
import com.valtelin.pizza.data.models.login.login.LoginAuth;
import com.valtelin.pizza.data.models.maps.GeocodeResults;
import com.valtelin.pizza.data.models.orders.OrderTrackerData;
import com.valtelin.pizza.data.models.orders.OrderTrackerList;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import delivery.state.DeliveryLocationState;

/**
 * Helpers shared by screens and repositories. The login ones turn a login response into the rows
 * stored for the session; both return null when the response carries no user.
 */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    public static UserDetailsEntity toUserDetails(LoginAuth auth) {
        AuthUser user = auth.getData().getUser();
        if (user == null) {
            return null;
        }
        return new UserDetailsEntity(0, user.getId(), user.getUuid(), user.getEmail(), user.getRegistration_verification_code(),
                user.getEmail_verified_at(), user.getFirst_name(), user.getMiddle_name(), user.getLast_name(), user.getExtension_name(),
                user.getMembership_number(), user.getMembership_verified(), user.getMobile_number(), user.getMobile_verified_at(),
                user.getAlt_mobile_number(), user.getLandline_number(), user.getTitle(), user.getBirthdate_month(), user.getBirthdate_day(),
                user.getBirthdate_year(), user.getAccount_type_id(), user.getMembership_tier_id(), user.getMembership_type_id(),
                user.getMembership_status(), user.getMembership_expiry(), user.getGender_id(), user.getBuilding(), user.getStreet(),
                user.getBarangay(), user.getCity(), user.getProvince(), user.getRegion(), user.getCountry(), user.getFormatted_address(),
                user.getAddress_details(), user.getAddress_lat(), user.getAddress_lng(), user.getAddress_unit_number(),
                user.getAddress_building_name(), user.getAddress_street_name(), user.getAddress_village(), user.getAddress_city_id(),
                user.getAddress_barangay_id(), user.getAddress_province_id(), user.getAddress_region_id(), user.getZip_code_id(),
                user.getImage(), user.is_receive_promotion_emails(), user.getMrm_id(), user.is_import_from_club(), user.getDeleted_at(),
                user.getSession_settings(), user.getTag1(), user.getNote1(), user.getTag2(), user.getNote2(), user.getFacebook_id(),
                user.getApple_id(), user.getCreated_at(), user.getUpdated_at());
    }

    public static LoginAuthEntity toLoginAuthEntity(LoginAuth auth) {
        AuthUser user = auth.getData().getUser();
        if (user == null) {
            return null;
        }
        return new LoginAuthEntity(0, user.getId(), user.getEmail(), auth.getData().getAccess_token(), auth.getData().is_verified());
    }

    /**
     * An amount as the screens show it, e.g. "1234.5" becomes "1,234.50". The callers pass the
     * amount as text (Double.toString); null or text that is no number counts as 0.
     */
    public static String formatPrice(String price) {
        return new DecimalFormat("#,##0.00").format(parseAmount(price));
    }

    /** formatPrice under the name the bulk-order cart adapters call. */
    public static String formatToPrice(String price) {
        return formatPrice(price);
    }

    /**
     * A count or limit with grouping and no forced decimals, e.g. "2000.0" becomes "2,000".
     */
    public static String formatNumber(String number) {
        return new DecimalFormat("#,##0.##").format(parseAmount(number));
    }

    private static double parseAmount(String amount) {
        if (amount == null) {
            return 0.0d;
        }
        try {
            return Double.parseDouble(amount.trim());
        } catch (NumberFormatException e) {
            return 0.0d;
        }
    }

    /**
     * The transition every screen opens another screen with, for ActivityResultLauncher.launch.
     */
    public static ActivityOptionsCompat transitionOptions(Context context) {
        return ActivityOptionsCompat.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * The same transition as a Bundle, for startActivity(intent, options).
     */
    public static Bundle activityOptions(Context context) {
        return transitionOptions(context).toBundle();
    }

    /**
     * The eGHL HashValue of a payment request: SHA-256, in lower-case hex, of the merchant
     * password followed by ServiceID, PaymentID, the return, approval, unapproval and callback URLs
     * (as posted, https), Amount, CurrencyCode, CustIP and PageTimeout. A missing field adds
     * nothing.
     */
    public static String paymentHash(ProceedToPaymentData data) {
        StringBuilder source = new StringBuilder();
        String[] fields = {data.getMerchantPassword(), data.getServiceID(), data.getPaymentID(),
                data.getSecuredReturnUrl(), data.getSecuredApprovalUrl(), data.getSecuredUnApprovalUrl(),
                data.getSecuredCallbackUrl(), data.getAmount(), data.getCurrencyCode(), data.getCustIP(),
                data.getPageTimeout()};
        for (String field : fields) {
            if (field != null) {
                source.append(field);
            }
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(source.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // Binding adapters: the layouts' data-binding calls that are the app's own (the bindings call
    // them as PriceFormatter.x; library adapters are called directly).

    /**
     * Product info screens: a control acts only on a loaded product, so it is enabled for Success
     * and disabled while the product loads, on failure and before any state. The texts themselves
     * come from the screen's product observer.
     */
    public static void bindPrice(View view, ProductState state) {
        view.setEnabled(state instanceof ProductState.Success);
    }

    public static void bindRegularPrice(View view, ProductState state) {
        bindPrice(view, state);
    }

    public static void bindDiscountPrice(View view, ProductState state) {
        bindPrice(view, state);
    }

    public static void bindTotalPrice(View view, ProductState state) {
        bindPrice(view, state);
    }

    public static void bindName(View view, ProductState state) {
        bindPrice(view, state);
    }

    public static void bindQuantity(View view, ProductState state) {
        bindPrice(view, state);
    }

    public static void bindTotal(View view, ProductState state) {
        bindPrice(view, state);
    }

    public static void bindAddressButton(View view, ProductState state) {
        bindPrice(view, state);
    }

    public static void bindProductName(View view, ProductState state) {
        bindPrice(view, state);
    }

    public static void bindProductDescription(View view, ProductState state) {
        bindPrice(view, state);
    }

    /**
     * Product info screens, bound once: the quantity a fresh product starts at (the product
     * observer replaces it when a cart entry is edited).
     */
    public static void bindView(TextView view) {
        view.setText("1");
    }

    public static void bindShimmer(TextView view) {
        bindView(view);
    }

    public static void initAddOnsList(TextView view) {
        bindView(view);
    }

    /**
     * Order tracker lists, empty/error view: the start-ordering button shows only for a loaded
     * list with no orders (the retry button, for a failure, is bound by the layout itself).
     */
    public static void bindPrimaryButton(View button, OrderTrackerResult result) {
        button.setVisibility(isEmptyOrderList(result) ? View.VISIBLE : View.GONE);
    }

    public static void setCancelButton(View button, OrderTrackerResult result) {
        bindPrimaryButton(button, result);
    }

    /**
     * The empty/error image: the search image for a loaded list with no orders, the error image for
     * anything but a loaded list; a list with orders keeps its image.
     */
    public static void bindSecondImage(ImageView image, OrderTrackerResult result) {
        if (!(result instanceof OrderTrackerResult.Success)) {
            image.setImageResource(R.drawable.image_error_encountered);
        } else if (isEmptyOrderList(result)) {
            image.setImageResource(R.drawable.ic_manage_search);
        }
    }

    public static void setStatusIcon(ImageView image, OrderTrackerResult result) {
        bindSecondImage(image, result);
    }

    /**
     * The empty/error title: "no history yet" for a loaded list with no orders, the failure's own
     * message for a failure; otherwise the text stays.
     */
    public static void bindTitle(TextView title, OrderTrackerResult result) {
        if (isEmptyOrderList(result)) {
            title.setText(title.getContext().getString(R.string.label_no_history_yet));
        } else if (result instanceof OrderTrackerResult.Failure) {
            title.setText(((OrderTrackerResult.Failure) result).message);
        }
    }

    public static void setDateText(TextView title, OrderTrackerResult result) {
        bindTitle(title, result);
    }

    /**
     * The empty/error subtitle: how to start ordering for a loaded list with no orders, the
     * unable-to-load text for a failure; otherwise the text stays.
     */
    public static void bindSubtitle(TextView subtitle, OrderTrackerResult result) {
        if (isEmptyOrderList(result)) {
            subtitle.setText(subtitle.getContext().getString(R.string.label_click_the_button_below_to_start_ordering));
        } else if (result instanceof OrderTrackerResult.Failure) {
            subtitle.setText(subtitle.getContext().getString(R.string.error_unable_to_load_order_tracker));
        }
    }

    public static void setTimeText(TextView subtitle, OrderTrackerResult result) {
        bindSubtitle(subtitle, result);
    }

    private static boolean isEmptyOrderList(OrderTrackerResult result) {
        if (!(result instanceof OrderTrackerResult.Success)) {
            return false;
        }
        OrderTrackerData data = ((OrderTrackerResult.Success) result).data.getData();
        List<OrderTrackerList> orders = data != null ? data.getData() : null;
        return orders == null || orders.isEmpty();
    }

    /**
     * Order rows: the status badge's background by the order's status, as the bulk-order rows
     * colour theirs. A null row or an unknown status gets the new-order badge.
     */
    public static void bindOrderStatus(View badge, OrderTrackerList order) {
        OrderStatus status = orderStatus(order);
        int background;
        if (status == OrderStatus.OnProcess || status == OrderStatus.ForPOS) {
            background = R.drawable.rtl_order_status_fulfillment;
        } else if (status == OrderStatus.OutForDelivery || status == OrderStatus.Delivered || status == OrderStatus.Received) {
            background = R.drawable.rtl_order_status_delivered;
        } else if (status == OrderStatus.OnHold) {
            background = R.drawable.rtl_order_status_on_hold;
        } else if (status == OrderStatus.Cancelled || status == OrderStatus.Refunded || status == OrderStatus.IncompletePayment) {
            background = R.drawable.rtl_order_status_cancelled;
        } else if (status == OrderStatus.RefundOnProcess) {
            background = R.drawable.rtl_order_status_refund_on_process;
        } else {
            background = R.drawable.rtl_order_status_new;
        }
        badge.setBackgroundResource(background);
    }

    public static void bindDetailsLayout(View badge, OrderTrackerList order) {
        bindOrderStatus(badge, order);
    }

    /**
     * Order rows: the status as received, in the colour the bulk-order rows give it.
     */
    public static void bindOrderTotal(TextView text, OrderTrackerList order) {
        OrderStatus status = orderStatus(order);
        int color;
        if (status == OrderStatus.OnProcess || status == OrderStatus.ForPOS || status == OrderStatus.OnHold) {
            color = R.color.white;
        } else if (status == OrderStatus.OutForDelivery || status == OrderStatus.Delivered || status == OrderStatus.Received) {
            color = R.color.chateau_green;
        } else if (status == OrderStatus.Cancelled || status == OrderStatus.Refunded || status == OrderStatus.IncompletePayment) {
            color = R.color.dove_gray;
        } else if (status == OrderStatus.RefundOnProcess) {
            color = R.color.sunshade;
        } else {
            color = R.color.endeavour;
        }
        text.setTextColor(text.getContext().getColor(color));
        text.setText(order != null ? order.getStatus() : null);
    }

    public static void bindTotal(TextView text, OrderTrackerList order) {
        bindOrderTotal(text, order);
    }

    private static OrderStatus orderStatus(OrderTrackerList order) {
        String status = order != null ? order.getStatus() : null;
        String key = status != null ? status.toLowerCase(Locale.getDefault()) : null;
        for (OrderStatus candidate : OrderStatus.values()) {
            if (candidate.getStatus().equals(key)) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * Optional texts of the address forms: shown only when they have text.
     */
    public static void hideIfEmpty(TextView text) {
        CharSequence value = text.getText();
        text.setVisibility(value == null || value.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public static void showIfNotEmpty(TextView text) {
        hideIfEmpty(text);
    }

    /**
     * Delivery address forms: inputs, dropdown and buttons stay disabled while a request is loading
     * (the same rule as the account forms below).
     */
    public static void setInputState(View view, DeliveryLocationState state) {
        view.setEnabled(!(state instanceof DeliveryLocationState.Loading));
    }

    public static void bindInputText(View view, DeliveryLocationState state) {
        setInputState(view, state);
    }

    public static void setLayoutState(View view, DeliveryLocationState state) {
        setInputState(view, state);
    }

    public static void bindInputLayout(View view, DeliveryLocationState state) {
        setInputState(view, state);
    }

    public static void setButtonState(View view, DeliveryLocationState state) {
        setInputState(view, state);
    }

    public static void bindSaveButton(View view, DeliveryLocationState state) {
        setInputState(view, state);
    }

    public static void setAddressState(View view, DeliveryLocationState state) {
        setInputState(view, state);
    }

    public static void bindAddressDropdown(View view, DeliveryLocationState state) {
        setInputState(view, state);
    }

    /**
     * Delivery address forms: the address field shows the first address a reverse geocode found;
     * any other result leaves the field as it is.
     */
    public static void setGeocodeResult(TextView address, ReverseGeocodeResult result) {
        if (result instanceof ReverseGeocodeResult.Success) {
            List<GeocodeResults> results = ((ReverseGeocodeResult.Success) result).data.getResults();
            if (results != null && !results.isEmpty()) {
                address.setText(results.get(0).getFormatted_address());
            }
        }
    }

    public static void bindAddressResult(TextView address, ReverseGeocodeResult result) {
        setGeocodeResult(address, result);
    }

    /**
     * Account forms: "Inputs stay disabled while a request is loading".
     */
    public static void bindState(View view, AccountDetailsResult state) {
        view.setEnabled(!(state instanceof AccountDetailsResult.Loading));
    }

    public static void bindStateText(View view, AccountDetailsResult state) {
        bindState(view, state);
    }

    public static void bindLayoutState(View view, AccountDetailsResult state) {
        bindState(view, state);
    }

    public static void bindDropdownState(View view, AccountDetailsResult state) {
        bindState(view, state);
    }

    public static void bindInputState(View view, AccountDetailsResult state) {
        bindState(view, state);
    }

    /**
     * Form labels and titles: the bold face (setNewTypeFace) or the regular face (setLabelTypeFace)
     * of the label's font. The forms name them differently: styleLabel, bindLabelStyle and
     * bindPlainLabel are the first, styleSecondaryLabel, bindLabelText and bindFieldLabel the second.
     */
    public static void setNewTypeFace(TextView label) {
        label.setTypeface(Typeface.create(label.getTypeface(), Typeface.BOLD));
    }

    public static void setLabelTypeFace(TextView label) {
        label.setTypeface(Typeface.create(label.getTypeface(), Typeface.NORMAL));
    }

    public static void styleLabel(TextView label) {
        setNewTypeFace(label);
    }

    public static void bindLabelStyle(TextView label) {
        setNewTypeFace(label);
    }

    public static void bindPlainLabel(TextView label) {
        setNewTypeFace(label);
    }

    public static void styleSecondaryLabel(TextView label) {
        setLabelTypeFace(label);
    }

    public static void bindLabelText(TextView label) {
        setLabelTypeFace(label);
    }

    public static void bindFieldLabel(TextView label) {
        setLabelTypeFace(label);
    }
}
