/*
 * Provides one View.OnClickListener type that supplies the click behaviour for many screens,
 * chosen by an int kind fixed at construction. The target object is cast to whatever type that
 * kind expects, so a mismatched pair fails with a ClassCastException only when the view is
 * clicked. Most kinds just finish their activity. Kind 0 finishes with a result, kind 10 finishes
 * through finishWithResult(false) and kind 8 runs a callback. Kind 4 builds and shows a date
 * picker for the bulk-order screen and attaches a kind-5 instance of this same class to dismiss
 * it. Any kind not listed, including negative values, takes the default branch and treats the
 * target as a ProductListsActivity.
 */
package app.ui.listener;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import app.checkout.DateSelectionListener;
import app.databinding.AddressSearchBinding;
import date.DateFormat2;
import util.DateUtils;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.SingleDateSelector;
import com.valtelin.pizza.presentation.ui.account.address.list.AccountAddressActivity;
import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;
import com.valtelin.pizza.presentation.ui.account.locations.SnrLocationsActivity;
import com.valtelin.pizza.presentation.ui.account.orders.MyOrdersActivity;
import com.valtelin.pizza.presentation.ui.checkout.bulkorder.SaveBulkOrderActivity;
import com.valtelin.pizza.presentation.ui.checkout.delivery.location.CartDeliveryLocationActivity;
import com.valtelin.pizza.presentation.ui.checkout.payment.PaymentMethodActivity;
import com.valtelin.pizza.presentation.ui.orders.order.OrderDetailsActivity;
import com.valtelin.pizza.presentation.ui.product.info.ProductInfoActivity;
import com.valtelin.pizza.presentation.ui.product.lists.ProductListsActivity;

import java.util.Calendar;
import java.util.TimeZone;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    /**
     * Kinds: 0 AccountAddressActivity, 1 EditAccountDetailsActivity, 2 SnrLocationsActivity, 3
     * MyOrdersActivity, 4 SaveBulkOrderActivity, 5 MaterialDatePicker, 6
     * CartDeliveryLocationActivity, 7 PaymentMethodActivity, 8 Function0, 9 OrderDetailsActivity,
     * 10 ProductInfoActivity, anything else ProductListsActivity.
     */
    public final int kind;
    /**
     * Typed as Object because its real type depends on kind; it is only cast inside onClick.
     */
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AccountAddressActivity this$0_accountaddressactivity = (AccountAddressActivity) target;
                int int_accountaddressactivity = AccountAddressActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(this$0_accountaddressactivity, "this$0");
                Intent intent_intent = new Intent();
                // Result code -1 is Activity.RESULT_OK, and the boolean extra under this key
                // travels back to the caller with it.
                intent_intent.putExtra("[EXTRA].EXTRA_CHANGE_DELIVERY_ADDRESS", true);
                this$0_accountaddressactivity.setResult(-1, intent_intent);
                this$0_accountaddressactivity.finish();
                return;
            case 1:
                EditAccountDetailsActivity this$0 = (EditAccountDetailsActivity) target;
                int int_editaccountdetailsactivity = EditAccountDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.finish();
                return;
            case 2:
                SnrLocationsActivity this$0_snrlocationsactivity = (SnrLocationsActivity) target;
                int int_snrlocationsactivity = SnrLocationsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0_snrlocationsactivity, "this$0");
                this$0_snrlocationsactivity.finish();
                return;
            case 3:
                MyOrdersActivity this$0_myordersactivity = (MyOrdersActivity) target;
                int int_myordersactivity = MyOrdersActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0_myordersactivity, "this$0");
                this$0_myordersactivity.finish();
                return;
            case 4:
                SaveBulkOrderActivity this$0_savebulkorderactivity = (SaveBulkOrderActivity) target;
                int int_savebulkorderactivity = SaveBulkOrderActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$0_savebulkorderactivity, "this$0");
                // A Calendar for the current instant in the device's default time zone, since the
                // zone is looked up by the default zone's own id.
                Calendar calendar_calendar = Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().getID()));
                AddressSearchBinding addressSearchBinding = this$0_savebulkorderactivity.binding;
                // Stays null when the text field has no Editable, and that null is what gets
                // handed to the date parser.
                String obj_string = null;
                if (addressSearchBinding != null) {
                    Editable text = addressSearchBinding.inputText.getText();
                    if (text != null) {
                        obj_string = text.toString();
                    }
                    DateFormat2 dateFormat = DateFormat2.YYYY_MM_DD_SL;
                    Intrinsics.checkNotNullExpressionValue(calendar_calendar, "calendar");
                    // The parsed time in milliseconds serves both as the picker's initial
                    // selection and as the base of the validator's lower bound.
                    long longValue = DateUtils.toTimeInMillis(obj_string, dateFormat, calendar_calendar);
                    // In the validator below, the offset 86400000 is 24 × 60 × 60 × 1000 ms, one
                    // day.
                    CalendarConstraints.Builder builder = new CalendarConstraints.Builder();
                    // The picker opens at the calendar's time as it stands after toTimeInMillis
                    // received it, while the preselected day is longValue.
                    builder.setOpenAt(calendar_calendar.getTimeInMillis());
                    // dates from one day before the entered date onwards
                    builder.setValidator(com.google.android.material.datepicker.DateValidatorPointForward.from(longValue - 86400000L));
                    CalendarConstraints constraintsBuilder = builder.build();
                    MaterialDatePicker.Builder<Long> datePickerBuilder = MaterialDatePicker.Builder.datePicker();
                    datePickerBuilder.setTitleText("Select Date");
                    datePickerBuilder.setSelection(longValue);
                    datePickerBuilder.setCalendarConstraints(constraintsBuilder);
                    MaterialDatePicker<Long> picker = datePickerBuilder.build();
                    // A DateSelectionListener for the activity is the positive-button listener, and
                    // a kind-5 ClickListener targeting this picker the negative-button one.
                    picker.addOnPositiveButtonClickListener(new DateSelectionListener(this$0_savebulkorderactivity));
                    picker.addOnNegativeButtonClickListener(new ClickListener(5, picker));
                    // The fragment manager registers the picker under this tag.
                    picker.show(this$0_savebulkorderactivity.getSupportFragmentManager(), "[TAG].EventDateTime");
                    return;
                }
                // Reached only when the activity's binding is null; no picker is built in that
                // case.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                // Dismisses only this picker; the bulk-order activity stays open.
                MaterialDatePicker datePicker = (MaterialDatePicker) target;
                int int_savebulkorderactivity2 = SaveBulkOrderActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(datePicker, "$datePicker");
                datePicker.dismiss();
                return;
            case 6:
                CartDeliveryLocationActivity this$0_cartdeliverylocationactivity = (CartDeliveryLocationActivity) target;
                int int_cartdeliverylocationactivity = CartDeliveryLocationActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(this$0_cartdeliverylocationactivity, "this$0");
                this$0_cartdeliverylocationactivity.finish();
                return;
            case 7:
                PaymentMethodActivity this$0_paymentmethodactivity = (PaymentMethodActivity) target;
                int int_paymentmethodactivity = PaymentMethodActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this$0_paymentmethodactivity, "this$0");
                this$0_paymentmethodactivity.finish();
                return;
            case 8:
                // Kind 8 runs a caller-supplied callback and finishes no activity.
                Function0 onUpdateClick = (Function0) target;
                Intrinsics.checkNotNullParameter(onUpdateClick, "$onUpdateClick");
                onUpdateClick.invoke();
                return;
            case 9:
                OrderDetailsActivity this$0_orderdetailsactivity = (OrderDetailsActivity) target;
                int int_orderdetailsactivity = OrderDetailsActivity.NO_ID;
                Intrinsics.checkNotNullParameter(this$0_orderdetailsactivity, "this$0");
                this$0_orderdetailsactivity.finish();
                return;
            case 10:
                ProductInfoActivity this$0_productinfoactivity = (ProductInfoActivity) target;
                int int_productinfoactivity = ProductInfoActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$0_productinfoactivity, "this$0");
                // Closes the product screen through its own finishWithResult, passing false,
                // rather than a plain finish.
                this$0_productinfoactivity.finishWithResult(false);
                return;
            // The catch-all case: any kind outside 0 to 10 lands here and casts the target to
            // ProductListsActivity.
            default:
                ProductListsActivity this$0_productlistsactivity = (ProductListsActivity) target;
                int int_productlistsactivity = ProductListsActivity.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(this$0_productlistsactivity, "this$0");
                this$0_productlistsactivity.finish();
                return;
        }
    }
}
