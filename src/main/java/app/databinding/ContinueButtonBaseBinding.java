/*
 * Gives subclasses the one MaterialButton of a single-button layout as a final field and sets up
 * ViewDataBinding with the root view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract base binding for a layout with a single button.
 */
public abstract class ContinueButtonBaseBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final MaterialButton btnAction;

    static {
        NONE = 0;
    }

    public ContinueButtonBaseBinding(Object bindingComponent, View root, MaterialButton btnAction) {
        // Passing 0 means ViewDataBinding keeps no table of observed fields for this layout.
        super(bindingComponent, root, 0);
        this.btnAction = btnAction;
    }
}
