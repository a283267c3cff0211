package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valtelin.pizza.R;

/**
 * Loading placeholder: a shimmer layout around one included placeholder item, with no bound
 * variables of its own.
 */
public final class ShimmerListBinding extends ShimmerListBindingBase  {

  public long dirtyFlags = -1;


  public static final ViewDataBinding.d_2 includedLayouts;

  static {
    String[] child003;
    includedLayouts =
        new ViewDataBinding.d_2(4);
    child003 = new String[]{"placeholder_product_list_item"};
    includedLayouts.a(1,
        new int[]{ 2},
        new int[]{ R.layout.placeholder_product_list_item},
        child003);
  }
  public static final SparseIntArray idMap;

  static {
    idMap = new SparseIntArray();
    idMap.put(R.id.shimmerLayout, 3);
  }

  public ShimmerListBinding(c_2 component,
                            View root) {
    // Four slots: 0 root, 1 the container holding the include, 2 the included placeholder binding,
    // 3 the shimmer layout.
    this(component, root, ViewDataBinding.K(component, root, 4, includedLayouts, idMap));
  }

  private ShimmerListBinding(c_2 component,
                             View root, Object[] bindings) {
    super(component, root
        , (PlaceholderProductBinding) bindings[2]
        , (ShimmerFrameLayout) bindings[3]
    );
    // the included placeholder binding reports its changes to this one
    ViewDataBinding binding = this.includedBinding;
    if (binding != null) {
      binding.Q0 = this;
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    ((LinearLayoutCompat) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    I();
  }

  @Override
  public final void D() {
    // No views of its own to bind, so this only clears the flags and then hands over to the
    // included binding.
    synchronized (this) {
      this.dirtyFlags = 0;
    }

    includedBinding.E();
  }
  @Override
  public final boolean G() {
    synchronized (this) {
      if (dirtyFlags != 0) {
          return true;
      }
    }
    // Pending work in the included binding counts as pending work here too.
    if(includedBinding.G()) {
        return true;
    }
    return false;
  }

  @Override
  public final void I() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
      includedBinding.I();
    N();
  }

  @Override
  public final boolean L(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
          // Local field 0 is the included binding; any other id is ignored.
          return onChangeIncludedBinding((PlaceholderProductBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedBinding(PlaceholderProductBinding IncludedBinding, int fieldId) {
    // Only field id 0 from the include marks this binding dirty (0x1); any other id returns false.
    if (fieldId == 0) {
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

}
