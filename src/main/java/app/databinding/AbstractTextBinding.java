/*
 * Base binding for a layout with one TextView, exposed as a final field; the zero passed to the
 * base constructor means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {

  public final TextView textView;

  public AbstractTextBinding(Object bindingComponent, View root, TextView textView
  ) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }
}
