/*
 * Binds the home screen. It maps an 11-slot view tree holding three included layouts, the carousel
 * pager, its indicator and the square-banner list, and passes its one variable, a
 * HomeSquareBannersListener, to two of the includes. setCarousel and the includes' change
 * callbacks set bits in dirtyFlags and request a rebind. executeBindings takes and clears those
 * bits and forwards the listener only when it changed or on a full invalidate. invalidateAll,
 * hasPendingBindings and executeBindings each cascade to all three includes.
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

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.widgets.carousel.HomeCarouselPagerView;
import com.valtelin.pizza.presentation.ui.widgets.carousel.PagerIndicatorView;

import app.home.banners.HomeSquareBannersListener;

public final class HomeBinding extends HomeCarouselBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_ID_MAP;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    // Slot 1 holds the toolbar-search include at slot 3. Slot 2 holds the delivery-address and
    // shimmer includes at slots 4 and 5. Slots 6 to 10 are found by id.
    INCLUDES.setIncludes(1,
      new String[] {"include_toolbar_search"},
          new int[] {3},
      new int[] {
              R.layout.include_toolbar_search});
    INCLUDES.setIncludes(2,
      new String[] {"include_delivery_address", "shimmer_home_banners"},
          new int[] {4, 5},
      new int[] {
              R.layout.include_delivery_address,
              R.layout.shimmer_home_banners});
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.appBarLayout, 6);
    VIEW_ID_MAP.put(R.id.toolbar, 7);
    VIEW_ID_MAP.put(R.id.carousel, 8);
    VIEW_ID_MAP.put(R.id.carouselIndicator, 9);
    VIEW_ID_MAP.put(R.id.rvSquareBannerList, 10);
  }

  /**
   * Bits: 0x1 footerSection, 0x2 headerSection and 0x4 bannerSection changed, 0x8 listener set,
   * 0x10 full invalidate.
   */
  public long dirtyFlags = -1L;

  public HomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_ID_MAP));
  }

  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The ImageTitleBinding comes from slot 3 and the SummaryItemBinding from slot 4, matching the
    // types cast in onFieldChange.
    super(bindingComponent, root
      , (HomeCarouselPagerView) bindings[8]
      , (PagerIndicatorView) bindings[9]
      , (SummaryItemBinding) bindings[4]
      , (ImageTitleBinding) bindings[3]
      , (RecyclerView) bindings[10]
      , (ShimmerLoadingBinding) bindings[5]
    );
    // Each include is marked as contained by this binding, so its rebind requests go through here.
    if (this.headerSection != null) {
        setContainedBinding(this.headerSection);
    }
    if (this.footerSection != null) {
        setContainedBinding(this.footerSection);
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((RelativeLayout) bindings[1]).setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    if (this.bannerSection != null) {
        setContainedBinding(this.bannerSection);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x10, which executeBindings treats as a full update.
        dirtyFlags = 0x10L;
    }
    footerSection.invalidateAll();
    headerSection.invalidateAll();
    bannerSection.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in this binding or in any of the three includes counts.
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

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0 to 2 match footerSection, headerSection and bannerSection, as registered for change
    // callbacks.
    switch (localFieldId) {
        case 0 :
            return onChangeFooterSection((ImageTitleBinding) object, fieldId);

        case 1 :
            return onChangeHeaderSection((SummaryItemBinding) object, fieldId);

        case 2 :
            return onChangeBannerSection((ShimmerLoadingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFooterSection(ImageTitleBinding FooterSection, int fieldId) {
    switch (fieldId) {
        // fieldId 0 is a whole-object change; any other field id reports no change.
        case 0: {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeHeaderSection(SummaryItemBinding HeaderSection, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeBannerSection(ShimmerLoadingBinding BannerSection, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setCarousel(HomeSquareBannersListener Carousel) {
    // Stored for the next bind; bit 0x8 selects forwarding it to the includes.
    this.mCarousel = Carousel;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    // 13 is the id that setVariable maps to this setter.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        HomeSquareBannersListener carousel = this.mCarousel;

    // 0x18 is 0x10 | 0x8. After setCarousel alone the flags are 0x8, so both includes receive the
    // listener. After only a banner change the flags are 0x4, so nothing is forwarded and only the
    // includes' own bindings run. A null listener is passed through as null.
    if ((dirtyFlags & 0x18L) != 0) {
        this.headerSection.setItem(carousel);
        this.footerSection.setData(carousel);
    }
    // Runs each include's pending bindings after the listener has been handed to them above.
    executeBindingsOn(footerSection);
    executeBindingsOn(headerSection);
    executeBindingsOn(bannerSection);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 13 is accepted; other ids return false.
    if (variableId == 13) {
      setCarousel((HomeSquareBannersListener) variable);
      return true;
    }
    return false;
  }
}
