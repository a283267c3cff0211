/*
 * Handles clicks on a dialog button by passing the dialog to a callback chosen when the listener
 * is built. Both variant branches do the same work and differ only in the name used in the
 * null-check message. Variant 0 is used for the confirm action, and any other value for the
 * account settings action.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {
    public final int variant;
    public final Function1 callback;
    public final Dialog dialog;

    public DialogClickListener(Function1 function1, Dialog dialog, int i) {
        this.variant = i;
        this.callback = function1;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                Function1 function1 = this.callback;
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(function1, "$onConfirmClick");
                Intrinsics.checkNotNullParameter(dialog, "$this_apply");
                function1.invoke(dialog);
                return;
            default:
                Function1 function12 = this.callback;
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(function12, "$onGoToAccountSettings");
                Intrinsics.checkNotNullParameter(dialog2, "$this_apply");
                function12.invoke(dialog2);
                return;
        }
    }
}
