/*
 * Abstract binding that exposes a layout's action button and its title and subtitle TextViews as
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton actionButton;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonTextBinding2(Object _bindingComponent, View _root,
        MaterialButton actionButton, TextView titleView, TextView subtitleView) {
        // Zero local fields means the binding observes no objects, so only explicit rebinds change
        // it.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
