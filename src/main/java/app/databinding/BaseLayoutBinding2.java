/*
 * Abstract binding base with no views or variables; it only forwards the component and root
 * upward.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding2 extends ViewDataBinding {

    public BaseLayoutBinding2(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
