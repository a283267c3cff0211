package progress;

import android.app.Dialog;
import android.content.Context;

import dialogs.DialogUtils;

/** DialogUtils' progress dialog under the name the edit-address observers use; dialog is the one shown. */
public final class ProgressDialogs {
    public static Dialog dialog;

    private ProgressDialogs() {
    }

    public static void show(Context context, String message) {
        DialogUtils.showProgress(context, message);
        dialog = DialogUtils.progressDialog;
    }
}
