/*
 * Abstract binding for a rider details layout. It holds six text views supplied by a subclass and
 * a public rider field, and it leaves setRider for the subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetailsRider;

public abstract class RiderBinding extends ViewDataBinding {

    public final TextView title;
    public final TextView subtitle;
    public final TextView eta;
    public final TextView status;
    public final TextView phone;
    public final TextView name;
    /**
     * Public and mutable, and never read in this class.
     */
    public BulkOrderTrackerDetailsRider mRider;

    public RiderBinding(Object bindingComponent, View root, TextView title, TextView subtitle, TextView eta, TextView status, TextView phone, TextView name) {
        // Registers zero observed local fields with the base binding.
        super(bindingComponent, root, 0);
        this.title = title;
        this.subtitle = subtitle;
        this.eta = eta;
        this.status = status;
        this.phone = phone;
        this.name = name;
    }

    public abstract void setRider(BulkOrderTrackerDetailsRider Rider);
}
