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
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.UtcDates;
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
import dialog.AlertDialogFragment;
import java.util.Calendar;
import java.util.TimeZone;
import platform.IndexedActionListener;
import textfield.ActionHandler;
import textfield.PasswordToggleHelper;
import util.DateUtils;

/**
 * Click listener shared by many screens: action picks the behavior, and target must be of the type
 * that case casts it to, or onClick throws ClassCastException.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 to 13 are handled explicitly; every other value falls to the default branch.
        switch (this.action) {
            case 0:
                {
                    PermissionLoginFragment fragment = (PermissionLoginFragment) this.target;
                    fragment.cancelLogin();
                    return;
                }
            case 1:
                ((ActionHandler) this.target).handleClick();
                return;
            case 2:
                {
                    // Toggle between masked and plain text, keeping the cursor position.
                    PasswordToggleHelper helper = (PasswordToggleHelper) this.target;
                    if (helper.editText != null) {
                        int selectionEnd = helper.editText.getSelectionEnd();
                        PasswordTransformationMethod method = null;
                        // A masked field leaves method null, so setTransformationMethod(null)
                        // shows plain text; an unmasked field gets the password mask.
                        if (!(helper.editText.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                            method = PasswordTransformationMethod.getInstance();
                        }
                        helper.editText.setTransformationMethod(method);
                        // getSelectionEnd returns -1 when the field has no selection, so only a
                        // real cursor position is restored.
                        if (selectionEnd >= 0) {
                            helper.editText.setSelection(selectionEnd);
                        }
                        // Called after the transformation changes so the icon matches the new
                        // masked or plain state.
                        helper.refreshIconState();
                    }
                    return;
                }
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
                    // The same calendar is passed to DateUtils and then read for
                    // constraintsBuilder.c, so anything DateUtils sets on it carries into the
                    // constraints.
                    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().getID()));
                    AccountDetailsBinding3 binding = activity.binding;
                    Editable text = binding.birthDateEditText.getText();
                    // A field with no text yields a null string for DateUtils rather than an empty
                    // one.
                    String birthDate = text != null ? text.toString() : null;
                    // Preselect the birth date currently entered in the form.
                    long selection = DateUtils.toTimeInMillis(birthDate, DateFormat2.MM_DD_YYYY, calendar);
                    CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                    constraintsBuilder.c = calendar.getTimeInMillis();
                    // The validator gets today's time from UtcDates, not from the local-zone
                    // calendar above.
                    long todayMillis = UtcDates.d().getTimeInMillis();
                    constraintsBuilder.validator = new com.google.android.material.datepicker.h_2(todayMillis);
                    MaterialDatePicker.Builder<Long> pickerBuilder = new MaterialDatePicker.Builder<>(new SingleDateSelector());
                    pickerBuilder.titleText = "Select Birth Date";
                    pickerBuilder.c = 0;
                    pickerBuilder.selection = selection;
                    pickerBuilder.calendarConstraints = constraintsBuilder.build();
                    MaterialDatePicker<Long> datePicker = pickerBuilder.build();
                    BirthDateSelectionListener selectionListener = new BirthDateSelectionListener(activity);
                    // Both listeners are added before T is called with the activity's fragment
                    // manager.
                    datePicker.H.add(selectionListener);
                    IndexedActionListener actionListener = new IndexedActionListener(4, datePicker);
                    datePicker.I.add(actionListener);
                    datePicker.T(activity.getSupportFragmentManager(), "[TAG].EventDateTime");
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
                    // Fully qualified because the account verification activity with the same
                    // simple name is imported; cases 7 and 10, and 8 and 11, finish different
                    // activities.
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
                    // The fragment is used through Dialog here, so dismiss() is the Dialog method.
                    Dialog dialog = (AlertDialogFragment) this.target;
                    dialog.dismiss();
                    return;
                }
            case 13:
                {
                    LoginFragment fragment = (LoginFragment) this.target;
                    fragment.attemptLogin();
                    return;
                }
            default:
                {
                    // Any unknown action code lands here, so its target must be a
                    // MaterialDatePicker or the cast fails.
                    DialogFragment datePicker = (MaterialDatePicker) this.target;
                    datePicker.O(false, false);
                    return;
                }
        }
    }
}
