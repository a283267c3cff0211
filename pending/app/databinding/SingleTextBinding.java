package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a layout whose only named view is label, with no bound variables.
 */
public abstract class SingleTextBinding extends ViewDataBinding {

  public SingleTextBinding(Object _bindingComponent, View _root,
      TextView label) {
    super(_bindingComponent, _root, 0);
    this.label = label;
  }

  public static final int NO_ID = 0;

  public final TextView label;
}
