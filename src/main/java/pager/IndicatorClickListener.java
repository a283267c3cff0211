/*
 * Each indicator dot gets its own listener holding its index, so a click jumps the view pager
 * straight to that page.
 */
package pager;

import android.view.View;

import com.valtelin.pizza.presentation.ui.widgets.carousel.PagerIndicatorView;

/**
 * Click on a pager indicator dot: shows that dot's page.
 */
public final class IndicatorClickListener implements View.OnClickListener {
    public final PagerIndicatorView indicatorView;
    public final int index;

    public IndicatorClickListener(PagerIndicatorView indicatorView, int index) {
        this.indicatorView = indicatorView;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // The index is passed as given; ViewPager clamps values outside 0 to count minus one.
        indicatorView.getViewPager().setCurrentItem(index);
    }
}
