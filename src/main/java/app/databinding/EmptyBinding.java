/*
 * Binding with no views of its own and no observed fields, only the root view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public EmptyBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }

}
