/*
 * Holds four nested ShimmerBinding4 bindings and one LinearLayoutCompat container for a quantity
 * picker.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class QuantityPickerBinding extends ViewDataBinding {

    public final ShimmerBinding4 decrementLayout;
    public final ShimmerBinding4 incrementLayout;
    public final ShimmerBinding4 quantityLayout;
    public final ShimmerBinding4 totalLayout;
    public final LinearLayoutCompat container;
    public final LinearLayoutCompat loadingView;
    public final LinearLayoutCompat changePassword;

    public QuantityPickerBinding(Object object, View view, ShimmerBinding4 shimmerBinding4,
                                 ShimmerBinding4 shimmerBinding5, ShimmerBinding4 shimmerBinding6,
                                 ShimmerBinding4 shimmerBinding7, LinearLayoutCompat linearLayoutCompat) {
        // Declares four observed local fields for a subclass to use through the base.
        super(object, view, 4);

        this.decrementLayout = shimmerBinding4;
        this.incrementLayout = shimmerBinding5;
        this.quantityLayout = shimmerBinding6;
        this.totalLayout = shimmerBinding7;
        // The container is stored under three names; all three refer to the same view object.
        this.container = linearLayoutCompat;
        // The container under the name the menu tab's observer uses.
        this.loadingView = linearLayoutCompat;
        // ... and under the name MenuFragment's first pass uses.
        this.changePassword = linearLayoutCompat;

    }

}
