/*
 * Abstract data-binding holder for a registration form with a submit button, three text inputs and
 * their TextInputLayouts, an image, a text view and an included layout's binding. The view
 * references are final and set once in the constructor, while listener and viewModel are public
 * fields that the two abstract setters are declared to receive.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.registration.RegisterListener;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel;

public abstract   class RegisterFragmentBinding2 extends ViewDataBinding {
    public RegisterListener listener;
    public RegisterViewModel viewModel;
    public final MaterialButton submitButton;
    public final TextInputEditText textInput1;
    public final TextInputEditText textInput2;
    public final TextInputEditText textInput3;
    public final ImageView imageView;
    public final AbstractTextBinding includedLayout;
    public final TextInputLayout textInputLayout1;
    public final TextInputLayout textInputLayout2;
    public final TextInputLayout textInputLayout3;
    public final TextView textView;

    public RegisterFragmentBinding2(Object bindingComponent, View root, MaterialButton submitButton, TextInputEditText textInput1, TextInputEditText textInput2, TextInputEditText textInput3, ImageView imageView, AbstractTextBinding includedLayout, TextInputLayout textInputLayout1, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, TextView textView) {
        // Reserves two observable local-field slots in ViewDataBinding for the implementing
        // binding to register.
        super(bindingComponent, root, 2);
        this.submitButton = submitButton;
        this.textInput1 = textInput1;
        this.textInput2 = textInput2;
        this.textInput3 = textInput3;
        this.imageView = imageView;
        this.includedLayout = includedLayout;
        this.textInputLayout1 = textInputLayout1;
        this.textInputLayout2 = textInputLayout2;
        this.textInputLayout3 = textInputLayout3;
        this.textView = textView;
    }

    /**
     * Nothing in this class reads listener or viewModel; these setters are how the implementing
     * binding receives them.
     */
    public abstract void setListener(RegisterListener Listener);

    public abstract void setViewModel(RegisterViewModel ViewModel);

}
