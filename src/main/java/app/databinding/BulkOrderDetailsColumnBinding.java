/*
 * Binds one column row: mapBindings finds 3 slots (the root, the row layout and its text view) and
 * passes the last two to the base. invalidateAll sets bit 0x8; executeBindings then attaches
 * mCallback1 to the row and clears the label's text, since 0xa covers 0x8.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import app.interaction.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class BulkOrderDetailsColumnBinding extends CheckoutRowBinding implements PositionClickListener.Callback {
  // The base's views under the names this class binds them by.
  private final RelativeLayout row;
  private final TextView label;

  public long mDirtyFlags = -1L;

  public final PositionClickListener mCallback1;

  public BulkOrderDetailsColumnBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // No include table or id map is passed: all three views are found through their layout tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private BulkOrderDetailsColumnBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (RelativeLayout) bindings[1], (TextView) bindings[2]
        );
    this.row = this.rowLayout;
    this.label = this.valueText;
    ((RelativeLayout) bindings[0]).setTag(null);
    this.row.setTag(null);
    this.label.setTag(null);
    setRootTag(root);
    mCallback1 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // After construction 0x8 is the only non-zero value ever stored, so each pass performs
        // both steps in executeBindings.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.row.setOnClickListener(mCallback1);
    }
    // 0xa is 0x8 or 0x2; with the flags set as above, the label is emptied on each full
    // invalidation.
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.label, null);
    }
  }

  @Override
  public final void onPositionClicked(int sourceId) {
    // No action is bound to this row's click.
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and stores nothing, so setting a variable on this row never changes what it
    // shows.
    return true;
  }
}
