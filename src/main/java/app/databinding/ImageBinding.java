/*
 * Binds a layout whose root is a single image view and which has no variables. Mapping one slot
 * yields the image view, invalidateAll marks one bit and executeBindings only clears it, so a
 * rebind changes no view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.valtelin.pizza.R;

public final class ImageBinding extends ItemImageBinding {

  public long dirtyFlags = -1L;

  public ImageBinding(DataBindingComponent bindingComponent, View root) {
    // One slot, no includes and no id map, so slot 0 is the root image view.
    super(bindingComponent, root
      , (AppCompatImageView) mapBindings(bindingComponent, root, 1, null, null)[0]
    );
    this.imageView.setTag(null);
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
    // Reports every id as handled without storing the value.
    return true;
  }
}
