/*
 * Abstract binding base for a bulk-order cart. It exposes an image, a product list and nine text
 * views, and declares one bindable variable that holds the cart products. Subclasses supply
 * setCartProducts, the setter for that variable, while the view fields are fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtelin.pizza.data.models.orders.SaveBulkOrderCartProducts;

public abstract class BulkOrderCartBinding extends ViewDataBinding
{

    public final ImageView imageView;
    public final RecyclerView productList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView quantityText;
    public final TextView totalText;
    public final TextView noteText;
    public final TextView deliveryText;
    public final TextView statusText;
    public final TextView emptyText;
    /**
     * The only mutable field: null until assigned, unlike the view references, which are final.
     */
    public SaveBulkOrderCartProducts cartProducts;

    /**
     * The binding component comes last here, unlike in the other bindings, and is passed first to
     * the superclass with zero observed local fields. Callers must match this argument order.
     */
    public BulkOrderCartBinding(final View view, final ImageView imageView, final TextView titleText, final TextView subtitleText, final TextView priceText, final TextView quantityText, final TextView totalText, final TextView noteText, final TextView deliveryText, final TextView statusText, final TextView emptyText, final RecyclerView productList, final Object o) {
        super(o, view, 0);
        this.imageView = imageView;
        this.productList = productList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.noteText = noteText;
        this.deliveryText = deliveryText;
        this.statusText = statusText;
        this.emptyText = emptyText;
    }

    public abstract void setCartProducts(SaveBulkOrderCartProducts cartProducts);
}
