/*
 * Abstract binding exposing a ShimmerFrameLayout and an included CardItemBinding, with one local
 * field slot reserved in the base for a subclass's observables.
 */
package app.databinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding7 extends androidx.databinding.ViewDataBinding {
  public final CardItemBinding includedBinding;

  public final ShimmerFrameLayout shimmerLayout;

  public ShimmerBinding7(Object _bindingComponent, View _root,
      CardItemBinding includedBinding, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, 1);
    this.includedBinding = includedBinding;
    this.shimmerLayout = shimmerLayout;
  }
}
