package util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.R;

import dialogs.DialogUtils;

/**
 * The loading dialog without a message (a spinner only), held in loadingDialog.
 */
public final class CoroutineUtils {
    public static Dialog loadingDialog;

    /**
     * Shows the loading dialog, closing one that is still showing. It cannot be cancelled; the
     * screen dismisses loadingDialog when the work ends.
     */
    public static void showLoadingDialog(Context context) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_progress_circular_loading, null, false);
        loadingDialog = DialogUtils.newDialog(context, binding.getRoot(), false);
        loadingDialog.show();
    }
}
