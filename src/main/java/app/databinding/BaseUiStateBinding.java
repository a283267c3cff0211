/*
 * Abstract data-binding base for a layout with header and footer RelativeLayout views, holding the
 * LifecycleCallback that subclasses receive through setUiState.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import app.navigation.LifecycleCallback;

public abstract class BaseUiStateBinding extends androidx.databinding.ViewDataBinding {
  public final RelativeLayout headerLayout;

  public final RelativeLayout footerLayout;

  public LifecycleCallback mUiState;

  public BaseUiStateBinding(Object _bindingComponent, View _root,
      RelativeLayout headerLayout, RelativeLayout footerLayout) {
    // Zero local field slots, so this base tracks no observables of its own.
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
  }

  public abstract void setUiState(LifecycleCallback uiState);
}
