package app.dialog;

import android.app.Dialog;
import android.view.View;

import gm.l_2;

import hm.j_2;

/**
 * One listener type serves two dialog buttons. The variant picks which callback receives the
 * dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int variant;
    public final l_2 callback;
    public final Dialog dialog;

    public DialogClickListener(l_2 function1, Dialog dialog, int i) {
        this.variant = i;
        this.callback = function1;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 runs the confirm callback; every other value runs the account-settings
        // callback.
        switch (this.variant) {
            case 0:
                l_2 function1 = this.callback;
                Dialog dialog = this.dialog;
                j_2.f(function1, "$onConfirmClick");
                j_2.f(dialog, "$this_apply");
                function1.s(dialog);
                return;
            default:
                l_2 function12 = this.callback;
                Dialog dialog2 = this.dialog;
                j_2.f(function12, "$onGoToAccountSettings");
                j_2.f(dialog2, "$this_apply");
                function12.s(dialog2);
                return;
        }
    }
}
