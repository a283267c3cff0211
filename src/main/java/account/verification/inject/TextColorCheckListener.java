/*
 * Recolors a radio option label when its checked state changes, shark when checked and dove gray
 * when unchecked. The kind given at construction picks the screen: 0 is the account verification
 * chooser's second radio, 1 is the delivery date-time form's first radio, and any other value is
 * the checkout verification chooser's second option. Together with CheckedChangeDispatcher it
 * covers both options on each of these three screens, since that class recolors the other option
 * of each.
 */
package account.verification.inject;

import android.widget.CompoundButton;
import android.widget.TextView;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.verification.chooser.VerificationChooserActivity;
import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.DeliveryDateTimeActivity;

import app.databinding.DeliveryDateTimeFormBinding;
import app.databinding.PaymentOptionBinding;
import app.databinding.PaymentOptionBinding2;
import app.login2.LoginHostActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TextColorCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Values other than 0 and 1 all fall to the checkout chooser branch.
     */
    public final int kind;

    /**
     * Typed as the shared host base so all three screens fit; each branch casts it to its concrete
     * type, and a kind that does not match the owner throws ClassCastException.
     */
    public final LoginHostActivity owner;

    /**
     * Takes the activity first and the kind second, the reverse of CheckedChangeDispatcher's
     * constructor.
     */
    public TextColorCheckListener(LoginHostActivity activity, int kind1) {
        this.kind = kind1;
        this.owner = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {

        TextView radio;
        // Checked color by default; the unchecked paths replace it with dove gray.
        int color = R.color.shark;

        // kind picks the screen whose option label is recolored
        switch (this.kind) {
            case 0: {
                VerificationChooserActivity verificationChooserActivity = (VerificationChooserActivity) owner;
                int i = VerificationChooserActivity.defaultFlag;
                // Rejects a null owner before the binding is read.
                Intrinsics.checkNotNullParameter(verificationChooserActivity, "this$0");

                if (z) {
                    PaymentOptionBinding optionBinding = verificationChooserActivity.binding;
                    if (optionBinding != null) {
                        radio = optionBinding.secondRadio;
                    } else {
                        // The helper always throws here, so radio is always assigned before the
                        // color is set.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    PaymentOptionBinding optionBinding = verificationChooserActivity.binding;
                    if (optionBinding != null) {
                        radio = optionBinding.secondRadio;
                        color = R.color.dove_gray;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                // For example, with z false this sets the chooser's second radio to dove gray.
                radio.setTextColor(verificationChooserActivity.getColor(color));
            } break;
            case 1: {
                DeliveryDateTimeActivity delivery = (DeliveryDateTimeActivity) owner;
                int i = DeliveryDateTimeActivity.NO_RESULT;
                Intrinsics.checkNotNullParameter(delivery, "this$0");

                if (z) {
                    DeliveryDateTimeFormBinding formBinding = delivery.binding;
                    if (formBinding != null) {
                        // For example, kind 1 with z true colors this first radio shark.
                        radio = formBinding.firstRadio;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    DeliveryDateTimeFormBinding formBinding = delivery.binding;
                    if (formBinding != null) {
                        radio = formBinding.firstRadio;
                        color = R.color.dove_gray;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                radio.setTextColor(delivery.getColor(color));
            } break;
            default: {
                com.valtelin.pizza.presentation.ui.checkout.verification.chooser.VerificationChooserActivity checkoutChooserActivity = (com.valtelin.pizza.presentation.ui.checkout.verification.chooser.VerificationChooserActivity) owner;
                int i = com.valtelin.pizza.presentation.ui.checkout.verification.chooser.VerificationChooserActivity.DEFAULT_INDEX;
                // Fails fast on a null owner, as the other branches do.
                Intrinsics.checkNotNullParameter(checkoutChooserActivity, "this$0");

                if (z) {
                    PaymentOptionBinding2 optionBinding = checkoutChooserActivity.binding;
                    if (optionBinding != null) {
                        radio = optionBinding.secondOption;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    PaymentOptionBinding2 optionBinding = checkoutChooserActivity.binding;
                    if (optionBinding != null) {
                        radio = optionBinding.secondOption;
                        color = R.color.dove_gray;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                // getColor turns the chosen resource id into the color int the label receives.
                radio.setTextColor(checkoutChooserActivity.getColor(color));
            } break;
        }
    }
}
