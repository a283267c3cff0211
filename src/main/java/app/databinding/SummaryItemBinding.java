/*
 * Abstract binding base holding a container and one title text view, plus an item slot that a
 * subclass sets through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.address.AddressPresenter;

public abstract class SummaryItemBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView label;
    /**
     * Public and not final; null until assigned directly or through setItem.
     */
    public AddressPresenter item;

    public SummaryItemBinding(Object $__internal_component, View root, ConstraintLayout container,
            TextView titleText) {
        // Zero local fields: nothing observable is watched.
        super($__internal_component, root, 0);
        this.container = container;
        this.titleText = titleText;
        // The title under the name the menu tab's observer uses.
        this.label = titleText;
    }

    public abstract void setItem(AddressPresenter $_internal_AddressPresenter);
}
