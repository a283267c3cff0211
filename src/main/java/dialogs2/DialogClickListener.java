/*
 * Click handler that passes the dialog it was built with to a one-argument function. The type code
 * only changes which label the null checks report: 0 reports the okay action, 1 and 2 report
 * cancel, 3 reports close, 4 reports cancel payment, and any other value reports login again.
 * Every branch then calls action.invoke(dialog) in the same way.
 */
package dialogs2;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final Function1 action;
    public final Dialog dialog;
    public final int type;

    /**
     * Nothing is checked here; a null action or dialog only shows up when the view is clicked.
     */
    public DialogClickListener(final Function1 action, Dialog dialog, final int type) {
        this.type = type;
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Example: a type of 7 falls to the default branch, so a null action throws with the
        // $onLoginAgain label.
        switch (type) {
            case 0:
                Function1 function = action;
                Dialog dialog = DialogClickListener.this.dialog;
                Intrinsics.checkNotNullParameter(function, "$onClickOkay");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                // The clicked view is ignored; the function receives the dialog instead.
                function.invoke(dialog);
                break;
            case 1:
                function = action;
                dialog = DialogClickListener.this.dialog;
                Intrinsics.checkNotNullParameter(function, "$onCancelClick");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                function.invoke(dialog);
                break;
            case 2:
                function = action;
                dialog = DialogClickListener.this.dialog;
                Intrinsics.checkNotNullParameter(function, "$onCancelClick");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                function.invoke(dialog);
                break;
            case 3:
                function = action;
                dialog = DialogClickListener.this.dialog;
                Intrinsics.checkNotNullParameter(function, "$onClose");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                function.invoke(dialog);
                break;
            case 4:
                function = action;
                dialog = DialogClickListener.this.dialog;
                Intrinsics.checkNotNullParameter(function, "$onCancelPayment");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                function.invoke(dialog);
                break;
            default:
                function = action;
                dialog = DialogClickListener.this.dialog;
                Intrinsics.checkNotNullParameter(function, "$onLoginAgain");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                function.invoke(dialog);
                break;

        }
    }
}
