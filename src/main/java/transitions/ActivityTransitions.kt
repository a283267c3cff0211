package transitions

import android.content.Context
import formatting.PriceFormatter

/** The screen-transition options under the name BulkOrderFragment calls. */
object ActivityTransitions {
    fun optionsBundle(context: Context) = PriceFormatter.activityOptions(context)
}
