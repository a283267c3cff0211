package productlist

import android.app.Activity
import android.app.Dialog
import android.content.Intent

/**
 * The settings button of the "complete your account" dialog on the product list: like the product
 * screen's, it returns RESULT_OK with EXTRA_GO_TO_ACC_SETTINGS so the main screen opens the account
 * tab, and closes the list.
 */
class NoAccountDetailsDialog(private val activity: Activity) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("[EXTRA].EXTRA_GO_TO_ACC_SETTINGS", true))
        dialog.dismiss()
        activity.finish()
    }
}
