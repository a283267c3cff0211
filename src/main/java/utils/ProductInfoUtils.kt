package utils

import android.app.Dialog
import android.content.Context
import dialogs.DialogUtils
import formatting.PriceFormatter

// The helpers under the names the product info screen imports them by.

fun formatPrice(price: String?) = PriceFormatter.formatPrice(price)

fun showAccountDetailsDialog(context: Context, onSettings: (Dialog) -> Unit) = DialogUtils.showAccountDetailsDialog(context, onSettings)

fun transitionOptions(context: Context) = PriceFormatter.activityOptions(context)
