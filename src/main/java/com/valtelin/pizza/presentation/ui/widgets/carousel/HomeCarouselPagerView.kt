/*
 * Shows horizontal banners in a looping ViewPager whose pending AutoScrollHandler message is
 * rescheduled around user activity. HomeBannerAdapter pads the banner list with a copy of the last
 * banner in front and a copy of the first banner at the end. HomeCarouselPageListener jumps from a
 * settled copy to the matching real page without animation. HomeCarouselScroller, swapped into the
 * pager, stretches page animations by a styled factor. Touches, item changes, attachment and
 * detachment remove or requeue the handler message, so each of them restarts the interval.
 * setCarouselAdapter must run before attachment can schedule anything and before scroll durations
 * become non-zero.
 */
package com.valtelin.pizza.presentation.ui.widgets.carousel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.widget.Scroller

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide

import app.databinding.BackButtonBinding

import com.valtelin.pizza.R
import com.valtelin.pizza.data.models.home.HomeHorizontalBanners


import pager.AutoScrollHandler
import pager.CarouselClickListener

class HomeCarouselPagerView : ViewPager {

    /**
     * Assigned only through setCarouselAdapter. onAttachedToWindow checks it before scheduling,
     * and the page listener reads its count.
     */
    lateinit var adapter: HomeCarouselAdapter<*, *>

    @SuppressLint("HandlerLeak")
    private val autoScrollHandler: AutoScrollHandler
    /**
     * Delay in milliseconds for the handler message. It starts from the styled attribute, with a
     * default of 1500, and is fixed at 5000 once setCarouselAdapter runs.
     */
    private var autoScrollInterval: Long = 0
    /**
     * Multiplier for page animation durations. It reaches the scroller only in setCarouselAdapter.
     */
    private var scrollFactor: Float = 3F
    private var autoScrollEnabled: Boolean = true

    private lateinit var scroller: HomeCarouselScroller


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        autoScrollHandler =
            AutoScrollHandler(this, Looper.getMainLooper(), 0)
        // The pager's field mScroller is overwritten with a custom scroller so that every page
        // animation goes through its startScroll. getDeclaredField throws if no field of that name
        // exists.
        val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
        scrollerField.isAccessible = true
        val interpolatorField =
            ViewPager::class.java.getDeclaredField("sInterpolator")
        interpolatorField.isAccessible = true

        scroller = HomeCarouselScroller(context, interpolatorField.get(null) as Interpolator)
        scrollerField.set(this, scroller);
        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CarouselPagerView, 0, 0
        )
        autoScrollInterval = styledAttributes.getInteger(
            0,
            1500
        ).toLong()
        scrollFactor = styledAttributes.getFloat(
            1,
            2.5f
        )
        autoScrollEnabled = styledAttributes.getBoolean(
            2,
            true
        )
        styledAttributes.recycle()
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (autoScrollEnabled) {
            // A finger down drops the pending message, and lifting or cancelling queues a new one.
            // As a result no message fires during a gesture, and a full interval follows it.
            if (event.action == MotionEvent.ACTION_DOWN) {
                autoScrollHandler.removeMessages(0)
            }

            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                scheduleAutoScroll(autoScrollInterval)
            }
        }
        return super.onTouchEvent(event)
    }


    /**
     * Every item change, including the listener's silent jumps between copies, restarts the full
     * interval.
     */
    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        autoScrollHandler.removeMessages(0)
        super.setCurrentItem(item, smoothScroll)
        scheduleAutoScroll(autoScrollInterval)
    }


    /**
     * Keeps at most one pending message from this method: any earlier one is removed before the
     * new one is queued delay milliseconds ahead.
     */
    fun scheduleAutoScroll(delay: Long) {
        autoScrollHandler.removeMessages(0)
        autoScrollHandler.sendEmptyMessageDelayed(0, delay)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching without an adapter queues no message. Scheduling waits until
        // setCarouselAdapter has run.
        if (::adapter.isInitialized) {
            scheduleAutoScroll(autoScrollInterval)
        }
    }


    override fun onDetachedFromWindow() {
        // Removing the message on detach keeps it from firing for a view that has left the window.
        autoScrollHandler.removeMessages(0)
        super.onDetachedFromWindow()
    }


    fun setCarouselAdapter(adapter: HomeBannerAdapter) {
        super.setAdapter(adapter)
        this.adapter = adapter
        // Stretches later page animations. For example, a 400 ms move with the default factor of
        // 2.5 runs 1000 ms.
        scroller.durationScale = scrollFactor
        autoScrollInterval = 5000
    }


    inner class HomeCarouselScroller(context: Context?, interpolator: Interpolator?) :
        Scroller(context, interpolator) {

        /**
         * Starts at 0, so until setCarouselAdapter sets it, every scroll gets a duration of 0 and
         * jumps at once.
         */
        var durationScale = 0f

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            // The duration that ViewPager computes is multiplied and then truncated to Int; for
            // example, 250 × 2.5 gives 625.
            super.startScroll(startX, startY, dx, dy, (duration * durationScale).toInt())
        }
    }


    /**
     * The caller must add this listener to the pager, and pager.adapter must be set before pages
     * scroll, since onPageScrolled reads its count. init starts on index 1, the first real banner.
     */
    class HomeCarouselPageListener(private val pager: HomeCarouselPagerView) :
        OnPageChangeListener {

        init {
            pager.setCurrentItem(1, false)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // An offset of 0 and 0 pixels mean the pager has settled exactly on a page. Settling
            // on the leading copy jumps to count - 2, the real last item. With banners A,B,C the
            // list is C,A,B,C,A, so index 0 goes to 3.
            if (position == 0 && positionOffset == 0f && positionOffsetPixels == NO_VALUE) {
                pager.setCurrentItem(pager.adapter.count - 2, false)
            }
            // Settling on the trailing copy goes to index 1, the real first item; with a count of
            // 5, index 4 goes to 1. Both jumps go through setCurrentItem without animation, so
            // they also restart the auto-scroll interval.
            if (position == pager.adapter.count - 1 && positionOffset == 0f && positionOffsetPixels == NO_VALUE) {
                pager.setCurrentItem(1, false)
            }
        }

        override fun onPageSelected(position: Int) {
        }
    }


    /**
     * Base adapter that pads its items for looping. Subclasses only bind one item into a binding
     * inflated from layoutRes.
     */
    abstract class HomeCarouselAdapter<B : ViewDataBinding, T>(
        var context: Context?,
        var items: ArrayList<T>
    ) :
        PagerAdapter() {

        protected var layoutRes = R.layout.item_home_carousel

        /**
         * The list passed in is changed in place: [A,B,C] becomes [C,A,B,C,A], and [A] becomes
         * [A,A,A]. An empty list makes first() throw NoSuchElementException.
         */
        init {
            val firstItem: T = items.first()
            val lastItem: T = items.last()
            items.add(0, lastItem)
            items.add(items.size, firstItem)
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View?)
        }

        override fun getCount(): Int = items.size

        /**
         * instantiateItem returns the root view itself as the page key, so the key and the view
         * compare equal directly.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        /**
         * Inflates without attaching, binds the item at this position (copies included), then adds
         * the root so that destroyItem removes that same view.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val binding =
                DataBindingUtil.inflate<B>(
                    LayoutInflater.from(context),
                    layoutRes,
                    container,
                    false
                )
            bindItem(binding, items[position])
            container.addView(binding.root)
            return binding.root
        }

        abstract fun bindItem(binding: B, item: T)
    }


    class HomeBannerAdapter(
        private val adapterContext: Context?,
        list: ArrayList<HomeHorizontalBanners>,
        val onBannerClick: (HomeHorizontalBanners) -> Unit
    ) : HomeCarouselAdapter<BackButtonBinding, HomeHorizontalBanners>(adapterContext, list) {
        override fun bindItem(binding: BackButtonBinding, item: HomeHorizontalBanners) {
            binding.root.setOnClickListener(CarouselClickListener(this, item, 0))
            val imageUrl = if (item.image?.startsWith("http://") == true) {
                item.image
            } else if (item.image?.startsWith("https://") == true) {
                item.image
            } else {
                "https://shop.example/${item.image}"
            }
            // Throws through !! if adapterContext is null. The same placeholder drawable is shown
            // while loading and on error.
            Glide.with(adapterContext!!).load(imageUrl)
                .placeholder(R.drawable.placeholder_long_image_buffer)
                .error(R.drawable.placeholder_long_image_buffer)
                .into(binding.backImage)
        }
    }


    companion object {
        const val NO_VALUE = 0
    }
}
