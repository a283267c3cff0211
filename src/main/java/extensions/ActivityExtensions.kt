package extensions

import android.app.Dialog
import android.content.Context
import dialogs.DialogUtils
import formatting.PriceFormatter

// The Context forms the product list screen takes its transition options and its "complete your
// account" dialog by; each hands on to formatting.PriceFormatter / dialogs.DialogUtils.

fun Context.options() = PriceFormatter.activityOptions(this)

fun Context.launcherOptions() = PriceFormatter.transitionOptions(this)

fun Context.noAccDetailsDialog(onSettings: (Dialog) -> Unit) = DialogUtils.showAccountDetailsDialog(this, onSettings)

fun Context.transitionOptions() = PriceFormatter.transitionOptions(this)
