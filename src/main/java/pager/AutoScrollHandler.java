package pager;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.viewpager.widget.ViewPager;

/**
 * Auto-scroll of the carousels (0 the home banners, 1 the product images): each message moves the
 * pager one page on, and the pager's setCurrentItem schedules the next one.
 */
public final class AutoScrollHandler extends Handler {
    public final ViewPager pager;
    public final int variant;

    public AutoScrollHandler(ViewPager pager, Looper looper, int variant) {
        super(looper);
        this.pager = pager;
        this.variant = variant;
    }

    @Override
    public void handleMessage(Message msg) {
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }
}
