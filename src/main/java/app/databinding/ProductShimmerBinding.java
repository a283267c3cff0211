/*
 * Binds a shimmer placeholder card whose layout has no expressions. The constructor maps seven
 * slots, passes the CardView in slot 1 to CardItemBinding, clears the root's tag, registers itself
 * on the view and calls invalidateAll. Each later pass only clears mDirtyFlags, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valtelin.pizza.R;

/**
 * Shimmer card with no binding expressions: executeBindings only clears the flags, and onFieldChange ignores all changes.
 */
public final class ProductShimmerBinding extends CardItemBinding {
  // Views without binding expressions, mapped to their slot in the bindings array.
  public static final SparseIntArray viewIdMap;

  /**
   * The value is non-zero until the first pass, so hasPendingBindings reports work right after
   * construction.
   */
  public long mDirtyFlags = -1;

  public ProductShimmerBinding(DataBindingComponent bindingComponent, View root) {
    // Slot 0 holds the RelativeLayout root found by its tag, and slots 1 to 6 come from viewIdMap
    // by view id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private ProductShimmerBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
    super(bindingComponent, root, (CardView) objects[1]);
    final RelativeLayout mboundView0 = (RelativeLayout) objects[0];
    mboundView0.setTag(null);
    // Storing this under R.id.dataBinding on the root lets a lookup from the root view return this
    // binding.
    root.setTag(R.id.dataBinding, this);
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
      if((mDirtyFlags != 0)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any non-zero value would do, because executeBindings ignores the bits; 1 only marks the
      // binding as pending.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.cardViewParentShimmer, 1);
    viewIdMap.put(R.id.rtlProductImage, 2);
    viewIdMap.put(R.id.rtlProductName, 3);
    viewIdMap.put(R.id.rtlProductDescription, 4);
    viewIdMap.put(R.id.rtlProductPrice, 5);
    viewIdMap.put(R.id.rtlOrderNow, 6);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
