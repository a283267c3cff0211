/*
 * Abstract binding wrapping one ShimmerFrameLayout, exposed both as shimmerLayout and as
 * container.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;
  /**
   * Same object as shimmerLayout, not a second view.
   */
  public final ShimmerFrameLayout container;

  public ShimmerBinding(Object _bindingComponent, View _root,
      ShimmerFrameLayout shimmerLayout) {
    // 0 local fields means nothing is observed.
    super(_bindingComponent, _root, 0);
    this.shimmerLayout = shimmerLayout;
    // The shimmer under the name the product list screen uses.
    this.container = shimmerLayout;
  }
}
