/*
 * Declares the data-binding base for a shimmer loading layout, holding an included placeholder
 * binding, its container and the shimmer frame.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding6 extends ViewDataBinding {
	public ShimmerBinding6(Object _bindingComponent, View _root,
	
        ShimmerPlaceholderBinding placeholder, RelativeLayout container, ShimmerFrameLayout shimmerLayout) {
        // The 1 reserves one observed-field slot, unlike the other bases here, which pass 0.
        super(_bindingComponent, _root, 1);
                this.placeholder = placeholder;
        this.container = container;
        this.shimmerLayout = shimmerLayout;
        // The container under the name the product info screen uses.
        this.shimmerContainer = container;
    

	}
	
    
public final ShimmerPlaceholderBinding placeholder;
public final RelativeLayout container;
public final ShimmerFrameLayout shimmerLayout;
/**
 * Holds the same object as container, so both names refer to one view.
 */
public final RelativeLayout shimmerContainer;

}
