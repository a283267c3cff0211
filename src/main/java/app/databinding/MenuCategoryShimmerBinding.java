/*
 * Abstract binding base for a menu category shimmer, exposing an included handle binding, a
 * container layout and a shimmer frame layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class MenuCategoryShimmerBinding extends ViewDataBinding
{

    public final BaseDataBinding includeHandle;
    public final RelativeLayout shimmerContainer;
    public final ShimmerFrameLayout shimmerLayout;

    public MenuCategoryShimmerBinding(final Object o, final View view, final BaseDataBinding includeHandle, final RelativeLayout shimmerContainer, final ShimmerFrameLayout shimmerLayout) {
        // One observed local field slot, which subclasses can use to track the included binding.
        super(o, view, 1);
        this.includeHandle = includeHandle;
        this.shimmerContainer = shimmerContainer;
        this.shimmerLayout = shimmerLayout;
    }
}
