/*
 * Binds an error dialog layout that has no variables or observed data. The constructor maps the
 * title, message and close button into ButtonTextBinding, tags the root and requests a pass. Each
 * pass only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;

/**
 * Has no bindable variables. executeBindings only clears the flags.
 */
public final class ErrorDialogBinding extends ButtonTextBinding {
  /**
   * Slots 1 to 3 are found by layout id, and slot 0 is the root FrameLayout.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    VIEW_IDS.put(R.id.tvErrorTitle, 1);
    VIEW_IDS.put(R.id.tvErrorMessage, 2);
    VIEW_IDS.put(R.id.btnClose, 3);
  }

  public ErrorDialogBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots cover the root plus the three listed views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
  }

  private ErrorDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in the order button, message, title, which is slots 3, 2 and 1.
    super(bindingComponent, root, (MaterialButton) bindings[3], (TextView) bindings[2],
        (TextView) bindings[1]);
    ((FrameLayout) bindings[0])
        .setTag((Object) null);
    root.setTag(R.id.dataBinding, (Object) this);
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        // Any non-zero value marks the binding as pending; no code here reads individual bits.
        dirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id, so callers see any variable as accepted even though nothing is
    // stored.
    return true;
  }
}
