/*
 * Abstract binding that keeps a primary and a secondary material button as final references;
 * because it passes 0 to the base, it registers no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding3 extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public DualButtonBinding3(Object _bindingComponent, View root,
      final MaterialButton primaryButton, final MaterialButton secondaryButton) {
    super(_bindingComponent, root, 0);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

}
