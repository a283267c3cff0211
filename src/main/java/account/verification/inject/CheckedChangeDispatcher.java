/*
 * Handles checked-state changes for several screens through one listener class, choosing the
 * behavior by the kind given at construction. Kinds 0, 1 and 3 recolor one option label, shark
 * when checked and dove gray when unchecked, on the account verification chooser, the delivery
 * date-time screen and the checkout verification chooser. Kind 2 copies the state into the cart's
 * cutlery flag when the cart view model holds a success state. Any other kind treats the owner as
 * the registration fragment and writes the state into its form's terms-and-conditions field. The
 * owner must match its kind, or the cast throws ClassCastException.
 */
package account.verification.inject;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData;
import com.valtelin.pizza.presentation.ui.account.verification.chooser.VerificationChooserActivity;
import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.DeliveryDateTimeActivity;
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.ShoppingCartActivity;
import com.valtelin.pizza.presentation.ui.registration.register.register.RegisterFragment;
import com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel;

import app.databinding.DeliveryDateTimeFormBinding;
import app.databinding.PaymentOptionBinding;
import app.databinding.PaymentOptionBinding2;

import cart.ShoppingCartState;

import kotlin.jvm.internal.Intrinsics;

import forms.PasswordFormData;
import forms.PasswordFormState;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selects the branch in onCheckedChanged; every value outside 0 to 3 falls to the registration
     * branch.
     */
    public final int kind;

    /**
     * Typed as Object because the kinds use unrelated owner types, so each branch casts it to its
     * own type.
     */
    public final Object owner;

    public CheckedChangeDispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isOn) {

        TextView radio;
        // Color for the checked case; the unchecked branches overwrite it with dove gray before it
        // is applied.
        int color = R.color.shark;

        // kind picks the screen the owner belongs to
        switch (this.kind) {
            case 0: {

                VerificationChooserActivity verificationChooserActivity = (VerificationChooserActivity) this.owner;
                int i = VerificationChooserActivity.defaultFlag;
                // Fails fast on a null owner before any binding access.
                Intrinsics.checkNotNullParameter(verificationChooserActivity, "this$0");

                if (isOn) {
                    PaymentOptionBinding optionBinding = verificationChooserActivity.binding;
                    if (optionBinding != null) {
                        radio = optionBinding.firstRadio;
                    } else {
                        // The helper always throws, so radio is assigned whenever execution
                        // reaches the color update.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    PaymentOptionBinding optionBinding = verificationChooserActivity.binding;
                    if (optionBinding != null) {
                        radio = optionBinding.firstRadio;
                        color = R.color.dove_gray;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                // getColor resolves the resource id to a color int, so an unchecked first radio
                // here ends up dove gray.
                radio.setTextColor(verificationChooserActivity.getColor(color));
            } break;
            case 1: {

                DeliveryDateTimeActivity delivery = (DeliveryDateTimeActivity) this.owner;
                int i = DeliveryDateTimeActivity.NO_RESULT;
                Intrinsics.checkNotNullParameter(delivery, "this$0");

                if (isOn) {
                    DeliveryDateTimeFormBinding formBinding = delivery.binding;
                    if (formBinding != null) {
                        // Unlike the chooser branch, this one recolors the delivery form's second
                        // radio.
                        radio = formBinding.secondRadio;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    DeliveryDateTimeFormBinding formBinding = delivery.binding;
                    if (formBinding != null) {
                        radio = formBinding.secondRadio;
                        color = R.color.dove_gray;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                radio.setTextColor(delivery.getColor(color));
            } break;
            case 2: {
                ShoppingCartActivity shoppingCartActivity = (ShoppingCartActivity) this.owner;
                int i = ShoppingCartActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(shoppingCartActivity, "this$0");
                // Only a Success state carries cart data; any other state or a null value leaves
                // the cart untouched.
                ShoppingCartState value = shoppingCartActivity.getShoppingCartViewModel().state.getValue();
                if (value instanceof ShoppingCartState.Success) {
                    ShoppingCartData chartData = ((ShoppingCartState.Success) value).data.getData();
                    if (chartData != null) {
                        // Changes the cart data object in place; nothing is set back on the state
                        // holder here.
                        chartData.setAdd_cutlery(isOn);
                    }
                }
            } break;
            case 3: {
                com.valtelin.pizza.presentation.ui.checkout.verification.chooser.VerificationChooserActivity checkoutChooserActivity = (com.valtelin.pizza.presentation.ui.checkout.verification.chooser.VerificationChooserActivity) this.owner;
                int i = com.valtelin.pizza.presentation.ui.checkout.verification.chooser.VerificationChooserActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(checkoutChooserActivity, "this$0");

                if (isOn) {
                    PaymentOptionBinding2 optionBinding = checkoutChooserActivity.binding;
                    if (optionBinding != null) {
                        // The checkout chooser's binding type names its option firstOption rather
                        // than firstRadio.
                        radio = optionBinding.firstOption;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    PaymentOptionBinding2 optionBinding = checkoutChooserActivity.binding;
                    if (optionBinding != null) {
                        radio = optionBinding.firstOption;
                        color = R.color.dove_gray;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }

                radio.setTextColor(checkoutChooserActivity.getColor(color));
            } break;
            default: {
                final RegisterFragment registerFragment = (RegisterFragment) this.owner;

                int requestCode = RegisterFragment.REQUEST_CODE;

                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                RegisterViewModel registerViewModel = registerFragment.getViewModel();
                PasswordFormData formData = registerViewModel.getFormState().getValue();

                // The same LiveData is fetched again so the updated or newly built form can be
                // written back to it.
                MutableLiveData<PasswordFormData> formState = registerViewModel.getFormState();

                if (formData != null) {
                    // Existing form data is changed in place, and the setValue below then lets
                    // observers see the new flag.
                    formData.setTermsAndConditions(isOn);
                } else {
                    // With no form yet, a fresh state is built that carries the checked state as
                    // its terms flag; the other arguments are passed exactly as written.
                    formData = new PasswordFormState(null, null, null, null, null, null, isOn, false, 191);
                }
                // LiveData.setValue must run on the main thread, which is where checked-change
                // callbacks on widgets are delivered.
                formState.setValue(formData);
            } break;
        }
    }
}
