/*
 * Base binding for an order tracker product layout. It keeps an image, nine text views and a list
 * of items as final fields, and leaves setProduct to a subclass. The constructor takes the root
 * first and the binding component last, then hands them to ViewDataBinding in that class's own
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtelin.pizza.data.models.orders.OrderTrackerDetailsProducts;

/**
 * No overrides — all logic provided by {@link ViewDataBinding}
 */
public abstract class OrderTrackerProductsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNote;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvQty;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final RecyclerView rvItems;

    /**
     * Nullable and public. Nothing in this class assigns it, so it stays null unless other code
     * sets it.
     */
    @Nullable
    public OrderTrackerDetailsProducts product;


    public OrderTrackerProductsBinding(
            View root,
            ImageView       ivImage,
            TextView        tvName,
            TextView        tvQty,
            TextView        tvPrice,
            TextView        tvTotal,
            TextView        tvStatus,
            TextView        tvDate,
            TextView        tvAddress,
            TextView        tvNote,
            TextView        tvCount,
            RecyclerView    rvItems,
            Object          bindingComponent)
    {
        // The 0 means ViewDataBinding watches no observable fields for this layout.
        super(bindingComponent, root, 0);

        this.ivImage   = ivImage;
        this.tvName    = tvName;
        this.tvQty     = tvQty;
        this.tvPrice   = tvPrice;
        this.tvTotal   = tvTotal;
        this.tvStatus  = tvStatus;
        this.tvDate    = tvDate;
        this.tvAddress = tvAddress;
        this.tvNote    = tvNote;
        this.tvCount   = tvCount;

        // Like the other views, the list comes straight from the constructor argument. The
        // annotation marks it as never null.
        this.rvItems  = rvItems;
    }

    /**
     * Sets the bound product.
     */
    public abstract void setProduct(@Nullable OrderTrackerDetailsProducts vm);

}
