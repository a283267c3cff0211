/*
 * Handles the confirm button of a Material date picker by turning the selected millisecond value
 * into formatted text and writing it into the given input field.
 */
package app.registration3;

import android.widget.TextView;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.google.android.material.textfield.TextInputEditText;

import date.DateFormat2;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Writes the picked date into the field in the MM_DD_YYYY format, reading the picker's value in UTC
 * and using the device's default locale.
 */
public final class DatePickerCallback implements MaterialPickerOnPositiveButtonClickListener {
    public final TextInputEditText inputEditText;

    public DatePickerCallback(TextInputEditText inputEditText) {
        this.inputEditText = inputEditText;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        TextView inputEditText = this.inputEditText;
        // The selection is cast to Long; a picker that delivers any other type fails here with a
        // ClassCastException.
        Long dateTime = (Long) selection;
        Intrinsics.checkNotNullParameter(inputEditText, "$inputEditText");
        DateFormat2 formatTo = DateFormat2.MM_DD_YYYY;
        Intrinsics.checkNotNullExpressionValue(dateTime, "dateTime");
        long millis = dateTime;
        // The calendar's zone has no effect on the output, since the formatter below applies its
        // own UTC zone to the same instant.
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        calendar.setTimeInMillis(millis);
        String formatted;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat(formatTo.getFormat(), Locale.getDefault());
            // The picker's selections are midnight UTC, so formatting in UTC keeps the chosen day;
            // in a zone west of UTC that instant would fall on the previous day.
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            formatted = dateFormat.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            formatted = "";
        }
        inputEditText.setText(formatted);
    }
}
