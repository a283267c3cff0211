/*
 * Draws a row of indicator dots for a ViewPager and marks the selected page by scaling and tinting
 * its dot. setViewPager registers this view as a page listener and builds one dot per adapter
 * page. onPageSelected then moves the highlight. When hasExtraPages is true, the looping copies at
 * both ends get hidden dots, and their positions map to the matching real pages. hasExtraPages
 * must therefore be set before setViewPager.
 */
package com.valtelin.pizza.presentation.ui.widgets.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.valtelin.pizza.R


import pager.IndicatorClickListener

import java.util.ArrayList

class PagerIndicatorView : LinearLayoutCompat, ViewPager.OnPageChangeListener {

    lateinit var viewPager: ViewPager
        private set

    private var selectedPage = DEFAULT_INDEX
    private var selectedScale = 0f
    private var selectedColor: Int = 0
    private var unselectedColor: Int = 0
    private var indicatorRes: Int = 0
    private var indicatorSize: Int = 0
    private var listenerRegistered: Boolean = true
    private var indicators: ArrayList<AppCompatImageView> = ArrayList()
    var hasExtraPages = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = HORIZONTAL
        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PagerIndicatorView, 0, 0
        )
        indicatorRes = styledAttributes.getResourceId(
            0,
            R.drawable.ic_pager_indicator
        )
        // Width and height of each dot in pixels. The fallback of 48 is raw pixels, not dp.
        indicatorSize = styledAttributes.getDimensionPixelSize(
            3,
            48
        )
        selectedScale = styledAttributes.getFloat(
            1,
            1.5f
        )
        selectedColor = styledAttributes.getColor(
            2,
            ContextCompat.getColor(context, R.color.astronaut)
        )


        unselectedColor = styledAttributes.getColor(
                4,
                ContextCompat.getColor(context, R.color.pale_sky)
            )
        styledAttributes.recycle()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {}

    override fun onPageSelected(position: Int) {
        setSelectedPage(position)
    }

    private fun setSelectedPage(position: Int) {
        var position = position
        // Maps copy positions to real ones. With 5 pages (C,A,B,C,A), position 0 becomes 3 and
        // position 4 becomes 1, so the dot of the real page lights up. With a single page the
        // count is not above 1, and nothing is mapped.
        if (hasExtraPages) {
            if (viewPager.adapter!!.count > 1) {
                if (position == DEFAULT_INDEX) {
                    position = viewPager.adapter!!.count - 2
                }
                if (position == viewPager.adapter!!.count - 1) {
                    position = 1
                }
            }
        }
        val currImage = indicators[selectedPage]
        val currPosition = indicators[position]
        // The old dot returns to scale 1 and the unselected tint before the new dot grows to
        // selectedScale. If both are the same dot, the later calls win and it stays highlighted.
        currImage.animate().scaleX(1f).scaleY(1f).start()
        currImage.setColorFilter(unselectedColor)
        currPosition.animate().scaleX(selectedScale).scaleY(selectedScale).start()
        currPosition.setColorFilter(selectedColor)
        selectedPage = position
    }


    fun setViewPager(viewPager: ViewPager) {
        this.viewPager = viewPager
        if (listenerRegistered) {
            viewPager.addOnPageChangeListener(this)
        }
        if (viewPager.adapter != null) {
            // A repeated call clears the old dots first, so a new adapter does not add a second
            // row.
            if (indicators.isNotEmpty()) {
                indicators = ArrayList()
                removeAllViews()
            }
            // Builds one dot per adapter page, copies included, so dot indices match pager
            // positions. Each dot's click listener gets its own index.
            for (i in 0 until viewPager.adapter!!.count) {
                val params =
                    LayoutParams(indicatorSize, indicatorSize)
                val indicator = AppCompatImageView(context, null)
                indicator.setImageResource(indicatorRes)
                indicator.setColorFilter(unselectedColor)
                indicator.setOnClickListener(IndicatorClickListener(this, i))
                indicator.layoutParams = params
                indicators.add(indicator)
                addView(indicator)
            }

            // Highlights the stored selection on the new dots. A stored 0 is mapped like any other
            // selected position.
            setSelectedPage(selectedPage)

            if (hasExtraPages) {
                if (viewPager.adapter!!.count > 1) {
                    indicators[0].visibility = View.GONE
                    indicators[viewPager.adapter!!.count - 1].visibility =
                        View.GONE
                }
            }
        }
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }
}
