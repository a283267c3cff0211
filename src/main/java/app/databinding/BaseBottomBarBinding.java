/*
 * Abstract binding base holding four shimmer include bindings, a content view and a root relative
 * layout. Each of these is also published under a second field name, so two sets of callers reach
 * the same objects. Every alias is final and copied from a constructor argument, so each pair
 * refers to one instance for the binding's whole life.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBottomBarBinding extends ViewDataBinding
{

    public final ShimmerBinding materialButton;
    public final ShimmerBinding imageView;
    public final ShimmerBinding addressInclude;
    public final ShimmerBinding3 shimmerInclude;
    public final View contentView;
    public final RelativeLayout layoutRoot;
    public final ShimmerBinding shimmerFirst, shimmerSecond, shimmerThird;
    public final ShimmerBinding3 shimmerFourth;
    public final RelativeLayout loadingContainer, sortView;
    public final View loadingOverlay;

    public BaseBottomBarBinding(final Object o, final View view, final ShimmerBinding materialButton, final ShimmerBinding imageView, final ShimmerBinding addressInclude, final ShimmerBinding3 shimmerInclude, final View contentView, final RelativeLayout layoutRoot) {
        // Reserves four local observable field slots with the binding runtime; subclasses report
        // changes by these slot ids.
        super(o, view, 4);
        this.materialButton = materialButton;
        this.imageView = imageView;
        this.addressInclude = addressInclude;
        this.shimmerInclude = shimmerInclude;
        this.contentView = contentView;
        this.layoutRoot = layoutRoot;
        // The same views under the names the product list screen and its observers use.
        this.shimmerFirst = materialButton;
        this.shimmerSecond = imageView;
        this.shimmerThird = addressInclude;
        this.shimmerFourth = shimmerInclude;
        // loadingContainer and sortView both alias layoutRoot, so three names reach one layout.
        this.loadingContainer = this.sortView = layoutRoot;
        this.loadingOverlay = contentView;
    }
}
