package pager;

import android.view.View;

import com.valtelin.pizza.data.models.home.HomeHorizontalBanners;
import com.valtelin.pizza.presentation.ui.widgets.carousel.HomeCarouselPagerView;
import com.valtelin.pizza.presentation.ui.widgets.carousel.ProductCarouselPagerView;

/**
 * Click on a carousel page: hands the page's item to its adapter's click function (0 a home
 * banner, 1 a product image).
 */
public final class CarouselClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final int variant;

    public CarouselClickListener(Object adapter, Object item, int variant) {
        this.adapter = adapter;
        this.item = item;
        this.variant = variant;
    }

    @Override
    public void onClick(View view) {
        if (variant == 0) {
            ((HomeCarouselPagerView.HomeBannerAdapter) adapter).getOnBannerClick().invoke((HomeHorizontalBanners) item);
        } else {
            ((ProductCarouselPagerView.ProductInfoAdapter) adapter).getOnItemClick().invoke((String) item);
        }
    }
}
