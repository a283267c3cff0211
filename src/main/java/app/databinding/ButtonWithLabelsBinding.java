/*
 * Abstract binding that holds a button with a title and a subtitle text view. It declares no data
 * variable and passes 0 to the base, so it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonWithLabelsBinding extends ViewDataBinding {
    public static final int FLAG_NONE = 0;
    public final MaterialButton actionButton;
    public final TextView titleText;
    public final TextView subtitleText;

    public ButtonWithLabelsBinding(Object obj, View view, MaterialButton materialButton, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.actionButton = materialButton;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
