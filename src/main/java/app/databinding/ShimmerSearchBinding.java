/*
 * Abstract binding for a shimmer loading placeholder. It holds a RelativeLayout container and a
 * ShimmerFrameLayout supplied by a subclass, and tells ViewDataBinding it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerSearchBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerSearchBinding(
            final Object bindingComponent,
            final View root,
            final RelativeLayout container,
            final ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.shimmerLayout = shimmerLayout;
    }
}
