/*
 * Holds the views of an account-details form, each handed in by a generated subclass through one
 * long constructor, plus the two bound variables listener and viewModel. The constructor copies
 * every view into a public final field and passes 1 to ViewDataBinding as the number of observable
 * fields the binding tracks. A few extra fields are second names for views already stored under
 * another name. The three abstract setters leave storing variables and scheduling rebinds to the
 * concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel;
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel;

import app.registration.LinkClickHandler;

/**
 * Abstract because it implements no executeBindings or view lookup of its own, so only a subclass
 * built from an inflated layout can create it.
 */
public abstract class AccountDetailsBinding3 extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor from the parameter of the same
     * name, and public so callers read views straight off the binding.
     */
    public final AutoCompleteTextView cityInput;
    public final MaterialButton continueButton;
    public final AutoCompleteTextView countryInput;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    /**
     * The labels are declared out of numeric order, but the constructor matches them by name, so
     * declaration order has no effect.
     */
    public final TextView labelText1;
    public final TextView labelText10;
    public final TextView labelText11;
    public final TextView labelText2;
    public final TextView labelText3;
    public final TextView labelText4;
    public final TextView labelText5;
    public final TextView labelText6;
    public final TextView labelText7;
    public final TextView labelText8;
    public final TextView labelText9;
    public final TextInputEditText phoneInput;
    public final TextInputLayout phoneLayout;
    public final TextInputEditText addressInput;
    public final TextInputLayout addressLayout;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputLayout cityLayout;
    public final TextInputLayout confirmPasswordLayout;
    public final TextInputLayout countryLayout;
    public final TextInputEditText firstNameInput;
    public final TextInputLayout firstNameLayout;
    public final MaterialCheckBox termsCheckBox;
    public final TextInputEditText lastNameInput;
    public final TextInputLayout lastNameLayout;
    /**
     * Holds a child fragment rather than plain content, so what it shows depends on which fragment
     * is attached to it.
     */
    public final FragmentContainerView mapFragmentContainer;
    public final MaterialButton cancelButton;
    public final TextInputEditText notesInput;
    public final TextInputLayout notesLayout;
    public final TextInputEditText passwordInput;
    public final TextInputLayout passwordLayout;
    public final ConstraintLayout rootLayout;
    public final NestedScrollView scrollView;
    public final TextInputEditText zipInput;
    public final TextInputLayout zipLayout;
    public final AutoCompleteTextView stateInput;
    public final TextInputLayout stateLayout;
    /** Views under the names the edit-account-details Java classes use: the mobile number's layout, the gender dropdown's layout, the birth date field. */
    public final TextInputLayout mobileNumberLayout;
    public final TextInputLayout dropdownLayout;
    public final TextInputEditText birthDateEditText;
    public final TextInputEditText birthDateInput;
    public final ImageView logoImage;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * These two variables are mutable and start null, and nothing in this class reads them, so
     * storing them is the subclass setters' job.
     */
    public LinkClickHandler listener;
    public AccountDetailsViewModel viewModel;

    /**
     * Parameter order differs from field order, so a subclass must pass views in exactly this
     * parameter order or fields end up holding the wrong widgets.
     */
    public AccountDetailsBinding3(Object bindingComponent, View view, AutoCompleteTextView cityInput,
            AutoCompleteTextView countryInput, AutoCompleteTextView stateInput, MaterialButton continueButton,
            MaterialButton cancelButton, MaterialCheckBox termsCheckBox, ConstraintLayout rootLayout,
            TextInputEditText addressInput, TextInputEditText confirmPasswordInput, TextInputEditText emailInput,
            TextInputEditText firstNameInput, TextInputEditText lastNameInput, TextInputEditText notesInput,
            TextInputEditText passwordInput, TextInputEditText phoneInput, TextInputEditText zipInput,
            FragmentContainerView mapFragmentContainer, ImageView logoImage, NestedScrollView scrollView,
            TextInputLayout addressLayout, TextInputLayout cityLayout, TextInputLayout confirmPasswordLayout,
            TextInputLayout countryLayout, TextInputLayout emailLayout, TextInputLayout firstNameLayout,
            TextInputLayout lastNameLayout, TextInputLayout notesLayout, TextInputLayout passwordLayout,
            TextInputLayout phoneLayout, TextInputLayout stateLayout, TextInputLayout zipLayout,
            TextView labelText1, TextView labelText2, TextView labelText3, TextView labelText4, TextView labelText5,
            TextView labelText6, TextView labelText7, TextView labelText8, TextView labelText9,
            TextView labelText10, TextView labelText11, TextView subtitleText, TextView titleText) {
        // Passes 1 as the count of local observable fields that ViewDataBinding reserves tracking
        // slots for in this binding.
        super(bindingComponent, view, 1);
        this.cityInput = cityInput;
        this.countryInput = countryInput;
        this.stateInput = stateInput;
        this.continueButton = continueButton;
        this.cancelButton = cancelButton;
        this.termsCheckBox = termsCheckBox;
        this.rootLayout = rootLayout;
        this.addressInput = addressInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.emailInput = emailInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.notesInput = notesInput;
        this.passwordInput = passwordInput;
        this.phoneInput = phoneInput;
        this.zipInput = zipInput;
        this.mapFragmentContainer = mapFragmentContainer;
        this.logoImage = logoImage;
        this.scrollView = scrollView;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.countryLayout = countryLayout;
        this.emailLayout = emailLayout;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.notesLayout = notesLayout;
        this.passwordLayout = passwordLayout;
        this.phoneLayout = phoneLayout;
        this.stateLayout = stateLayout;
        // The next four fields reuse objects passed for other parameters instead of holding
        // separate views, so reading, styling or setting an error through either name changes the
        // same widget.
        this.mobileNumberLayout = phoneLayout;
        this.dropdownLayout = confirmPasswordLayout;
        this.birthDateEditText = lastNameInput;
        this.birthDateInput = lastNameInput;
        this.zipLayout = zipLayout;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
        this.labelText9 = labelText9;
        this.labelText10 = labelText10;
        this.labelText11 = labelText11;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    /**
     * The setters are abstract, so how each value is stored and when a rebind is requested is
     * decided by the subclass.
     */
    public abstract void setListener(LinkClickHandler handler);

    /**
     * No field in this class holds the maps view model, so whatever happens to the value is left
     * entirely to the subclass.
     */
    public abstract void setMapsViewModel(FocusMapsViewModel mapsViewModel);

    public abstract void setViewModel(AccountDetailsViewModel viewModel);

}
