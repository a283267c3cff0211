package app.delivery.location;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The delivery-location form's binding (layout activity_delivery_location, DeliveryAddressBinding7)
 * under the names this package's watchers and observers give its views: the address search (street),
 * address lines 1 and 2, postal code and landmark boxes and the save button.
 */
public abstract class DeliveryAddressBinding extends ViewDataBinding {
    public final TextInputLayout streetLayout;
    public final TextInputLayout addressLine1Layout;
    public final TextInputLayout addressLine2Layout;
    public final TextInputLayout postalCodeLayout;
    public final TextInputLayout landmarkLayout;
    public final MaterialButton submitButton;
    /** The address search box under the address observers' name. */
    public final TextInputLayout streetLayout2;

    protected DeliveryAddressBinding(Object bindingComponent, View root, int localFieldCount,
            TextInputLayout streetLayout, TextInputLayout addressLine1Layout, TextInputLayout addressLine2Layout,
            TextInputLayout postalCodeLayout, TextInputLayout landmarkLayout, MaterialButton submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.streetLayout = streetLayout;
        this.addressLine1Layout = addressLine1Layout;
        this.addressLine2Layout = addressLine2Layout;
        this.postalCodeLayout = postalCodeLayout;
        this.landmarkLayout = landmarkLayout;
        this.submitButton = submitButton;
        this.streetLayout2 = streetLayout;
    }
}
