/*
 * Routes a view click, by an integer action code, to one of several screens or dialogs held as an
 * untyped target. Most codes close the target activity. Code 5 opens a birth-date picker for the
 * account details form, 12 dismisses a dialog, 13 starts a login attempt, and the default branch
 * dismisses a date picker. Code and target are fixed at construction, so each code must be paired
 * with a target of the type its branch casts to, or the click throws ClassCastException.
 */
package app.ui.actions;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import app.account.BirthDateSelectionListener;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.valtelin.pizza.presentation.ui.account.contact.ContactUsActivity;
import com.valtelin.pizza.presentation.ui.account.delete.DeleteAccountActivity;
import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;
import com.valtelin.pizza.presentation.ui.account.password.change.ChangePasswordActivity;
import com.valtelin.pizza.presentation.ui.account.verification.chooser.VerificationChooserActivity;
import com.valtelin.pizza.presentation.ui.account.verification.otp.OtpVerificationActivity;
import com.valtelin.pizza.presentation.ui.checkout.bulkorder.SaveBulkOrderActivity;
import com.valtelin.pizza.presentation.ui.login.login.LoginFragment;

import app.databinding.AccountDetailsBinding3;
import date.DateFormat2;
import dialogs.AlertDialogFragment;
import java.util.Calendar;
import java.util.TimeZone;
import util.DateUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values outside 3 to 13, such as the -1 used for the picker's
     * cancel button, reach the default branch.
     */
    public final int action;
    /**
     * The object each branch acts on; it is cast on every click, so its runtime type must match
     * the branch that action selects.
     */
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Codes 3 to 13 are handled explicitly; every other value falls to the default branch. (Codes
        // 0 to 2 were merged library callbacks: the Facebook device-auth cancel and Material's
        // end-icon and password toggles.)
        switch (this.action) {
            case 3:
                {
                    Activity activity = (ContactUsActivity) this.target;
                    activity.finish();
                    return;
                }
            case 4:
                {
                    Activity activity = (DeleteAccountActivity) this.target;
                    activity.finish();
                    return;
                }
            case 5:
                {
                    EditAccountDetailsActivity activity = (EditAccountDetailsActivity) this.target;
                    // A calendar in the device's default time zone; it goes to the parsing helper
                    // and then sets the month the picker opens at.
                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().getID()));
                    AccountDetailsBinding3 binding = activity.binding;
                    Editable text = binding.birthDateEditText.getText();
                    // A null Editable gives a null string, which is passed to the parser as is.
                    String birthDate = text != null ? text.toString() : null;
                    // Preselect the birth date currently entered in the form.
                    long selection = DateUtils.toTimeInMillis(birthDate, DateFormat2.MM_DD_YYYY, calendar);
                    CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                    constraintsBuilder.setOpenAt(calendar.getTimeInMillis());
                    // Today in UTC milliseconds, the form in which the picker reports its own
                    // dates.
                    long todayMillis = MaterialDatePicker.todayInUtcMilliseconds();
                    // Restricts selection to dates not after today, so a future birth date can't
                    // be picked.
                    constraintsBuilder.setValidator(DateValidatorPointBackward.before(todayMillis));
                    MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
                    pickerBuilder.setTitleText("Select Birth Date");
                    pickerBuilder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);
                    pickerBuilder.setSelection(selection);
                    pickerBuilder.setCalendarConstraints(constraintsBuilder.build());
                    MaterialDatePicker<Long> datePicker = pickerBuilder.build();
                    // A positive click hands the chosen date to a listener bound to this activity.
                    BirthDateSelectionListener selectionListener = new BirthDateSelectionListener(activity);
                    datePicker.addOnPositiveButtonClickListener(selectionListener);
                    // Cancel reuses this class with code -1, which matches no explicit case: a
                    // negative-button click runs the default branch, which casts the target back
                    // to MaterialDatePicker and dismisses it.
                    ActionClickListener actionListener = new ActionClickListener(-1, datePicker);
                    datePicker.addOnNegativeButtonClickListener(actionListener);
                    datePicker.show(activity.getSupportFragmentManager(), "[TAG].EventDateTime");
                    return;
                }
            case 6:
                {
                    Activity activity = (ChangePasswordActivity) this.target;
                    activity.finish();
                    return;
                }
            case 7:
                {
                    Activity activity = (VerificationChooserActivity) this.target;
                    activity.finish();
                    return;
                }
            case 8:
                {
                    Activity activity = (OtpVerificationActivity) this.target;
                    activity.finish();
                    return;
                }
            case 9:
                {
                    Activity activity = (SaveBulkOrderActivity) this.target;
                    activity.finish();
                    return;
                }
            case 10:
                {
                    Activity activity = (com.valtelin.pizza.presentation.ui.checkout.verification.chooser.VerificationChooserActivity) this.target;
                    activity.finish();
                    return;
                }
            case 11:
                {
                    Activity activity = (com.valtelin.pizza.presentation.ui.checkout.verification.otp.OtpVerificationActivity) this.target;
                    activity.finish();
                    return;
                }
            case 12:
                {
                    Dialog dialog = (AlertDialogFragment) this.target;
                    dialog.dismiss();
                    return;
                }
            case 13:
                {
                    // Unlike the other codes this closes nothing; it asks the fragment to attempt
                    // a login.
                    LoginFragment fragment = (LoginFragment) this.target;
                    fragment.attemptLogin();
                    return;
                }
            default:
                {
                    // Reached by every code not listed above; a target that is not a
                    // MaterialDatePicker throws ClassCastException here.
                    DialogFragment datePicker = (MaterialDatePicker) this.target;
                    datePicker.dismiss();
                    return;
                }
        }
    }
}
