package dialogs;

import android.app.Dialog;
import android.content.Context;

/** DialogUtils' progress dialog under the name the add-address observer uses; dialog is the one shown. */
public final class LoadingDialog {
    public static Dialog dialog;

    private LoadingDialog() {
    }

    public static void show(Context context, String message) {
        DialogUtils.showProgress(context, message);
        dialog = DialogUtils.progressDialog;
    }
}
