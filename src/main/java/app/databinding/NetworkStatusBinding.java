/*
 * Binds a root frame that holds two linear layouts found by id and exposed by the superclass. With
 * no variables, invalidateAll sets one bit and executeBindings only clears it without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.valtelin.pizza.R;

public final class NetworkStatusBinding extends LinearPairBinding {

  public static final SparseIntArray VIEW_ID_MAP;

  static {
    // The two layouts carry no binding tag, so they are found by id and stored in slots 1 and 2.
    // Slot 0 is the root frame.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.network_available_layout, 1);
    VIEW_ID_MAP.put(R.id.network_unavailable_layout, 2);
  }

  /**
   * Only bit 0x1 is used. It is set by invalidateAll, and hasPendingBindings reports whether it is
   * still set.
   */
  public long dirtyFlags = -1L;

  public NetworkStatusBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
  }

  private NetworkStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (LinearLayout) bindings[1]
      , (LinearLayout) bindings[2]
    );
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Reports any id as handled; nothing is stored.
    return true;
  }
}
