/*
 * Abstract binding for a bulk-order add-on row. It keeps eight text views handed in by a subclass
 * and declares setAddOns for pushing a BulkOrderTrackerDetailsAddOns into them. It observes no
 * fields, so the super call passes zero.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetailsAddOns;

public abstract class BulkOrderAddOnsBinding extends ViewDataBinding {
    public BulkOrderTrackerDetailsAddOns addOns;

    public final TextView nameView;
    public final TextView subtitleView;
    public final TextView priceView;
    public final TextView quantityView;
    public final TextView imageView;
    public final TextView sliceView;
    public final TextView subPriceView;
    public final TextView titleView;

    /**
     * Parameter order differs from field order: titleView comes fifth, before imageView, sliceView
     * and subPriceView. Callers must pass views in this sequence, or the wrong view lands in each
     * field.
     */
    public BulkOrderAddOnsBinding(
            final Object bindingComponent,
            final View root,
            final TextView nameView,
            final TextView subtitleView,
            final TextView priceView,
            final TextView quantityView,
            final TextView titleView,
            final TextView imageView,
            final TextView sliceView,
            final TextView subPriceView) {
        super(bindingComponent, root, 0);
        this.nameView = nameView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.quantityView = quantityView;
        this.titleView = titleView;
        this.imageView = imageView;
        this.sliceView = sliceView;
        this.subPriceView = subPriceView;
    }

    public abstract void setAddOns(final BulkOrderTrackerDetailsAddOns addOns);
}
