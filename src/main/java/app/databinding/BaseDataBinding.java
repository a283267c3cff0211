package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding that exposes no views or variables.
 */
public abstract class BaseDataBinding extends ViewDataBinding {
  public BaseDataBinding(final Object bindingComponent, final View root) {
    // Subclasses pass only the component and root because nothing is bound.
    super(bindingComponent, root, 0);
  }
}
