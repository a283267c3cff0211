/*
 * Reacts to the default-address switch on the edit-address form. Turning the switch on closes any
 * dialog already held in DialogUtils.currentDialog. It then inflates a confirmation layout into a
 * new full-width, non-cancelable dialog, stores that dialog in the same shared field and shows it.
 * The dialog's secondary button is wired through ConfirmClickListener to
 * DefaultAddressConfirmAction. Turning the switch off skips the dialog and clears the default
 * flags on the activity's DeliveryLocationViewModel at once.
 */
package address.edit.watchers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.address.edit.EditDeliveryAddressActivity;

import app.databinding.AddressFormBinding;
import app.databinding.DualButtonBinding2;
import app.dialogs.ConfirmClickListener;
import app.dialogs.DismissClickListener;
import kotlin.jvm.internal.Intrinsics;
import dialogs2.DialogClickListener;
import dialogs.DialogUtils;
import androidx.databinding.DataBindingUtil;

/**
 * Holds the activity, whose context and view models the dialog uses, and the form binding passed
 * on to ResetDefaultAddressDialogListener.
 */
public final class DefaultAddressCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final EditDeliveryAddressActivity activity;
    public final AddressFormBinding addressBinding;

    public DefaultAddressCheckListener(EditDeliveryAddressActivity editDeliveryAddressActivity, AddressFormBinding addressFormBinding) {
        this.activity = editDeliveryAddressActivity;
        this.addressBinding = addressFormBinding;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        EditDeliveryAddressActivity this$0 = this.activity;
        AddressFormBinding this_apply = this.addressBinding;
        int i = EditDeliveryAddressActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        if (z) {
            DefaultAddressConfirmAction defaultAddressConfirmAction = new DefaultAddressConfirmAction(this$0);
            ResetDefaultAddressDialogListener resetDefaultAddressDialogListener = new ResetDefaultAddressDialogListener(this$0, this_apply);
            Dialog dialog = DialogUtils.currentDialog;
            // Only one dialog is tracked in the shared field, so a visible one is closed before it
            // is replaced below.
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = DialogUtils.currentDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            }
            LayoutInflater from = LayoutInflater.from(this$0);
            int bindingFlag = DualButtonBinding2.idToIndex;
            DualButtonBinding2 binding = (DualButtonBinding2) DataBindingUtil.inflate(from, R.layout.dialog_default_address_confirmation, null, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(context))");
            // The no-title feature (1) is requested before setContentView, which Android requires
            // for requestWindowFeature. ColorDrawable(0) makes the window background transparent
            // behind the inflated layout.
            Dialog dialog3 = new Dialog(this$0);
            Window window = dialog3.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                dialog3.requestWindowFeature(1);
                window.getAttributes().windowAnimations = R.style.DialogAnimation;
            }
            binding.primaryButton.setOnClickListener(new DismissClickListener(dialog3, 1));
            // Confirming hands this dialog to DefaultAddressConfirmAction, which saves the address
            // as default and then dismisses the dialog.
            binding.secondaryButton.setOnClickListener(new ConfirmClickListener(defaultAddressConfirmAction, dialog3, 1));
            binding.primaryButton.setOnClickListener(new DialogClickListener(resetDefaultAddressDialogListener, dialog3, 1));
            dialog3.setContentView(binding.getRoot());
            // Storing the dialog in DialogUtils.currentDialog lets the next check of the switch
            // find it and close it first.
            DialogUtils.currentDialog = dialog3;
            Window window2 = dialog3.getWindow();
            if (window2 != null) {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen
                // width and its height fits the content.
                window2.setLayout(-1, -2);
            }
            Dialog dialog5 = DialogUtils.currentDialog;
            if (dialog5 != null) {
                // Because the dialog is not cancelable, a back press or an outside tap cannot
                // close it, and one of its buttons has to be used.
                dialog5.setCancelable(false);
                Dialog dialog6 = DialogUtils.currentDialog;
                if (dialog6 != null) {
                    dialog6.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        // Unchecking needs no confirmation: the change flag becomes FALSE and the default marker
        // 0, the counterparts of the TRUE and 1 set by DefaultAddressConfirmAction.
        this$0.getDeliveryLocationViewModel().changeDefaultAddress = Boolean.FALSE;
        this$0.getDeliveryLocationViewModel().setIsDefaultAddress(0);
    }
}
