/*
 * Holds an included header's root layout and its shimmer layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class IncludedHeaderBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final ShimmerFrameLayout shimmerLayout;
    /**
     * The root under the name the cart's Java observers use.
     */
    public final RelativeLayout container;

    public IncludedHeaderBinding(Object object, View view, RelativeLayout relativeLayout, ShimmerFrameLayout shimmerFrameLayout) {
        super(object, view, 0);

        this.rootLayout = relativeLayout;
        this.shimmerLayout = shimmerFrameLayout;
        // container is the same object as rootLayout, so changes made through either name affect
        // one view.
        this.container = relativeLayout;
    }

}
