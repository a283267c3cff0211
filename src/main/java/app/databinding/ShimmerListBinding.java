/*
 * Binds a placeholder list screen made of a ShimmerFrameLayout and one included placeholder row
 * whose own binding does the work. This binding has no variables of its own. executeBindings()
 * clears its flags and then runs the included binding, and the two share invalidation, pending
 * checks and change notices.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valtelin.pizza.R;

public final class ShimmerListBinding extends ShimmerBinding7  {

  public long dirtyFlags = -1;


  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  static {
    String[] child003;
    includedLayouts =
        new ViewDataBinding.IncludedLayouts(4);
    child003 = new String[]{"placeholder_product_list_item"};
    // The include sits inside the view at slot 1, and its binding goes to slot 2 of the 4-slot
    // array, inflated from placeholder_product_list_item.
    includedLayouts.setIncludes(1,
        child003,
        new int[]{ 2},
        new int[]{ R.layout.placeholder_product_list_item});
  }
  public static final SparseIntArray idMap;

  static {
    idMap = new SparseIntArray();
    idMap.put(R.id.shimmerLayout, 3);
  }

  public ShimmerListBinding(DataBindingComponent component,
                            View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, includedLayouts, idMap));
  }

  private ShimmerListBinding(DataBindingComponent component,
                             View root, Object[] bindings) {
    super(component, root
        , (CardItemBinding) bindings[2]
        , (ShimmerFrameLayout) bindings[3]
    );
    // the included placeholder binding reports its changes to this one
    ViewDataBinding binding = this.includedBinding;
    if (binding != null) {
      setContainedBinding(binding);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }

    // executeBindingsOn runs the included binding's pending work now, as part of this pass.
    executeBindingsOn(includedBinding);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    // A pending change in the included binding alone also makes this binding report pending work.
    if(includedBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
      // Invalidating the included binding too makes the next pass redraw it fully, not just this
      // binding.
      includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
          return onChangeIncludedBinding((CardItemBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedBinding(CardItemBinding IncludedBinding, int fieldId) {
    // Field id 0 is data binding's catch-all "everything changed" id, so only a full change of the
    // included binding sets bit 0x1, and other field ids return false.
    if (fieldId == 0) {
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
