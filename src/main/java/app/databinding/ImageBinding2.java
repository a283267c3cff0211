/*
 * Binds a layout with one image view and no variables to the BackButtonBinding base. Its dirty
 * flag records only that a rebind was asked for: invalidateAll sets it and executeBindings clears
 * it without touching any view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.valtelin.pizza.R;

public final class ImageBinding2 extends BackButtonBinding  {

    public long mDirtyFlags = -1L;

    
    public ImageBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects this layout's single view into a one-slot array, which the private
        // constructor then reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[0]
            );
        this.backImage.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find this same object from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value without storing either; executeBindings reads no variable.
        return true;
    }
}
