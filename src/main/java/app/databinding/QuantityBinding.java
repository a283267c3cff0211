/*
 * Concrete quantity-control binding that locates its minus, quantity and plus views by id, hands
 * four of the mapped slots to its base and binds no data; its pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.R;

public final class QuantityBinding extends SocialButtonsBaseBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * -1 keeps hasPendingBindings true until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  static {
    // Indices 1–4 pick views out of the bindings array; mapBindings is given a size of 5 so index 4 fits
    // beside the root at 0.
    viewIdMap.put(R.id.rtlMinus, 1);
    viewIdMap.put(R.id.rtlQuantity, 2);
    viewIdMap.put(R.id.tvQuantity, 3);
    viewIdMap.put(R.id.rtlPlus, 4);
  }

  public QuantityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  // Receives the views mapped once from the layout.
  private QuantityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 0, 1, 4 and 3 go to the base in that order; slot 2 is located but not passed on.
    super(bindingComponent, root,(ConstraintLayout)bindings[0],(RelativeLayout)bindings[1],(RelativeLayout)bindings[4],(TextView)bindings[3]
);
    // Clears the tag mapBindings used to find this view.
    contentLayout.setTag(null);
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any id returns true, and nothing is stored.
    return true;
  }
}
