/*
 * Declares the abstract binding for a delivery address form, with final references to its text
 * inputs, their layouts, the labels, a map fragment container and a scroll container. The
 * constructor passes the binding component, the root view and some of the layouts plus the submit
 * button to the superclass, then stores every view in this class's own fields. Two view models and
 * a presenter sit in public fields whose setters are abstract, so a subclass decides how each one
 * is stored and bound.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel;
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel;
import app.tracking.TrackingHandlerHost;

public abstract class DeliveryAddressBinding7 extends app.delivery.location.DeliveryAddressBinding {
    /**
     * autoCompleteView, the text inputs, the map container, the scroll container and every label
     * are kept only here, because none of them goes to the superclass constructor.
     */
    public final AutoCompleteTextView autoCompleteView;
    public final MaterialButton submitButton;
    public final TextInputEditText streetInput;
    public final TextInputEditText houseNumberInput;
    public final TextInputEditText floorInput;
    public final TextInputEditText apartmentInput;
    public final TextInputEditText landmarkInput;
    public final TextInputEditText notesInput;
    public final FragmentContainerView mapFragmentContainer;
    public final NestedScrollView scrollContainer;
    public final TextInputLayout streetLayout;
    public final TextInputLayout houseNumberLayout;
    public final TextInputLayout floorLayout;
    public final TextInputLayout apartmentLayout;
    public final TextInputLayout landmarkLayout;
    public final TextInputLayout notesLayout;
    public final TextInputLayout cityLayout;
    public final TextView labelTitle;
    public final TextView labelSubtitle;
    public final TextView labelStreet;
    public final TextView labelHouse;
    public final TextView labelFloor;
    public final TextView labelNotes;
    public final TextView labelCity;
    
    /**
     * This field is public and not final, so code that assigns it directly skips
     * setDeliveryLocationViewModel and whatever a subclass does there.
     */
    public DeliveryLocationViewModel deliveryLocationViewModel;
    
    public FocusMapsViewModel focusMapsViewModel;
    
    public TrackingHandlerHost presenter;
    
    /**
     * All three setters are abstract, so this class itself never writes the three variable fields.
     */
    public abstract void setDeliveryLocationViewModel(final DeliveryLocationViewModel deliveryLocationViewModel);
    
    public abstract void setFocusMapsViewModel(final FocusMapsViewModel focusMapsViewModel);
    
    public abstract void setPresenter(final TrackingHandlerHost presenter);
    
    /**
     * cb and nc are forwarded unchanged as the first two superclass arguments.
     */
    public DeliveryAddressBinding7(final Object cb, final View nc, final AutoCompleteTextView autoCompleteView, final MaterialButton submitButton, final TextInputEditText streetInput, final TextInputEditText houseNumberInput, final TextInputEditText floorInput, final TextInputEditText apartmentInput, final TextInputEditText landmarkInput, final TextInputEditText notesInput, final FragmentContainerView mapFragmentContainer, final NestedScrollView scrollContainer, final TextInputLayout streetLayout, final TextInputLayout houseNumberLayout, final TextInputLayout floorLayout, final TextInputLayout apartmentLayout, final TextInputLayout landmarkLayout, final TextInputLayout notesLayout, final TextInputLayout cityLayout, final TextView labelTitle, final TextView labelSubtitle, final TextView labelStreet, final TextView labelHouse, final TextView labelFloor, final TextView labelNotes, final TextView labelCity) {
        // The superclass receives the constant 2, five of the seven layouts and the submit button,
        // while notesLayout and cityLayout are stored only in this class.
        super(cb, nc, 2, streetLayout, houseNumberLayout, floorLayout, apartmentLayout, landmarkLayout, submitButton);
        // Each assignment fills a final field, so these references stay fixed for the binding's
        // lifetime, and leaving any of them unassigned would fail to compile.
        this.autoCompleteView = autoCompleteView;
        this.submitButton = submitButton;
        this.streetInput = streetInput;
        this.houseNumberInput = houseNumberInput;
        this.floorInput = floorInput;
        this.apartmentInput = apartmentInput;
        this.landmarkInput = landmarkInput;
        this.notesInput = notesInput;
        this.mapFragmentContainer = mapFragmentContainer;
        this.scrollContainer = scrollContainer;
        this.streetLayout = streetLayout;
        this.houseNumberLayout = houseNumberLayout;
        this.floorLayout = floorLayout;
        this.apartmentLayout = apartmentLayout;
        this.landmarkLayout = landmarkLayout;
        this.notesLayout = notesLayout;
        this.cityLayout = cityLayout;
        this.labelTitle = labelTitle;
        this.labelSubtitle = labelSubtitle;
        this.labelStreet = labelStreet;
        this.labelHouse = labelHouse;
        this.labelFloor = labelFloor;
        this.labelNotes = labelNotes;
        this.labelCity = labelCity;
    }
}
