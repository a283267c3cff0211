/*
 * Declares the home carousel's views: a pager, its indicator, a list and three included
 * sub-bindings, plus a HomeSquareBannersListener variable. The pager and the list are also
 * reachable as carousel and squareBannersList, and setListener and getListener give the variable a
 * second name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.banners.HomeSquareBannersListener;

import com.valtelin.pizza.presentation.ui.widgets.carousel.HomeCarouselPagerView;
import com.valtelin.pizza.presentation.ui.widgets.carousel.PagerIndicatorView;

public abstract class HomeCarouselBinding extends ViewDataBinding {
  public final HomeCarouselPagerView pagerView;

  public final PagerIndicatorView pagerIndicator;

  public final SummaryItemBinding headerSection;

  public final ImageTitleBinding footerSection;

  public final RecyclerView carouselList;

  public final ShimmerLoadingBinding bannerSection;

  public HomeSquareBannersListener mCarousel;

  public HomeCarouselBinding(Object _bindingComponent, View _root,
      HomeCarouselPagerView pagerView, PagerIndicatorView pagerIndicator,
      SummaryItemBinding headerSection, ImageTitleBinding footerSection, RecyclerView carouselList,
      ShimmerLoadingBinding bannerSection) {
    // Reserves three observable local-field slots for the subclass to track.
    super(_bindingComponent, _root, 3);
    this.pagerView = pagerView;
    this.pagerIndicator = pagerIndicator;
    this.headerSection = headerSection;
    this.footerSection = footerSection;
    this.carouselList = carouselList;
    this.bannerSection = bannerSection;
    // The same views under the names HomeFragment uses.
    this.carousel = pagerView;
    this.squareBannersList = carouselList;
  }

  public abstract void setCarousel(HomeSquareBannersListener carousel);

  /**
   * These finals are declared after the constructor, which is legal; any new alias added here must
   * also be assigned in the constructor or the class fails to compile.
   */
  public final HomeCarouselPagerView carousel;
  public final RecyclerView squareBannersList;

  /** The carousel variable under the name HomeFragment sets it by. */
  public void setListener(HomeSquareBannersListener listener) {
    setCarousel(listener);
  }

  public HomeSquareBannersListener getListener() {
    // This only sees a value passed to setListener if the setCarousel implementation stores it in
    // mCarousel.
    return mCarousel;
  }
}
