/*
 * Binds a layout that has only a root ConstraintLayout and no variables. The constructor maps one
 * slot, clears the root's tag, registers itself under R.id.dataBinding and requests a first pass,
 * which only resets mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valtelin.pizza.R;

public final class ShimmerItemBinding extends BaseLayoutBinding {
  /**
   * -1 marks the binding pending from construction; invalidateAll then sets it to 1, and a pass
   * sets it to 0.
   */
  public long mDirtyFlags = -1;

  public ShimmerItemBinding(DataBindingComponent bindingComponent, View root) {
    // With one slot and no id map, the array holds only the root view at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ShimmerItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    super(root, bindingComponent);
    final ConstraintLayout mboundView0 = (ConstraintLayout) objects[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // No expressions to evaluate. The pass only marks the state clean, so hasPendingBindings returns false until
    // invalidateAll() runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if((mDirtyFlags != 0)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable fields are tracked, so a change callback never requests a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
