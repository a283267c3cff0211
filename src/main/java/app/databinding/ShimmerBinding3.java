/*
 * Abstract binding base holding one ShimmerFrameLayout from a subclass, exposed under two field
 * names that point to the same object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding3 extends ViewDataBinding {
    public final ShimmerFrameLayout shimmerLayout;
    public final ShimmerFrameLayout container;

    public ShimmerBinding3(Object dataBindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
        // No observable local fields.
        super(dataBindingComponent, root, 0);
        this.shimmerLayout = shimmerLayout;
        // The shimmer under the name the product list screen uses.
        this.container = shimmerLayout;
    }
}
