/*
 * Abstract binding base that holds one MaterialButton supplied by a subclass constructor, plus a
 * public ActionViewModel field that subclasses assign through setListener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.tracker.ActionViewModel;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public final MaterialButton button;
    public ActionViewModel listener;

    public ActionButtonBinding(Object dataBindingComponent, View root, MaterialButton button) {
        // Zero local fields: this base registers no observables of its own.
        super(dataBindingComponent, root, 0);
        this.button = button;
    }

    public abstract void setListener(ActionViewModel listener);
}
