/*
 * Writes the date picked in a Material date picker into the birth date input, as text in the
 * DateFormat2.MM_DD_YYYY pattern.
 */
package app.account;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import date.DateFormat2;

public final class BirthDateSelectionListener implements MaterialPickerOnPositiveButtonClickListener<Long> {
    public final EditAccountDetailsActivity activity;

    public BirthDateSelectionListener(EditAccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveButtonClick(Long dateTimeInMillis) {
        EditAccountDetailsActivity activity = this.activity;
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Calendar calendar = Calendar.getInstance(timeZone);
        // The picker reports epoch milliseconds at UTC midnight. They are read in UTC
        // before formatting.
        calendar.setTimeInMillis(dateTimeInMillis.longValue());
        String pattern = DateFormat2.MM_DD_YYYY.getFormat();
        String dateString;
        try {
            // The pattern comes from DateFormat2.MM_DD_YYYY and uses the default locale.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            // The formatter must also use UTC. A midnight-UTC value formatted in a zone west of
            // UTC would otherwise show the previous day.
            format.setTimeZone(timeZone);
            dateString = format.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            dateString = "";
        }
        // Setting the input text is this method's only output; the view model is not touched here.
        activity.binding.birthDateInput.setText(dateString);
    }
}
