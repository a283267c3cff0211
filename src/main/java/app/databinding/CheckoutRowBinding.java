/*
 * Holds a row's layout and its value text for a checkout line; it observes no fields, so
 * subclasses do all binding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckoutRowBinding extends ViewDataBinding {

    /** Fields **/
    public final RelativeLayout rowLayout;
    public final TextView valueText;

    public CheckoutRowBinding(Object object, View view, RelativeLayout relativeLayout,
                              TextView textView) {
        super(object, view, 0);

        this.rowLayout = relativeLayout;
        this.valueText = textView;
    }

}
