/*
 * Binds a LinearLayoutCompat root holding four includes of shimmer_categories_item. Each include
 * is a contained child: invalidation, pending checks, lifecycle owner and binding passes are
 * forwarded to all four in order. mDirtyFlags gives one bit per include (0x1 to 0x8, set by
 * onFieldChange) and 0x10 for a full invalidation. executeBindings clears these bits without
 * reading any, since this layout has nothing of its own to bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.valtelin.pizza.BR;

public final class ShimmerCategoriesItemBinding extends QuantityPickerBinding {
  // The base's views under the names this class binds them by.
  private final ShimmerBinding4 shimmer1;
  private final ShimmerBinding4 shimmer2;
  private final ShimmerBinding4 shimmer3;
  private final ShimmerBinding4 shimmer4;
  private final LinearLayoutCompat categoriesContainer;

  /**
   * Five slots: the root at 0 and the four includes at 1 to 4.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(5);

  public long mDirtyFlags = -1L;

  static {
    // The root (slot 0) holds all four includes, placed in slots 1 to 4 and each inflated from the
    // same layout resource.
    sIncludes.setIncludes(0,
        new String[] {"shimmer_categories_item", "shimmer_categories_item", "shimmer_categories_item",
            "shimmer_categories_item"},
        new int[] {1, 2, 3, 4},
        new int[] {com.valtelin.pizza.R.layout.shimmer_categories_item,
            com.valtelin.pizza.R.layout.shimmer_categories_item, com.valtelin.pizza.R.layout.shimmer_categories_item,
            com.valtelin.pizza.R.layout.shimmer_categories_item});
  }

  public ShimmerCategoriesItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No id map is passed, so only the root and the include slots are filled.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private ShimmerCategoriesItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base takes the four includes in slot order and the container last.
    super(bindingComponent, root, (ShimmerBinding4) bindings[1], (ShimmerBinding4) bindings[2], (ShimmerBinding4) bindings[3], (ShimmerBinding4) bindings[4],
        (LinearLayoutCompat) bindings[0]);
    this.shimmer1 = this.decrementLayout;
    this.shimmer2 = this.incrementLayout;
    this.shimmer3 = this.quantityLayout;
    this.shimmer4 = this.totalLayout;
    this.categoriesContainer = this.container;
    // Registering each include routes its rebind requests through this binding.
    setContainedBinding(this.shimmer1);
    setContainedBinding(this.shimmer2);
    setContainedBinding(this.shimmer3);
    setContainedBinding(this.shimmer4);
    this.categoriesContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces earlier bits with the full-invalidation bit 0x10.
        mDirtyFlags = 0x10L;
    }
    // Each include is invalidated too, so all four rebind on the next pass.
    shimmer1.invalidateAll();
    shimmer2.invalidateAll();
    shimmer3.invalidateAll();
    shimmer4.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Includes are checked in order, and the first with pending work ends the scan.
    if (shimmer1.hasPendingBindings()) {
        return true;
    }
    if (shimmer2.hasPendingBindings()) {
        return true;
    }
    if (shimmer3.hasPendingBindings()) {
        return true;
    }
    if (shimmer4.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    shimmer1.setLifecycleOwner(lifecycleOwner);
    shimmer2.setLifecycleOwner(lifecycleOwner);
    shimmer3.setLifecycleOwner(lifecycleOwner);
    shimmer4.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 to 3 match shimmer1 to shimmer4; each handler sets its own bit, from 0x1
    // for shimmer1 up to 0x8 for shimmer4.
    switch (localFieldId) {
      case 0 :
        return onChangeShimmer1((ShimmerBinding4) object, fieldId);
      case 1 :
        return onChangeShimmer2((ShimmerBinding4) object, fieldId);
      case 2 :
        return onChangeShimmer3((ShimmerBinding4) object, fieldId);
      case 3 :
        return onChangeShimmer4((ShimmerBinding4) object, fieldId);
    }
    return false;
  }
  private boolean onChangeShimmer1(ShimmerBinding4 Shimmer1, int fieldId) {
    // Only BR._all counts as a change; other field ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeShimmer2(ShimmerBinding4 Shimmer2, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeShimmer3(ShimmerBinding4 Shimmer3, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
      return true;
    }
    return false;
  }
  private boolean onChangeShimmer4(ShimmerBinding4 Shimmer4, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are cleared without being read: every pass just runs all four includes.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(shimmer1);
    executeBindingsOn(shimmer2);
    executeBindingsOn(shimmer3);
    executeBindingsOn(shimmer4);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and stores nothing; no field here holds a variable.
    return true;
  }
}
