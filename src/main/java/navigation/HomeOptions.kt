package navigation

import android.content.Context
import formatting.PriceFormatter

// The transition options under the names the home tab calls: for a launcher, and for startActivity.

fun launchOptions(context: Context) = PriceFormatter.transitionOptions(context)

fun startOptions(context: Context) = PriceFormatter.activityOptions(context)
