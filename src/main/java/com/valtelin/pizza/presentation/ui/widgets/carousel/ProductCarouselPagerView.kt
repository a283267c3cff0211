/*
 * Shows product images in a looping ViewPager. ProductInfoAdapter pads the URL list with a copy at
 * each end. ProductCarouselPageListener jumps from a settled copy to the real page.
 * ProductCarouselScroller stretches page animations by a styled factor. An AutoScrollHandler
 * message is removed on touch down and on detach, and requeued on touch release, item change and
 * attachment, so each of these restarts the interval. setCarouselAdapter has to run before
 * attachment can schedule and before scroll durations become non-zero.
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

import app.databinding.ItemImageBinding

import com.valtelin.pizza.R


import pager.AutoScrollHandler
import pager.CarouselClickListener

class ProductCarouselPagerView : ViewPager {

    lateinit var adapter: ProductCarouselAdapter<*, *>

    @SuppressLint("HandlerLeak")
    private val autoScrollHandler: AutoScrollHandler
    /**
     * Public, so callers can change the delay in milliseconds. It is still replaced by 5000
     * whenever setCarouselAdapter runs.
     */
    @JvmField var autoScrollInterval: Long = 0
    private var scrollFactor: Float = 3F
    private var autoScrollEnabled: Boolean = true

    private lateinit var scroller: ProductCarouselScroller

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

        autoScrollHandler =
            AutoScrollHandler(this, Looper.getMainLooper(), 1)

        // The pager's field mScroller is replaced with a scroller that stretches every page
        // animation. getDeclaredField throws if no such field exists.
        val scrollerField = ViewPager::class.java.getDeclaredField("mScroller")
        scrollerField.isAccessible = true
        // sInterpolator is read with get(null), so it is a static field. Its Interpolator is reused by the
        // new scroller.
        val interpolatorField =
            ViewPager::class.java.getDeclaredField("sInterpolator")
        interpolatorField.isAccessible = true

        scroller = ProductCarouselScroller(context, interpolatorField.get(null) as Interpolator)
        scrollerField.set(this, scroller)
        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CarouselPagerView, 0, 0
        )
        // Styled values set the interval (default 1500 ms) and the scroll factor (default 2.5).
        // Touch handling in onTouchEvent runs only when the boolean attribute is true.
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
            // Touch down drops the pending message, and release or cancel queues one after a full
            // interval, so no timed message fires during a gesture.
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
     * Any item change, including the listener's copy jumps, removes the pending message and
     * schedules a fresh one.
     */
    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        autoScrollHandler.removeMessages(0)
        super.setCurrentItem(item, smoothScroll)
        scheduleAutoScroll(autoScrollInterval)
    }


    fun scheduleAutoScroll(delay: Long) {
        autoScrollHandler.removeMessages(0)
        autoScrollHandler.sendEmptyMessageDelayed(0, delay)
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (::adapter.isInitialized) {
            scheduleAutoScroll(autoScrollInterval)
        }
    }


    override fun onDetachedFromWindow() {
        autoScrollHandler.removeMessages(0)
        super.onDetachedFromWindow()
    }


    fun setCarouselAdapter(viewPagerAdapter: ProductInfoAdapter) {
        super.setAdapter(viewPagerAdapter)
        adapter = viewPagerAdapter
        // Scroller durations stay at 0 until this line, so page moves made before an adapter is
        // set have no animation.
        scroller.durationScale = scrollFactor
        autoScrollInterval = 5000
    }


    inner class ProductCarouselScroller(context: Context?, interpolator: Interpolator?) :
        Scroller(context, interpolator) {

        /**
         * Multiplier that startScroll applies, truncated to Int. For example, a 300 ms move with a
         * factor of 2.5 takes 750 ms.
         */
        var durationScale = 0f

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, (duration * durationScale).toInt())
        }
    }


    class ProductCarouselPageListener(private val pager: ProductCarouselPagerView) :
        OnPageChangeListener {

        init {
            // Starts on index 1, the first real image. The caller must still add this listener to
            // the pager.
            pager.setCurrentItem(1, false)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // An offset of 0 and 0 pixels mean the pager rests exactly on a page. For URLs u1,u2
            // the list is u2,u1,u2,u1. Resting on index 0 jumps to 2 and resting on 3 jumps to 1,
            // both without animation.
            if (position == 0 && positionOffset == 0f && positionOffsetPixels == NO_VALUE) {
                pager.setCurrentItem(pager.adapter.count - 2, false)
            }
            if (position == pager.adapter.count - 1 && positionOffset == 0f && positionOffsetPixels == NO_VALUE) {
                pager.setCurrentItem(1, false)
            }
        }

        override fun onPageSelected(position: Int) {
        }
    }


    abstract class ProductCarouselAdapter<B : ViewDataBinding, T>(
        var context: Context?,
        var items: ArrayList<T>
    ) :
        PagerAdapter() {

        protected var layoutRes = R.layout.item_product_info_carousel

        /**
         * The URL list passed in gains the two copies itself. An empty list throws from first(),
         * and a single URL becomes three copies of it.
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

        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        /**
         * Inflates without attaching, binds the item at this position, then adds the root so that
         * destroyItem removes that same view.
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


    class ProductInfoAdapter(
        private val adapterContext: Context?,
        list: ArrayList<String>
    ) : ProductCarouselAdapter<ItemImageBinding, String>(adapterContext, list) {
        val onItemClick: (String) -> Unit = {}

        override fun bindItem(binding: ItemImageBinding, item: String) {
            // Each URL is loaded as given, without a base prefix, and no error drawable is set.
            // adapterContext!! throws if the context is null.
            binding.root.setOnClickListener(CarouselClickListener(this, item, 1))
            Glide.with(adapterContext!!).load(item)
                .placeholder(R.drawable.placeholder_image_buffer)
                .into(binding.imageView)
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
