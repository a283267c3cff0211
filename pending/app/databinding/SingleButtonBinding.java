package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Wraps a layout holding one button and no bound variable.
 */
public abstract class SingleButtonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final MaterialButton actionButton;

    public SingleButtonBinding(Object obj, View view, MaterialButton materialButton) {
        super(obj, view, 0);
        this.actionButton = materialButton;
    }
}
