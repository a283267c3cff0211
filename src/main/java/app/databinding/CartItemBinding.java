/*
 * Declares the data-binding base for one cart item row: three views fixed at construction, plus
 * handler, quantity and cart item variables whose abstract setters a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.shoppingcart2.ShoppingCartListener;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartItems;

public abstract class CartItemBinding extends ViewDataBinding {
    public final RelativeLayout rootLayout;
    public final RelativeLayout contentLayout;
    public final TextView titleView;

    public ShoppingCartListener handler;
    public Integer quantity;
    public ShoppingCartItems cartItems;

    public CartItemBinding(Object _bindingComponent, View _root,
                       RelativeLayout rootLayout, RelativeLayout contentLayout, TextView titleView
                        ) {
        // The 0 tells ViewDataBinding that this layout keeps no observed-field slots, so no
        // LiveData or observable registrations are held here.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }
    public abstract void setHandler(ShoppingCartListener Handler);

    public abstract void setQuantity(Integer Quantity);

    public abstract void setCartItems(ShoppingCartItems CartItems);

}
