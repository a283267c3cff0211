package com.valtelin.pizza.presentation.ui.product.lists

import android.content.res.ColorStateList
import android.view.View

// The view helpers the product list screen's connectivity observer calls.

fun View.goneIf(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun View.backgroundTintColor(color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}
