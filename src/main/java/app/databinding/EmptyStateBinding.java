/*
 * Declares a layout that exposes only its root view, with no variables or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
  public EmptyStateBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
