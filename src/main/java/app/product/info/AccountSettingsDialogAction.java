/*
 * Supplies a dialog callback for the product info screen. When invoked, it hands RESULT_OK (-1)
 * back to the caller with a flag asking it to go to account settings, then dismisses the dialog
 * and finishes the activity.
 */
package app.product.info;

import android.app.Dialog;
import android.content.Intent;

import com.valtelin.pizza.presentation.ui.product.info.ProductInfoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountSettingsDialogAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
    public final ProductInfoActivity activity;

    public AccountSettingsDialogAction(ProductInfoActivity productInfoActivity) {
        super(1);
        this.activity = productInfoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Dialog dialog) {
        Dialog dialog2 = dialog;
        Intrinsics.checkNotNullParameter(dialog2, "dialog");
        Intent intent = new Intent();
        intent.putExtra("[EXTRA].EXTRA_GO_TO_ACC_SETTINGS", true);
        // The result is set before finish() so that the calling screen receives this extra once
        // the activity closes.
        this.activity.setResult(-1, intent);
        dialog2.dismiss();
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
