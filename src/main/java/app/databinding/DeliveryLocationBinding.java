/*
 * Abstract binding base for a delivery-address form with a map. It holds 25 view references,
 * passed once to the constructor and kept in final fields, plus three mutable slots for a
 * presenter and two view models. Concrete subclasses implement the three abstract setters and must
 * pass the views in the constructor's parameter order, since each argument is assigned by position
 * to its field.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel;
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel;

import activity.entry.ActivityEntryPoint;

public abstract class DeliveryLocationBinding extends ViewDataBinding {

    /**
     * The address picker and the save button; the text inputs that follow cover the address parts
     * from house number to zip code.
     */
    public final AutoCompleteTextView addressDropdown;
    public final MaterialButton saveButton;
    /**
     * Six text inputs; the seven TextInputLayout fields below outnumber them by one, with
     * landmarkLayout having no same-named input among these fields.
     */
    public final TextInputEditText houseNumberInput;
    public final TextInputEditText streetInput;
    public final TextInputEditText barangayInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText provinceInput;
    public final TextInputEditText zipInput;
    /**
     * Only the container view is held; the map fragment placed inside it is not referenced by this
     * binding.
     */
    public final FragmentContainerView mapFragment;
    public final ImageView locationIcon;
    public final NestedScrollView scrollContainer;
    public final TextInputLayout houseNumberLayout;
    public final TextInputLayout streetLayout;
    public final TextInputLayout barangayLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout provinceLayout;
    public final TextInputLayout zipLayout;
    public final TextInputLayout landmarkLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView errorText;
    public final TextView helperText;
    public final TextView hintText;
    public final TextView footerText;
    /**
     * Public and not final, so each starts null and changes either by direct assignment or through
     * the subclass's implementation of the matching setter.
     */
    public ActivityEntryPoint presenter;
    public FocusMapsViewModel focusMapsViewModel;
    public DeliveryLocationViewModel deliveryLocationViewModel;

    public DeliveryLocationBinding(Object $__internal_component, View root,
            AutoCompleteTextView addressDropdown, MaterialButton saveButton,
            TextInputEditText houseNumberInput, TextInputEditText streetInput,
            TextInputEditText barangayInput, TextInputEditText cityInput,
            TextInputEditText provinceInput, TextInputEditText zipInput,
            FragmentContainerView mapFragment, ImageView locationIcon,
            NestedScrollView scrollContainer, TextInputLayout houseNumberLayout,
            TextInputLayout streetLayout, TextInputLayout barangayLayout,
            TextInputLayout cityLayout, TextInputLayout provinceLayout,
            TextInputLayout zipLayout, TextInputLayout landmarkLayout,
            TextView titleText, TextView subtitleText, TextView labelText,
            TextView errorText, TextView helperText, TextView hintText,
            TextView footerText) {
        // Two local fields: the subclass watches two observable objects, unlike the other bases in
        // this package, which pass zero, one or five.
        super($__internal_component, root, 2);
        // Each argument is stored unchanged in its same-named field, so swapping two arguments of
        // the same type would silently swap the views.
        this.addressDropdown = addressDropdown;
        this.saveButton = saveButton;
        this.houseNumberInput = houseNumberInput;
        this.streetInput = streetInput;
        this.barangayInput = barangayInput;
        this.cityInput = cityInput;
        this.provinceInput = provinceInput;
        this.zipInput = zipInput;
        this.mapFragment = mapFragment;
        this.locationIcon = locationIcon;
        this.scrollContainer = scrollContainer;
        this.houseNumberLayout = houseNumberLayout;
        this.streetLayout = streetLayout;
        this.barangayLayout = barangayLayout;
        this.cityLayout = cityLayout;
        this.provinceLayout = provinceLayout;
        this.zipLayout = zipLayout;
        this.landmarkLayout = landmarkLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.errorText = errorText;
        this.helperText = helperText;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    /**
     * The implementation, and whatever it does beyond storing the value, is in the subclass.
     */
    public abstract void setPresenter(ActivityEntryPoint $_internal_ActivityEntryPoint);

    /**
     * Both view-model setters are likewise left to the subclass.
     */
    public abstract void setFocusMapsViewModel(
            FocusMapsViewModel $_internal_FocusMapsViewModel);

    public abstract void setDeliveryLocationViewModel(
            DeliveryLocationViewModel $_internal_DeliveryLocationViewModel);
}
