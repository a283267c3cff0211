/*
 * Maps each About Us state to one call on PagesActivity.
 */
package observers

import androidx.lifecycle.Observer
import base.showPage
import base.showPageError
import com.valtelin.pizza.presentation.ui.account.pages.PagesActivity
import pages.state.AboutUsState
import util.CoroutineUtils

/** The About Us page's state on PagesActivity, rendered as base.PageStateObserver renders the others. */
class AboutUsObserver(val kind: Int, val activity: PagesActivity) : Observer<AboutUsState> {
    override fun onChanged(value: AboutUsState) {
        // Idle, not Loading, opens the dialog; a Success whose inner data is null sends null
        // content to showPage; other states do nothing.
        when (value) {
            is AboutUsState.Idle -> CoroutineUtils.showLoadingDialog(activity)
            is AboutUsState.Success -> activity.showPage(value.data.data?.content)
            is AboutUsState.Failure -> activity.showPageError(value.message)
            else -> {}
        }
    }
}
