package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearPairBinding extends ViewDataBinding {
    /**
     * Set to 0 once in the static block and the same for every instance.
     */
    public static final int mDefaultValue;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;

    static {
        mDefaultValue = 0;
    }

    public LinearPairBinding(Object _bindingComponent, View _root,
        LinearLayout firstLayout, LinearLayout secondLayout) {
        // Both layouts are final and fixed for the binding's lifetime.
        super(_bindingComponent, _root, 0);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
    }

}
