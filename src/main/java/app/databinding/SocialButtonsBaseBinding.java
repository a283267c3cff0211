/*
 * Holds a layout's content ConstraintLayout, a label and two button RelativeLayouts, with no
 * variables. The constructor also stores the content layout and the label a second time under
 * quantity names.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SocialButtonsBaseBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final TextView labelView;
    public final RelativeLayout leftButtonLayout;
    public final RelativeLayout rightButtonLayout;

    public SocialButtonsBaseBinding(Object obj, View view, ConstraintLayout constraintLayout, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, TextView textView) {
        super(obj, view, 0);
        this.contentLayout = constraintLayout;
        this.leftButtonLayout = relativeLayout;
        this.rightButtonLayout = relativeLayout2;
        this.labelView = textView;
        // The same views under the names the product info screen and DialogClickListener use.
        this.quantityContainer = constraintLayout;
        this.quantityText = textView;
    }

    /**
     * Declared after the constructor but still assigned there. quantityContainer is the same
     * object as contentLayout, and quantityText is the same object as labelView.
     */
    public final ConstraintLayout quantityContainer;
    public final TextView quantityText;
}
