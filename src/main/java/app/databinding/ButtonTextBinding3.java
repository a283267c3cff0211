/*
 * Abstract binding that keeps a material button and two text views as final references, and offers
 * a static inflate that builds its layout without a parent.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding3 extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public ButtonTextBinding3(Object _bindingComponent, View root,
      final MaterialButton button, final TextView titleView, final TextView subtitleView) {
    // The 0 is the count of observable local fields, so this binding registers none.
    super(_bindingComponent, root, 0);
    this.button = button;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public final MaterialButton button;

  public final TextView titleView;

  public final TextView subtitleView;

    /** Inflates {@code dialog_default_address_error} (the one layout of this binding), as generated bindings do. */
    public static ButtonTextBinding3 inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToParent false, the returned binding's root is not added to
        // any view group, so the caller must attach it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.valtelin.pizza.R.layout.dialog_default_address_error, null, false);
    }
}
