package transitions

import android.content.Context
import formatting.PriceFormatter

/** The screen-transition options under the name BulkOrderFragment calls. */
object ActivityTransitions {
    fun optionsBundle(context: Context) = PriceFormatter.activityOptions(context)

    /** The options for an activity-result launcher (the account verification chooser's name). */
    @JvmStatic
    fun createTransitionOptions(context: Context) = PriceFormatter.transitionOptions(context)
}
