/*
 * Binds the home carousel layout with three included layouts (toolbar search, delivery address and
 * banner shimmer) and a single HomeSquareBannersListener variable set through setCarousel. When
 * that listener changes, or on a full rebind, executeBindings hands it to two of the includes. It
 * then always runs the pass of all three includes. invalidateAll, hasPendingBindings and
 * onFieldChange also cover the includes, so pending work in any include keeps this binding
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.valtelin.pizza.presentation.ui.widgets.carousel.HomeCarouselPagerView;
import com.valtelin.pizza.presentation.ui.widgets.carousel.PagerIndicatorView;

import app.home.banners.HomeSquareBannersListener;

public final class HomeCarouselBinding2 extends HomeCarouselBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a banner include change, 0x2 a footer include change, 0x4 a header include
     * change, 0x8 a new listener and 0x10 a full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        // 11 slots: view 1 holds include_toolbar_search at slot 3, and view 2 holds the delivery
        // address include at slot 4 and the banner shimmer at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"include_toolbar_search"}
            , new int[] {3}
            , new int[] {com.valtelin.pizza.R.layout.include_toolbar_search});
        sIncludes.setIncludes(2, new String[] {"include_delivery_address", "shimmer_home_banners"},
            new int[] {4, 5}
            , new int[] {com.valtelin.pizza.R.layout.include_delivery_address,
                com.valtelin.pizza.R.layout.shimmer_home_banners});
        // Slots 6 to 10 are looked up by view id; slots 0 to 2, the root and the two include
        // containers, are found by layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtelin.pizza.R.id.appBarLayout, 6);
        sViewsWithIds.put(com.valtelin.pizza.R.id.toolbar, 7);
        sViewsWithIds.put(com.valtelin.pizza.R.id.carousel, 8);
        sViewsWithIds.put(com.valtelin.pizza.R.id.carouselIndicator, 9);
        sViewsWithIds.put(com.valtelin.pizza.R.id.rvSquareBannerList, 10);
    }

    public HomeCarouselBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HomeCarouselBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The carousel, indicator, square banner list and the three include bindings go to the
        // superclass by slot index; the locals below only cast slots again.
        super(bindingComponent, root, (HomeCarouselPagerView) bindings[8], (PagerIndicatorView) bindings[9], (SummaryItemBinding) bindings[4], (ImageTitleBinding) bindings[3],
            (RecyclerView) bindings[10], (ShimmerLoadingBinding) bindings[5]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[6];
        HomeCarouselPagerView carousel = (HomeCarouselPagerView) bindings[8];
        PagerIndicatorView carouselIndicator = (PagerIndicatorView) bindings[9];
        SummaryItemBinding deliveryAddress = (SummaryItemBinding) bindings[4];
        ImageTitleBinding toolbarSearch = (ImageTitleBinding) bindings[3];
        RecyclerView squareBannerList = (RecyclerView) bindings[10];
        ShimmerLoadingBinding bannersShimmer = (ShimmerLoadingBinding) bindings[5];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[7];
        // A present include is marked as contained, so the include's rebind requests are routed
        // through this parent.
        if (headerSection != null) {
            setContainedBinding(headerSection);
        }
        if (footerSection != null) {
            setContainedBinding(footerSection);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        if (bannerSection != null) {
            setContainedBinding(bannerSection);
        }
        root.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten with 0x10, then every include is invalidated too, so
                // the next pass rebinds all of them.
                mDirtyFlags = 0x10L;
        }
        footerSection.invalidateAll();
        headerSection.invalidateAll();
        bannerSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerSection.hasPendingBindings()) {
            return true;
        }
        if (headerSection.hasPendingBindings()) {
            return true;
        }
        if (bannerSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks the changed included binding as dirty
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches an include by its local field id; case 0 is an ImageTitleBinding, 1 a
        // SummaryItemBinding and 2 a ShimmerLoadingBinding.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerSection((app.databinding.ImageTitleBinding) object, fieldId);
            case 1 :
                return onChangeFooterSection((app.databinding.SummaryItemBinding) object, fieldId);
            case 2 :
                return onChangeHeaderSection((app.databinding.ShimmerLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBannerSection(app.databinding.ImageTitleBinding BannerSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterSection(app.databinding.SummaryItemBinding FooterSection, int fieldId) {
        // Only fieldId 0 sets bit 0x2 and returns true; any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderSection(app.databinding.ShimmerLoadingBinding HeaderSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setCarousel(HomeSquareBannersListener Carousel) {
        this.mCarousel = Carousel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 13 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeSquareBannersListener carousel = mCarousel;
        // Mask 0x18 is either a new listener (0x8) or a full rebind (0x10). For flags 0x4, 0x4 &
        // 0x18 = 0, so the includes are not handed the listener again.
        if ((dirtyFlags & 0x18L) != 0) {



                // One listener serves two includes: the header receives it through setItem and the
                // footer through setData.
                headerSection.setItem(carousel);


                footerSection.setData(carousel);
        }
        // The three include passes run on every call, not only when the mask above matched.
        executeBindingsOn(footerSection);
        executeBindingsOn(headerSection);
        executeBindingsOn(bannerSection);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 13 returns false; id 13 is cast to HomeSquareBannersListener.
        if (variableId == 13) {
            setCarousel((HomeSquareBannersListener) variable);
            return true;
        }
        return false;
    }
}
