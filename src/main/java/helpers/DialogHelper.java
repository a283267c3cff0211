package helpers;

import account.AccountDetails2;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;

import app.text.AllowedCharsFilter;

import dialogs.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Form checks of the account screens. isValid: whether the account-details form can be saved, i.e.
 * the fields its watchers mark as required are filled (first and last name, e-mail, mobile number,
 * address).
 */
public final class DialogHelper {
    /** The password fields' character filter (ChangePasswordActivity). */
    public static final InputFilter allowedCharsFilter = new AllowedCharsFilter();

    /** The spinner the account-details observers show while a request runs; showProgress sets it. */
    public static Dialog progressDialog;

    private DialogHelper() {
    }

    /** CoroutineUtils' loading dialog (a spinner without a message), kept in progressDialog. */
    public static void showProgress(Context context) {
        util.CoroutineUtils.showLoadingDialog(context);
        progressDialog = util.CoroutineUtils.loadingDialog;
    }

    /** DialogUtils' alert whose button runs onClose with the dialog (ChangePasswordActivity). */
    @SuppressWarnings("unchecked")
    public static void showAlertDialog(Context context, String title, String message, Function1 onClose) {
        DialogUtils.showAlert(context, title, message, (Function1<? super Dialog, Unit>) onClose);
    }

    public static boolean isValid(AccountDetails2 details) {
        return filled(details.getFirstName()) && filled(details.getLastName()) && filled(details.getEmail())
                && filled(details.getMobileNumber()) && filled(details.getPresentAddress());
    }

    private static boolean filled(String value) {
        return value != null && !value.trim().isEmpty();
    }
}
