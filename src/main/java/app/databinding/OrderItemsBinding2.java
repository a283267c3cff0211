/*
 * Concrete binding for an order items layout that binds no data. It locates seven views by id,
 * keeps none of them, and its binding pass only clears the pending flag. It accepts any variable
 * id and stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.R;

public final class OrderItemsBinding2 extends BaseLayoutBinding2 {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * -1 makes hasPendingBindings true right away; the constructor's invalidateAll then sets it to
   * 1.
   */
  public long mDirtyFlags = -1L;

  static {
    // Indices 1–7 map views into the bindings array; mapBindings gets size 8 to hold them plus the root at
    // 0.
    viewIdMap.put(R.id.dividerLine1, 1);
    viewIdMap.put(R.id.dividerLine2, 2);
    viewIdMap.put(R.id.ctlOrderItems, 3);
    viewIdMap.put(R.id.llItems, 4);
    viewIdMap.put(R.id.llQuantity, 5);
    viewIdMap.put(R.id.llPrice, 6);
    viewIdMap.put(R.id.llTotal, 7);
  }

  public OrderItemsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The located views end up only in the array; the private constructor reads slot 0 and leaves
    // the rest.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  // Receives the views mapped once from the layout.
  private OrderItemsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registers this binding on the root view under the dataBinding tag key.
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // There is nothing to bind, so a pass just clears the flag, which turns hasPendingBindings
    // false.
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
    return true;
  }
}
