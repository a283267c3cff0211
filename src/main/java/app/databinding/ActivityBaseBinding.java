/*
 * Abstract base for a layout binding that exposes its root ConstraintLayout and tells
 * ViewDataBinding it observes zero local fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseBinding extends ViewDataBinding {
    public final ConstraintLayout mRootLayout;

    public ActivityBaseBinding(Object object, View view, ConstraintLayout constraintLayout) {
        super(object, view, 0);
        this.mRootLayout = constraintLayout;
    }
}
