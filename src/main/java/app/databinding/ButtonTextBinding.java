/*
 * Holds a button and two text views for a layout, registering no observable fields (the 0 passed
 * to ViewDataBinding).
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding extends ViewDataBinding {

  public ButtonTextBinding(Object _bindingComponent, View _root,
      MaterialButton button, TextView titleText, TextView detailText) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.titleText = titleText;
    this.detailText = detailText;
  }

  /**
   * A public constant of 0 that nothing in this class reads.
   */
  public static final int DEFAULT_ID = 0;

  public final MaterialButton button;

  public final TextView titleText;

  public final TextView detailText;
}
