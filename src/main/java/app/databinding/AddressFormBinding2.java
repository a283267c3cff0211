/*
 * Holds the views of an address form: two auto-complete dropdowns, a container view for a map
 * fragment and a location icon, all passed in by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class AddressFormBinding2 extends ViewDataBinding {

    /** Fields **/
    public final AutoCompleteTextView firstDropdown;
    public final AutoCompleteTextView secondDropdown;
    public final FragmentContainerView mapFragment;
    public final ImageView locationIcon;

    public AddressFormBinding2(Object object, View view, AutoCompleteTextView autoCompleteTextView,
                               AutoCompleteTextView autoCompleteTextView1, FragmentContainerView fragmentContainerView,
                               ImageView imageView) {
        // No observed local fields are declared, so any data observation and rebinding must come
        // from the concrete subclass.
        super(object, view, 0);

        this.firstDropdown = autoCompleteTextView;
        this.secondDropdown = autoCompleteTextView1;
        this.mapFragment = fragmentContainerView;
        this.locationIcon = imageView;
    }

}
