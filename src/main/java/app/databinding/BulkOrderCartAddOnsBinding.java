/*
 * Abstract data-binding holder for an add-ons row. It keeps the eight TextViews passed to its
 * constructor, four more fields that point at some of those same views, and a
 * SaveBulkOrderCartAddOns field. A subclass fills that field through the abstract setAddOns.
 * Passing 0 to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.data.models.orders.SaveBulkOrderCartAddOns;

public abstract class BulkOrderCartAddOnsBinding extends ViewDataBinding {
    public final TextView quantityView;
    public final TextView titleView;
    public final TextView totalView;
    public final TextView subtitleView;
    public final TextView detailView;
    public final TextView valueView;
    public final TextView labelView;
    public final TextView priceView;
    /** The discount rows under the names LessDiscountAddOnsAdapter uses. */
    public final TextView subtitleText;
    public final TextView quantityText;
    public final TextView priceText;
    public final TextView totalText;

    public SaveBulkOrderCartAddOns addOns;

    public BulkOrderCartAddOnsBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.quantityView = textView3;
        this.priceView = textView4;
        this.totalView = textView5;
        this.detailView = textView6;
        this.labelView = textView7;
        this.valueView = textView8;
        // The four fields from here on reuse views assigned above and add no new ones:
        // quantityText holds the view passed fourth, and priceText holds the one passed third.
        this.subtitleText = subtitleView;
        this.quantityText = priceView;
        this.priceText = quantityView;
        this.totalText = totalView;
    }

    /**
     * This class declares addOns but never assigns it, so a subclass must do so here.
     */
    public abstract void setAddOns(SaveBulkOrderCartAddOns saveBulkOrderCartAddOns);
}
