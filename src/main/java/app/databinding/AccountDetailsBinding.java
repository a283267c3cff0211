/*
 * Holds references to the views of an account-details form: country, city and state dropdowns,
 * text inputs with their TextInputLayout boxes and separate error TextViews, a terms checkbox, a
 * save button, a toolbar, header and subtitle texts, a maps fragment container and the scroll view
 * around them. Screen code reaches the widgets through these fields instead of looking them up.
 * The constructor stores every view it is given in a final field, and seven more final fields
 * reuse some of those same objects under other names. Two public mutable fields hold the handler
 * and view model. The abstract setters and the three state methods leave how variables are applied
 * and which state is shown to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel;
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel;
import app.registration.AccountHandler;

public abstract class AccountDetailsBinding extends ViewDataBinding {
    /**
     * Dropdown text views for country, city and state; countryDropdown is also exposed as
     * deliveryAddressText, so both names reach one widget.
     */
    public final AutoCompleteTextView countryDropdown;
    public final AutoCompleteTextView cityDropdown;
    public final AutoCompleteTextView stateDropdown;
    public final MaterialButton saveButton;
    public final MaterialCheckBox termsCheckBox;
    public final TextInputEditText usernameInput;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText dateOfBirthInput;
    public final TextInputEditText phoneNumberInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText postalCodeInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmPasswordInput;
    /**
     * Hosts the map fragment inside the form; this class only keeps the reference.
     */
    public final FragmentContainerView mapsFragment;
    public final NestedScrollView scrollView;
    /**
     * Input boxes around the fields; five of them (state, date of birth, phone number, country and
     * postal code) are reused under other names below, so an error or hint set through an alias
     * shows on the box listed here.
     */
    public final TextInputLayout usernameLayout;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout dateOfBirthLayout;
    public final TextInputLayout phoneNumberLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout countryLayout;
    public final TextInputLayout stateLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout postalCodeLayout;
    public final TextInputLayout passwordLayout;
    public final TextInputLayout confirmPasswordLayout;
    public final MaterialToolbar toolbar;
    public final TextView headerText;
    public final TextView subtitleText;
    /**
     * Separate TextViews for per-field error messages, apart from the error slot that each
     * TextInputLayout has.
     */
    public final TextView usernameError;
    public final TextView firstNameError;
    public final TextView lastNameError;
    public final TextView dateOfBirthError;
    public final TextView phoneNumberError;
    public final TextView addressError;
    public final TextView countryError;
    public final TextView cityError;
    public final TextView postalCodeError;
    public final TextView passwordError;
    /**
     * Non-final and null until assigned; setAccountHandler and setAccountViewModel are the
     * declared way to supply these two values.
     */
    public AccountHandler accountHandler;
    public AccountDetailsViewModel viewModel;
    // The account-details screen's names for some of the views above (its watchers and observers
    // use them): middle name, e-mail, mobile number, save button and the address search field.
    public final TextInputLayout middleNameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout mobileNumberLayout;
    public final MaterialButton submitButton;
    public final AutoCompleteTextView deliveryAddressText;
    // The title and gender dropdowns' boxes under the dropdown listeners' names.
    public final TextInputLayout titleLayout;
    public final TextInputLayout dropdownLayout;

    /**
     * Stores each view passed in, then fills the alias fields from the same arguments; because all
     * view fields are final, this constructor is the only place they can be set.
     */
    public AccountDetailsBinding(Object _bindingComponent, View _root,
        AutoCompleteTextView countryDropdown, AutoCompleteTextView cityDropdown,
        AutoCompleteTextView stateDropdown, MaterialButton saveButton,
        MaterialCheckBox termsCheckBox, TextInputEditText usernameInput,
        TextInputEditText firstNameInput, TextInputEditText lastNameInput,
        TextInputEditText dateOfBirthInput, TextInputEditText phoneNumberInput,
        TextInputEditText addressInput, TextInputEditText postalCodeInput,
        TextInputEditText passwordInput, TextInputEditText confirmPasswordInput,
        FragmentContainerView mapsFragment, NestedScrollView scrollView,
        TextInputLayout usernameLayout, TextInputLayout firstNameLayout,
        TextInputLayout lastNameLayout, TextInputLayout dateOfBirthLayout,
        TextInputLayout phoneNumberLayout, TextInputLayout addressLayout,
        TextInputLayout countryLayout, TextInputLayout stateLayout, TextInputLayout cityLayout,
        TextInputLayout postalCodeLayout, TextInputLayout passwordLayout,
        TextInputLayout confirmPasswordLayout, MaterialToolbar toolbar, TextView headerText,
        TextView subtitleText, TextView usernameError, TextView firstNameError,
        TextView lastNameError, TextView dateOfBirthError, TextView phoneNumberError,
        TextView addressError, TextView countryError, TextView cityError, TextView postalCodeError,
        TextView passwordError) {
        // A local field count of 1 reserves one slot in the base class for an observed object that
        // an implementation can register.
        super(_bindingComponent, _root, 1);
        this.countryDropdown = countryDropdown;
        this.cityDropdown = cityDropdown;
        this.stateDropdown = stateDropdown;
        this.saveButton = saveButton;
        this.termsCheckBox = termsCheckBox;
        this.usernameInput = usernameInput;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.dateOfBirthInput = dateOfBirthInput;
        this.phoneNumberInput = phoneNumberInput;
        this.addressInput = addressInput;
        this.postalCodeInput = postalCodeInput;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.mapsFragment = mapsFragment;
        this.scrollView = scrollView;
        this.usernameLayout = usernameLayout;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.dateOfBirthLayout = dateOfBirthLayout;
        this.phoneNumberLayout = phoneNumberLayout;
        this.addressLayout = addressLayout;
        this.countryLayout = countryLayout;
        this.stateLayout = stateLayout;
        this.cityLayout = cityLayout;
        this.postalCodeLayout = postalCodeLayout;
        this.passwordLayout = passwordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.usernameError = usernameError;
        this.firstNameError = firstNameError;
        this.lastNameError = lastNameError;
        this.dateOfBirthError = dateOfBirthError;
        this.phoneNumberError = phoneNumberError;
        this.addressError = addressError;
        this.countryError = countryError;
        this.cityError = cityError;
        this.postalCodeError = postalCodeError;
        this.passwordError = passwordError;
        // middleNameLayout is the stateLayout object, emailLayout the dateOfBirthLayout one,
        // mobileNumberLayout the phoneNumberLayout one, submitButton the saveButton and
        // deliveryAddressText the countryDropdown, so listeners or text set through either name
        // land on one widget.
        this.middleNameLayout = stateLayout;
        this.emailLayout = dateOfBirthLayout;
        this.mobileNumberLayout = phoneNumberLayout;
        this.submitButton = saveButton;
        this.deliveryAddressText = countryDropdown;
        // titleLayout is countryLayout and dropdownLayout is postalCodeLayout, the same instances
        // under the names the dropdown listeners use.
        this.titleLayout = countryLayout;
        this.dropdownLayout = postalCodeLayout;
    }

    public abstract void setAccountHandler(AccountHandler accountHandler);

    public abstract void setAccountViewModel(AccountDetailsViewModel viewModel);

    /**
     * No field in this class holds the maps view model; where it is kept is up to the implementing
     * subclass.
     */
    public abstract void setMapsViewModel(FocusMapsViewModel mapsViewModel);

    /**
     * Abstract with no arguments, like the two methods below; any effect on the views comes from
     * the implementing subclass.
     */
    public abstract void bindDefaultState();

    public abstract void bindEmptyState();

    public abstract void bindInitialState();
}
