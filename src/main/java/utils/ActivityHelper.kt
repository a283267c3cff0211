package utils

import android.content.Context
import formatting.PriceFormatter

/** The launcher transition options under the name AccountAddressActivity calls. */
object ActivityHelper {
    fun getEnterActivityOptions(context: Context) = PriceFormatter.transitionOptions(context)
}
