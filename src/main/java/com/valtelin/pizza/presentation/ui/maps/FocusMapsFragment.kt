/*
 * Wraps the Google map fragment with a transparent, full-size overlay. The overlay tells an
 * optional listener whenever a finger goes down or up on the map, then lets the touch continue.
 * The overlay is built in onAttach and added on top of the map view in onCreateView, so onAttach
 * must run first.
 */
package com.valtelin.pizza.presentation.ui.maps

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.SupportMapFragment

class FocusMapsFragment : SupportMapFragment() {

    interface TouchListener
    {
        fun onTouch()
    }

    // Transparent overlay that reports touches on the map before passing them on
    inner class MapFrameLayout : FrameLayout {

        constructor(context: Context) : super(context)

        /**
         * Only ACTION_DOWN and ACTION_UP are reported, not moves; the event is then always handed
         * to the normal dispatch.
         */
        override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
            if (event != null) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> {
                        listener?.onTouch()
                    }
                }
            }
            return super.dispatchTouchEvent(event)
        }
    }

    lateinit var frameLayout: MapFrameLayout
    var listener: TouchListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        frameLayout = MapFrameLayout(context)
        frameLayout.setBackgroundColor(
            ContextCompat.getColor(context, android.R.color.transparent)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?
    ): View? {
        val mapView = super.onCreateView(inflater, container, state)

        (frameLayout.parent as? ViewGroup)?.removeView(frameLayout)
        (mapView as ViewGroup).addView(frameLayout, ViewGroup.LayoutParams(-1,-1))
        return mapView
    }

}
