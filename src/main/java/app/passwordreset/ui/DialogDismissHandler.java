/*
 * Click handler for the reset-password dialog. It dismisses the dialog and sends the user to
 * LoginActivity, tagged as coming from the reset-password screen, on a cleared task, then finishes
 * the reset activity.
 */
package app.passwordreset.ui;

import android.app.Dialog;
import android.content.Intent;

import com.valtelin.pizza.presentation.ui.account.password.reset.ResetPasswordActivity;
import com.valtelin.pizza.presentation.ui.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import formatting.PriceFormatter;

public final class DialogDismissHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final ResetPasswordActivity activity;

    public DialogDismissHandler(ResetPasswordActivity activity) {
        // Arity 1: the handler takes one argument, the dialog.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object param) {
        // The argument must be a Dialog, or the cast throws ClassCastException.
        Dialog dialog = (Dialog) param;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        ResetPasswordActivity activity = this.activity;
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("[EXTRA].EXTRA_SHOP_AS_GUEST", LoginActivity.LaunchSource.FromResetPasswordScreen);
        // NEW_TASK together with CLEAR_TASK removes earlier activities, so Back from login cannot
        // return to the reset flow.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent, PriceFormatter.activityOptions(activity));
        activity.finish();
        return Unit.INSTANCE;
    }
}
