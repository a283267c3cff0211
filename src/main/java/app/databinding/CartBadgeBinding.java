/*
 * Binds a cart badge row and routes its clicks to a CartItemHandler. setData stores the handler,
 * sets bit 0 and requests a rebind, but executeBindings acts only on the full-rebind bit: it
 * attaches the edit listener to the image and the checkout listener to the row layout. Those
 * PositionClickListeners call back into onPositionClicked with ids 1 and 2. The handler is read at
 * click time, so a handler set after binding is still used, and a click with no handler does
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cart.CartItemHandler;
import app.interaction.PositionClickListener;
import com.valtelin.pizza.R;

public final class CartBadgeBinding extends ImageTitleBinding
    implements PositionClickListener.Callback {
    /**
     * Maps the badge view's id to slot 3 of the array mapBindings fills; slots 0 to 2 are the
     * tagged root, image and row layout.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        viewIdIndices.put(R.id.tvShoppingCartBadge, 3);
    }
    public final LinearLayoutCompat itemLayout;
    public final PositionClickListener checkoutListener;
    public final PositionClickListener editListener;

    public CartBadgeBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 4 covers indices 0 to 3 and must exceed the largest index used above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndices));
    }

    private CartBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[3]);
        // Clears the tags mapBindings used to find these views, so the views keep no binding tags.
        this.imageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.itemLayout = (LinearLayoutCompat) bindings[2];
        this.itemLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // The ids 2 and 1 must match the cases in onPositionClicked: 1 leads to onEditClick and 2
        // to onCheckoutClick.
        this.checkoutListener = new PositionClickListener(this, 2);
        this.editListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending data bit is dropped; executeBindings
                // ignores that bit anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are shared between the setters and executeBindings, so every read and
            // write holds this object's lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void setData(CartItemHandler Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 13 is the same variable id that setVariable accepts for the handler.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, then works on the copy; for example,
        // flags 0x1 from setData alone bind nothing, while 0x2 after construction attaches both
        // listeners.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(this.editListener);
            this.itemLayout.setOnClickListener(this.checkoutListener);
        }
    }

    @Override
    public final void onPositionClicked(int item) {
        // Read at click time rather than at bind time, so the latest handler receives the click.
        CartItemHandler cartItemHandler = this.data;
        boolean dataJavaLangObjectNull = false;
        switch(item) {
            case 1: {
                if ((cartItemHandler) != (null)) {
                    dataJavaLangObjectNull = true;
                }
                if (dataJavaLangObjectNull) {
                    cartItemHandler.onEditClick();
                }
                break;
            }
            case 2: {
                if ((cartItemHandler) != (null)) {
                    dataJavaLangObjectNull = true;
                }
                if (dataJavaLangObjectNull) {
                    cartItemHandler.onCheckoutClick();
                }
                break;
            }
        }
    }
    // bit 0 (0x1L): data, bit 1 (0x2L): full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 13 is handled; any other id returns false so the caller knows the variable does
        // not belong here, and a value of the wrong type throws ClassCastException in the cast.
        if (variableId == 13) {
            setData((CartItemHandler) variable);
            return true;
        }
        return false;
    }
}
