/*
 * Declares the binding for an address form: a constructor that takes twenty-seven views and stores
 * each in a public final field, plus three abstract setters for the address, the map view model
 * and the delivery-location view model. A subclass supplies the views and implements the setters,
 * while callers reach the inputs, buttons, map container, switch and labels directly through the
 * fields.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel;
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel;

import app.location.view.LocationView;

public abstract class AddressFormBinding extends ViewDataBinding {

  /**
   * The views are stored exactly as passed, with no null checks, so the caller's argument order
   * decides which view lands in which field.
   */
  public AddressFormBinding(Object _bindingComponent, View _root,
      AutoCompleteTextView cityInput, MaterialButton nextButton, MaterialButton backButton,
      TextInputEditText firstNameInput, TextInputEditText lastNameInput, TextInputEditText streetInput,
      TextInputEditText barangayInput, TextInputEditText landmarkInput, TextInputEditText phoneInput,
      FragmentContainerView mapFragment, ImageView pinImage, NestedScrollView scrollView, SwitchMaterial defaultAddressSwitch,
      TextInputLayout cityLayout, TextInputLayout streetLayout, TextInputLayout barangayLayout,
      TextInputLayout landmarkLayout, TextInputLayout firstNameLayout, TextInputLayout lastNameLayout,
      TextInputLayout phoneLayout, TextView titleText, TextView subtitleText, TextView cityLabel, TextView streetLabel,
      TextView barangayLabel, TextView landmarkLabel, TextView phoneLabel) {
    // The 2 given to ViewDataBinding is the number of observable local fields a subclass can
    // register listeners for, while ButtonTextBinding and ProductsListBinding pass 0.
    super(_bindingComponent, _root, 2);
    this.cityInput = cityInput;
    this.nextButton = nextButton;
    this.backButton = backButton;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.streetInput = streetInput;
    this.barangayInput = barangayInput;
    this.landmarkInput = landmarkInput;
    this.phoneInput = phoneInput;
    this.mapFragment = mapFragment;
    this.pinImage = pinImage;
    this.scrollView = scrollView;
    this.defaultAddressSwitch = defaultAddressSwitch;
    this.cityLayout = cityLayout;
    this.streetLayout = streetLayout;
    this.barangayLayout = barangayLayout;
    this.landmarkLayout = landmarkLayout;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.phoneLayout = phoneLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cityLabel = cityLabel;
    this.streetLabel = streetLabel;
    this.barangayLabel = barangayLabel;
    this.landmarkLabel = landmarkLabel;
    this.phoneLabel = phoneLabel;
  }

  /**
   * Abstract, so how the address and the two view models reach the views is decided entirely by
   * the subclass.
   */
  public abstract void setAddress(LocationView address);

  public abstract void setMapsViewModel(FocusMapsViewModel mapsViewModel);

  public abstract void setDeliveryLocationViewModel(DeliveryLocationViewModel deliveryLocationViewModel);

  /**
   * The city field is an AutoCompleteTextView rather than a TextInputEditText like the other six
   * inputs, so it can show suggestions from an adapter.
   */
  public final AutoCompleteTextView cityInput;

  public final MaterialButton nextButton;

  public final MaterialButton backButton;

  public final TextInputEditText firstNameInput;

  public final TextInputEditText lastNameInput;

  public final TextInputEditText streetInput;

  public final TextInputEditText barangayInput;

  public final TextInputEditText landmarkInput;

  public final TextInputEditText phoneInput;

  /**
   * The map lives in a FragmentContainerView, so this field is only the container of a hosted
   * fragment, not the map itself.
   */
  public final FragmentContainerView mapFragment;

  public final ImageView pinImage;

  public final NestedScrollView scrollView;

  public final SwitchMaterial defaultAddressSwitch;

  public final TextInputLayout cityLayout;

  public final TextInputLayout streetLayout;

  public final TextInputLayout barangayLayout;

  public final TextInputLayout landmarkLayout;

  public final TextInputLayout firstNameLayout;

  public final TextInputLayout lastNameLayout;

  public final TextInputLayout phoneLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView cityLabel;

  public final TextView streetLabel;

  public final TextView barangayLabel;

  public final TextView landmarkLabel;

  public final TextView phoneLabel;

  /**
   * These three variable fields are public and not final; this class never writes them, so they
   * hold whatever the subclass's setters or other code store.
   */
  public LocationView address;

  public FocusMapsViewModel mapsViewModel;

  public DeliveryLocationViewModel deliveryLocationViewModel;
}
