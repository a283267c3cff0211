package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.valtelin.pizza.R;

public final class ShimmerItemBinding extends BaseLayoutBinding {
  public long mDirtyFlags = -1;

  public ShimmerItemBinding(c_2 bindingComponent, View root) {
    // One slot and no id map, so only the root view at slot 0 is tracked.
    this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 1, null, null));
  }

  private ShimmerItemBinding(c_2 bindingComponent, View root, Object[] objects) {
    super(root, bindingComponent);
    final ConstraintLayout mboundView0 = (ConstraintLayout) objects[0];
    mboundView0.setTag(null);
    root.setTag(R.id.dataBinding, this);
    I();
  }

  @Override
  public final void D() {
    // No expressions to evaluate. The pass only marks the state clean, so G returns false until
    // I() runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean G() {
    synchronized(this) {
      if((mDirtyFlags != 0)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void I() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    N();
  }

  @Override
  public final boolean L(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }
}
