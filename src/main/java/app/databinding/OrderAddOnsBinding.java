/*
 * Abstract base binding for an add-on row. It keeps eight TextView parameters handed in by a
 * subclass, plus an OrderTrackerDetailsAddOns variable set through setAddOns. Four of its twelve
 * TextView fields are second names for views it already holds, so code using either name writes to
 * the same TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.data.models.orders.OrderTrackerDetailsAddOns;

public abstract class OrderAddOnsBinding extends ViewDataBinding {
    public final TextView descriptionView;
    public final TextView extraView;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView quantityView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView totalView;
    /** The discount rows under the names AddOnsAdapter uses. */
    public final TextView tvLessDiscountLabel;
    public final TextView tvLessVatLabel;
    public final TextView tvLessDiscount;
    public final TextView tvLessVat;
    public OrderTrackerDetailsAddOns addOns;

    public OrderAddOnsBinding(Object dataBindingComponent, View root, TextView titleView, TextView subtitleView, TextView priceView, TextView quantityView, TextView totalView, TextView nameView, TextView descriptionView, TextView extraView) {
        // No local observable fields are registered here.
        super(dataBindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.quantityView = quantityView;
        this.totalView = totalView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
        this.extraView = extraView;
        // Aliases: subtitleView, quantityView, priceView and totalView back the discount and VAT
        // label and value fields. Setting text on tvLessVat therefore also changes totalView.
        this.tvLessDiscountLabel = subtitleView;
        this.tvLessVatLabel = quantityView;
        this.tvLessDiscount = priceView;
        this.tvLessVat = totalView;
    }

    public abstract void setAddOns(OrderTrackerDetailsAddOns addOns);
}
