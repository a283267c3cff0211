/*
 * Binds a horizontal scroll view holding the order-items table. The eight views found by id fill
 * slots 1 to 8 of the mapping, but none is passed to the superclass. With no variables,
 * executeBindings only clears the single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.databinding.DataBindingComponent;

import com.valtelin.pizza.R;

public final class OrderItemsBinding extends BaseLayoutBinding2 {

  public static final SparseIntArray VIEW_ID_MAP;

  static {
    // Ids map into slots 1 to 8 of a 9-slot array. Slot 0 is the root scroll view, the only entry
    // read after mapping.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.dividerLine1, 1);
    VIEW_ID_MAP.put(R.id.dividerLine2, 2);
    VIEW_ID_MAP.put(R.id.ctlOrderItems, 3);
    VIEW_ID_MAP.put(R.id.llItems, 4);
    VIEW_ID_MAP.put(R.id.llQuantity, 5);
    VIEW_ID_MAP.put(R.id.llPrice, 6);
    VIEW_ID_MAP.put(R.id.llTotal, 7);
    VIEW_ID_MAP.put(R.id.frameLayoutOderItems, 8);
  }

  public long dirtyFlags = -1L;

  public OrderItemsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_ID_MAP));
  }

  private OrderItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
    );
    ((HorizontalScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; it is set here and cleared by executeBindings.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the value.
    return true;
  }
}
