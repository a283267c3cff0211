/*
 * Holds the views and bound variables of one delivery date-time row: a content layout and a label,
 * plus the row's data, listener and position. Subclasses supply the three abstract setters, and
 * setListener only forwards to setCallback, so callers using either name update the same variable.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.data.models.delivery.datetime.DeliveryDateTimeData;

import app.ui.deliverydatetime.DeliveryDateTimeListener;

public abstract class DeliveryDateTimeBinding extends ViewDataBinding {
    public final RelativeLayout contentLayout;
    public DeliveryDateTimeData deliveryDateTime;
    public DeliveryDateTimeListener callback;
    public Integer position;
    public final TextView labelView;

    public DeliveryDateTimeBinding(Object obj, View view, RelativeLayout relativeLayout, TextView textView) {
        // Zero is passed as the local observed field count, so this base observes nothing itself.
        super(obj, view, 0);
        this.contentLayout = relativeLayout;
        this.labelView = textView;
    }

    public abstract void setCallback(DeliveryDateTimeListener deliveryDateTimeListener);

    public abstract void setDeliveryDateTime(DeliveryDateTimeData deliveryDateTimeData);

    public abstract void setPosition(Integer num);

    /**
     * The callback setter under the name the date-time adapter calls.
     */
    public final void setListener(DeliveryDateTimeListener deliveryDateTimeListener) {
        setCallback(deliveryDateTimeListener);
    }
}
