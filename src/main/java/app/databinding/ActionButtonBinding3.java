/*
 * Abstract binding base that holds an action button and two text views, handed in once by a
 * concrete subclass and kept in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonBinding3 extends ViewDataBinding {

    public static final int defaultFlags = 0;

    public final MaterialButton actionButton;
    public final TextView titleText;
    public final TextView subtitleText;

    public ActionButtonBinding3(Object $__internal_component, View root, MaterialButton actionButton,
            TextView titleText, TextView subtitleText) {
        // Zero local fields means this binding watches no observable object of its own.
        super($__internal_component, root, 0);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
