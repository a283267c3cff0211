/*
 * Concrete shimmer loading binding that holds one included banner placeholder binding and a
 * shimmer layout, and binds no data of its own. Each pass clears its own flag and then runs the
 * include; pending checks and invalidation reach the include too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valtelin.pizza.R;

public final class ShimmerBinding5 extends ShimmerLoadingBinding {
  /**
   * Slots are 0 for the root, 1 for the LinearLayoutCompat holding the include, 2 for the include
   * and 3 for the shimmer layout.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);

  public static final SparseIntArray viewIdMap;

  static {
    String[] includedLayouts = new String[] {"placeholder_home_banners"};
        // Index 2 here and the size 4 given to mapBindings must stay in step with the bindings[2] cast in
        // the constructor.
        includes.setIncludes(1, includedLayouts, new int[] {2}, new int[] {R.layout.placeholder_home_banners});
    viewIdMap = new SparseIntArray();
    // Found by id rather than by tag, and passed to the base as its ShimmerFrameLayout.
    viewIdMap.put(R.id.shimmerLayout, 3);
  }
  /**
   * -1 keeps hasPendingBindings true until invalidateAll in the constructor sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public final ShimmerBannersBaseBinding placeholderBinding;

  public ShimmerBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
  }

  // Receives the views mapped once from the layout.
  private ShimmerBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,(RelativeLayout)bindings[0],(ShimmerFrameLayout)bindings[3]
);
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    this.placeholderBinding= (ShimmerBannersBaseBinding) bindings[2];
        // mContainingBinding is set only when the include is present.
        if (placeholderBinding != null) {
            setContainedBinding(placeholderBinding);
}
    contentLayout.setTag(null);
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs after this binding's own flag is cleared, so one pass settles both this binding and the
    // include.
    executeBindingsOn(placeholderBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending include keeps this binding pending.
    if (placeholderBinding.hasPendingBindings()) {
            return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    // The include is reset together with this binding, before requestRebind() is called.
    if (placeholderBinding != null) {
        placeholderBinding.invalidateAll();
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
