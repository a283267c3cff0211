package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.valtelin.pizza.R;

import app.databinding.AccountErrorBinding;
import app.databinding.ActionButtonBaseBinding;
import app.databinding.SingleButtonBinding;
import app.databinding.SingleButtonBinding2;
import app.databinding.SingleTextBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The dialogs every screen shares. progressDialog holds the progress dialog with a message, and
 * currentDialog the one confirmation dialog a screen keeps open; each slot holds one dialog at a
 * time.
 */
public final class DialogUtils {
    public static Dialog progressDialog;
    public static Dialog currentDialog;
    /** The progress dialog under the names several screens read it by; showProgress keeps them equal to progressDialog. */
    public static Dialog loadingDialog, activeDialog;

    /**
     * Shows the progress dialog with the given message, closing one that is still showing. It
     * cannot be cancelled; the screen dismisses progressDialog when the work ends.
     */
    public static void showProgress(Context context, String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        SingleTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_progress_loading, null, false);
        binding.label.setText(message);
        progressDialog = newDialog(context, binding.getRoot(), false);
        loadingDialog = activeDialog = progressDialog;
        progressDialog.show();
    }

    /** showProgress under the name several screens call it by. */
    public static void showLoadingDialog(Context context, String message) {
        showProgress(context, message);
    }

    /** Closes the progress dialog, if one is showing (the account chooser's name). */
    public static void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * An alert with a title, a message and one button that closes it.
     */
    public static void showAlert(Context context, String title, String message) {
        showAlert(context, title, message, null);
    }

    /** showAlert under the name the account-details observers call it by. */
    public static void showErrorDialog(Context context, String title, String message) {
        showAlert(context, title, message);
    }

    /**
     * An alert with a title, a message and one button, which runs onClose with the dialog and
     * closes it; with an onClose the alert can only be left through the button.
     */
    public static void showAlert(Context context, String title, String message, Function1<? super Dialog, Unit> onClose) {
        AlertDialog alert = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(onClose == null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (onClose != null) {
                        onClose.invoke((Dialog) dialog);
                    }
                })
                .create();
        alert.show();
    }

    /**
     * Shows the "payment cancelled" dialog; its button runs onAction with the dialog.
     */
    public static void showPaymentCancelledDialog(Context context, Function1<? super Dialog, Unit> onAction) {
        SingleButtonBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_payment_cancelled, null, false);
        Dialog dialog = newDialog(context, binding.getRoot(), false);
        binding.actionButton.setOnClickListener(view -> onAction.invoke(dialog));
        dialog.show();
    }

    /**
     * Shows the "your cart is empty" dialog; its button runs onAction with the dialog.
     */
    public static void showCartEmptyDialog(Context context, Function1<? super Dialog, Unit> onAction) {
        SingleButtonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_empty_shopping_cart, null, false);
        Dialog dialog = newDialog(context, binding.getRoot(), false);
        binding.actionButton.setOnClickListener(view -> onAction.invoke(dialog));
        dialog.show();
    }

    /**
     * Shows the dialog that asks the user to complete the account details: the close image
     * dismisses it, the settings button runs onSettings with the dialog.
     */
    public static void showAccountDetailsDialog(Context context, Function1<? super Dialog, Unit> onSettings) {
        AccountErrorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_no_acc_details_location, null, false);
        Dialog dialog = newDialog(context, binding.getRoot(), true);
        binding.closeImage.setOnClickListener(view -> dialog.dismiss());
        binding.settingsButton.setOnClickListener(view -> onSettings.invoke(dialog));
        dialog.show();
    }

    /**
     * Builds the "session expired" dialog into currentDialog without showing it; the caller sizes,
     * configures and shows it. Its button runs onConfirm with the dialog.
     */
    public static void showDialog(Context context, Function1<? super Dialog, Unit> onConfirm) {
        ActionButtonBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_session_expired, null, false);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        binding.btnAction.setOnClickListener(view -> onConfirm.invoke(dialog));
        currentDialog = dialog;
    }

    /**
     * A dialog without title whose transparent window shows only the layout, full width.
     */
    public static Dialog newDialog(Context context, View content, boolean cancelable) {
        Dialog dialog = new Dialog(context);
        // FEATURE_NO_TITLE must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }
}
