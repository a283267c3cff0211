/*
 * Abstract base binding for an address form layout. It holds final references to the submit
 * button, the input field, an icon and two text views, all passed in by a concrete subclass. It
 * also holds the view model field that subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import address.AddressFormViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AddressFormBinding3 extends ViewDataBinding {

    public AddressFormViewModel mViewModel;
    public final MaterialButton submitButton;
    public final TextInputEditText inputText;
    public final ImageView iconImage;
    public final TextView labelText;
    public final TextView hintText;

    public AddressFormBinding3(Object _bindingComponent, View _root,
        MaterialButton submitButton, TextInputEditText inputText, ImageView iconImage,
        TextView labelText, TextView hintText) {
        // The 0 tells ViewDataBinding that no observable field slots are tracked at this level.
        super(_bindingComponent, _root, 0);
        this.submitButton = submitButton;
        this.inputText = inputText;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.hintText = hintText;
    }
    public abstract void setViewModel(AddressFormViewModel ViewModel);

}
