package navigation

import android.content.Context
import formatting.PriceFormatter

/** The screen-transition options bundle under the name AccountFragment calls. */
fun makeOptions(context: Context) = PriceFormatter.activityOptions(context)
