package extensions

import android.content.Context
import formatting.PriceFormatter

// The Context forms the splash and e-mail verification screens take their transition options by;
// each hands on to formatting.PriceFormatter.

fun Context.activityOptionsBundle() = PriceFormatter.activityOptions(this)

fun Context.transitionBundle() = PriceFormatter.activityOptions(this)
