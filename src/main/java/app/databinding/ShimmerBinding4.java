/*
 * Base binding that exposes a layout's ShimmerFrameLayout as a final field; the zero passed to the
 * base means it tracks no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding4 extends ViewDataBinding {

  public final ShimmerFrameLayout shimmerLayout;
  public ShimmerBinding4(Object bindingComponent, View root, ShimmerFrameLayout shimmerLayout
  ) {
    super(bindingComponent, root, 0);
    this.shimmerLayout = shimmerLayout;
  }
}
