/*
 * Abstract data-binding base with no observed fields, publishing two static int constants that
 * both end up zero: DEFAULT_ID set in a static block, CLASS_INIT directly.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
  public BaseLayoutBinding(View _root, Object _bindingComponent
      ) {
    super(_bindingComponent, _root, 0
        );
  }

  public static final int DEFAULT_ID;
  /** The same constant under the name AddToCartObserver reads. */
  public static final int CLASS_INIT = 0;
  static {
    int tmpVisibleValue = 0;
    DEFAULT_ID = tmpVisibleValue;
  }
}
