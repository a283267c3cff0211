/*
 * A data binding with only its root view, no child views and no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainDataBinding extends ViewDataBinding {

  public PlainDataBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
