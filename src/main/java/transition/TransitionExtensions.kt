package transition

import android.content.Context
import formatting.PriceFormatter

// The Context forms the screens take their transition options by; each hands on to
// formatting.PriceFormatter (a Bundle for startActivity, an ActivityOptionsCompat for a launcher).

fun Context.transitionBundle() = PriceFormatter.activityOptions(this)

fun Context.transitionOptions() = PriceFormatter.transitionOptions(this)
