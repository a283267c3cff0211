/*
 * Declares a dialog's positive and negative buttons, with no variables to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  /**
   * It is assigned in the static block rather than inline, so it is not a compile-time constant
   * and other classes read its value at run time.
   */
  public static final int DEFAULT_VALUE;

  public final MaterialButton positiveButton;

  public final MaterialButton negativeButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogButtonsBinding(Object _bindingComponent, View _root,
      MaterialButton positiveButton, MaterialButton negativeButton) {
    super(_bindingComponent, _root, 0);
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }
}
