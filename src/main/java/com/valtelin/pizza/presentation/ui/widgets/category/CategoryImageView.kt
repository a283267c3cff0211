/*
 * An image view that is measured as usual and then forced square: its height is replaced with its
 * measured width, so 300 by 180 becomes 300 by 300.
 */
package com.valtelin.pizza.presentation.ui.widgets.category

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class CategoryImageView(
    ctx: Context,
    attributeSet: AttributeSet?
): AppCompatImageView(ctx, attributeSet, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

}
