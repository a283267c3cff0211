package callbacks;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;

import com.valtelin.pizza.presentation.ui.registration.register.register.RegisterFragment;

import forms.PasswordFormData;
import forms.PasswordFormState;

/**
 * Check-box listener; kind 3 is the registration form's "send me news and promotions" box, whose
 * choice is kept in the form like the terms box's (CheckedChangeDispatcher).
 */
public final class CheckedChangeCallback implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object owner;

    public CheckedChangeCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isOn) {
        RegisterFragment registerFragment = (RegisterFragment) owner;
        MutableLiveData<PasswordFormData> formState = registerFragment.getRegisterViewModel().getFormState();
        PasswordFormData formData = formState.getValue();
        if (formData == null) {
            formData = new PasswordFormState();
        }
        formData.setReceivePromotions(isOn);
        formState.setValue(formData);
    }
}
