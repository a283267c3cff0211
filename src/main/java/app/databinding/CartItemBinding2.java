/*
 * Binds one shopping-cart row by showing an item's quantity in titleView and routing taps on two
 * layouts to a ShoppingCartListener. Each setter stores a variable, sets its dirty bit, notifies
 * its property id and requests a rebind. executeBindings later reads and clears the bits under a
 * lock and updates only what they cover. The dirty bits are 1 for cartItems, 2 for quantity, 4 for
 * handler and 8 for full invalidation. Taps go through PositionClickListener objects that call
 * onPositionClicked with a fixed id, which reads the current fields at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.interaction.PositionClickListener;
import app.shoppingcart2.ShoppingCartListener;
import kotlin.jvm.internal.Intrinsics;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartItems;

public final class CartItemBinding2 extends CartItemBinding implements PositionClickListener.Callback {
    /**
     * Starts at -1 so every bit is set, until the constructor's invalidateAll narrows it to 8.
     */
    public long dirtyFlags = -1;
    public final PositionClickListener decreaseCallback;
    public final PositionClickListener increaseCallback;
    /**
     * Maps ids of views that have no binding tag to slots in the array that mapBindings fills; the
     * static block adds the entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public CartItemBinding2(DataBindingComponent component, View view) {
        // Asks for 5 slots: slots 0 to 3 are tagged views, and slot 4 is the quantity layout found
        // by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }

    private CartItemBinding2(DataBindingComponent component, View view, Object[] objArr) {
        super(component, view, (RelativeLayout) objArr[1], (RelativeLayout) objArr[3], (TextView) objArr[2]);
        RelativeLayout quantityLayout = (RelativeLayout) objArr[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        // Clears the tags the layout compiler set, then stores this binding on the root under
        // R.id.dataBinding so DataBindingUtil.getBinding can find it later.
        constraintLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        // Ids 2 and 1 select the branch taken in onPositionClicked, and creating the listeners
        // once lets every rebind reuse the same objects.
        this.decreaseCallback = new PositionClickListener(this, 2);
        this.increaseCallback = new PositionClickListener(this, 1);
        // Sets bit 8 so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during binding sets its bit
        // for the next pass instead of having it lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener onClickListener = null;
        ShoppingCartItems cartItems = this.cartItems;
        // 9 combines the cartItems bit 1 with the invalidate bit 8, so the text is refreshed on
        // either one. For example, setQuantity sets only bit 2, and 2 & 9 is 0, so the text stays
        // as it was.
        long dirtyFlags2 = 9 & dirtyFlags;
        // The listeners depend on no variable, so they are attached only on a full invalidation:
        // rootLayout gets the id-1 callback and contentLayout the id-2 callback.
        if ((dirtyFlags & 8) != 0) {
            onClickListener = this.decreaseCallback;
            this.rootLayout.setOnClickListener(this.increaseCallback);
            this.contentLayout.setOnClickListener(onClickListener);
        }
        if (dirtyFlags2 != 0) {
            TextView textView = this.titleView;
            // Throws NullPointerException if cartItems is still null when bit 1 or 8 is pending,
            // so setCartItems must run before the first pending rebind executes.
            Intrinsics.checkNotNullParameter(textView, "textView");
            Intrinsics.checkNotNullParameter(cartItems, "shoppingCartItem");
            textView.setText(String.valueOf(cartItems.getQuantity()));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always returns false because no observable field is registered, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override // app.databinding.QuantityBinding
    public final void setHandler(ShoppingCartListener handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        // Ids 13, 20 and 26 are the same variable ids that setVariable maps back to these setters.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override // app.databinding.QuantityBinding
    public final void setQuantity(Integer quantity) {
        this.quantity = quantity;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override // app.databinding.QuantityBinding
    public final void setCartItems(ShoppingCartItems cartItems) {
        this.cartItems = cartItems;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override // app.interaction.PositionClickListener.Callback
    public final void onPositionClicked(int i) {
        boolean z = false;
        // Id 1 calls onItemQuantityChanged and id 2 calls onItemRemoved, each with the cartItems
        // and quantity current at tap time. With no handler, or with any other id, the tap does
        // nothing.
        if (i == 1) {
            ShoppingCartItems cartItems = this.cartItems;
            Integer quantity = this.quantity;
            ShoppingCartListener handler = this.handler;
            if (handler != null) {
                z = true;
            }
            if (z) {
                handler.onItemQuantityChanged(cartItems, quantity);
            }
        } else if (i != 2) {
        } else {
            ShoppingCartItems cartItems2 = this.cartItems;
            Integer quantity2 = this.quantity;
            ShoppingCartListener handler2 = this.handler;
            if (handler2 != null) {
                z = true;
            }
            if (z) {
                handler2.onItemRemoved(cartItems2, quantity2);
            }
        }
    }

    static {
        // rtlQuantity has no binding tag, so mapBindings finds it by id and places it in slot 4.
        sViewsWithIds.put(com.valtelin.pizza.R.id.rtlQuantity, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, which tells the caller the variable does not belong to
        // this layout.
        if (variableId == 13) {
            setHandler((ShoppingCartListener) variable);
            return true;
        }
        if (variableId == 20) {
            setQuantity((Integer) variable);
            return true;
        }
        if (variableId == 26) {
            setCartItems((ShoppingCartItems) variable);
            return true;
        }
        return false;
    }
}
