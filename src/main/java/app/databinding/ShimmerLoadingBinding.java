/*
 * Holds the two views of a shimmer loading layout, a RelativeLayout and a ShimmerFrameLayout, with
 * no bound variables and no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoadingBinding extends ViewDataBinding {
    public final RelativeLayout contentLayout;
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerLoadingBinding(Object obj, View view, RelativeLayout relativeLayout, ShimmerFrameLayout shimmerFrameLayout) {
        super(obj, view, 0);
        this.contentLayout = relativeLayout;
        this.shimmerLayout = shimmerFrameLayout;
    }
}
