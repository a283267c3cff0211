/*
 * Wires two clickable layouts in a row to sign-in actions on a LifecycleCallback. Two
 * PositionClickListener handlers with ids 1 and 2 route clicks into onPositionClicked, which picks
 * the action by id. Listeners are attached only on the first binding pass (bit 0x2 from
 * invalidateAll()). Setting the callback (bit 0x1) just stores it, because each click reads the
 * current callback.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valtelin.pizza.R;

import app.interaction.PositionClickListener;
import app.navigation.LifecycleCallback;

public final class ClickableRowBinding extends BaseUiStateBinding implements PositionClickListener.Callback {
  // The base's views under the names this class binds them by.
  private final RelativeLayout frontLayout;
  private final RelativeLayout backLayout;

  /**
   * All bits set until invalidateAll() in the constructor replaces them with 0x2.
   */
  public long dirtyFlags = -1;

  public ClickableRowBinding(DataBindingComponent component,
                             View root) {
    // With no id map, the 3 slots are filled only from tagged views: the root layout at 0 and the
    // two layouts at 1 and 2.
    this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
  }

  private ClickableRowBinding(DataBindingComponent component,
                              View root, Object[] bindings) {
    super(component, root
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[1]
    );
    this.frontLayout = this.footerLayout;
    this.backLayout = this.headerLayout;
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.frontLayout.setTag(null);
    this.backLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Ids 1 and 2 are the cases switched on in onPositionClicked, so changing one here means
    // changing the matching case there.
    this.backClickHandler = new PositionClickListener(this, 1);
    this.frontClickHandler = new PositionClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // listeners are attached only on the first binding pass
    if ((dirtyFlags & 0x2L) != 0) {
      this.frontLayout.setOnClickListener(this.frontClickHandler);
      this.backLayout.setOnClickListener(this.backClickHandler);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    default:
      return false;
    }
  }

  @Override
  public final void setUiState(LifecycleCallback uiState) {
    // onPositionClicked reads this stored callback; bit 0x1 is tested by no mask in
    // executeBindings(), so the requested rebind changes no view.
    this.mUiState = uiState;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public final void onPositionClicked(int position) {
    // An id other than 1 or 2 falls through the switch and does nothing, and a null callback also
    // turns the click into a no-op.
    switch(position) {
      case 1: {
        LifecycleCallback uiState = this.mUiState;
        if (uiState != null) {
          // The back layout (Facebook) starts the Facebook sign-in, the front one (Google) Google's.
          uiState.startFacebookSignIn();
        }
        break;
      }
      case 2: {
        LifecycleCallback uiState = this.mUiState;
        if (uiState != null) {
          uiState.startGoogleSignIn();
        }
        break;
      }
    }
  }

  public final PositionClickListener backClickHandler;

  public final PositionClickListener frontClickHandler;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 13 is handled; a value that is not a LifecycleCallback throws ClassCastException,
    // and any other id returns false.
    if (variableId == 13) {
      setUiState((LifecycleCallback) variable);
      return true;
    }
    return false;
  }
}
