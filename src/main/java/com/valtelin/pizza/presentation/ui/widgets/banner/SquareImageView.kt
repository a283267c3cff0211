package com.valtelin.pizza.presentation.ui.widgets.banner

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

/**
 * SquareImageView class is used
 * to make an image view to be square shaped
 */
class SquareImageView : AppCompatImageView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0)

    /**
     * Measure the view and its content to determine the measured width and the
     * measured height.
     *
     * @param widthMeasureSpec horizontal space requirements as imposed by the parent. The
     * requirements are encoded with
     * [android.view.View.MeasureSpec].
     * @param heightMeasureSpec vertical space requirements as imposed by the parent. The
     * requirements are encoded with
     * [android.view.View.MeasureSpec].
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The height is forced to the measured width, so the view is always square and sized by
        // its width. The parent's height spec only affects the first measure pass.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }
}
