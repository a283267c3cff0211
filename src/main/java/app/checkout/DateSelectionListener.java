/*
 * Handles the confirm click of a Material date picker on the bulk order screen. The chosen time is
 * formatted twice. One form is shown in the binding's input field, and the other is matched
 * against the bulk order's delivery date to choose which operating-hours list feeds
 * setupTimeSelections. The binding must be set before any click, while bulk order data may be
 * absent.
 */
package app.checkout;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.valtelin.pizza.data.models.orders.DeliveryDateTimeData;
import com.valtelin.pizza.presentation.ui.checkout.bulkorder.SaveBulkOrderActivity;

import app.databinding.AddressSearchBinding;

import date.DateFormat2;

import util.DateUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DateSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final SaveBulkOrderActivity activity;

    public DateSelectionListener(SaveBulkOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositiveButtonClick(Object data) {
        SaveBulkOrderActivity host = this.activity;
        // The cast expects a Long selection; any other selection type throws ClassCastException.
        Long dateTime = (Long) data;

        Intrinsics.checkNotNullParameter(host, "this$0");

        // The YYYY_MM_DD form is used only for the delivery-date comparison below, and the
        // YYYY_MM_DD_SL form only for display.
        String formattedDate = DateUtils.formatDate(dateTime, DateFormat2.YYYY_MM_DD);
        String formattedDateValue = DateUtils.formatDate(dateTime, DateFormat2.YYYY_MM_DD_SL);

        AddressSearchBinding binding = host.binding;
        // An unassigned binding throws UninitializedPropertyAccessException instead of skipping
        // the update.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The field is updated before the bulk order check, so the text changes even when there is
        // no bulk order data and no time slots are rebuilt.
        binding.inputText.setText(formattedDateValue);

        // The saved delivery date uses today's hours, any other date the future hours.
        if (host.getBulkOrderData() != null) {
            // The match is an exact string comparison, so delivery_date must be in the YYYY_MM_DD
            // form. A null delivery_date never matches and falls to the future hours. If the
            // chosen list is null, null is what reaches setupTimeSelections.
            List selectedTimeSlots = Intrinsics.areEqual(
                    formattedDate,
                    host.getBulkOrderData() != null ?
                            host.getBulkOrderData().getDelivery_date() : null) ?
                    (host.getBulkOrderData() != null ?
                            host.getBulkOrderData().getOperatingHoursCurrentDate() : null) :
                    (host.getBulkOrderData() != null ?
                            host.getBulkOrderData().getOperatingHoursFutureDate() : null);

            host.setupTimeSelections((List<DeliveryDateTimeData>) selectedTimeSlots);
        }
    }
}
