package base

import android.widget.Toast
import androidx.lifecycle.Observer
import com.valtelin.pizza.presentation.ui.account.pages.PagesActivity
import pages.state.FaqState
import pages.state.PrivacyPolicyState
import util.CoroutineUtils

/**
 * A static page's state on PagesActivity: type 0 the FAQ, any other type the data privacy policy.
 * Idle (a fetch running) shows the loading dialog, Success shows the page's HTML, Failure its message.
 */
class PageStateObserver(val activity: PagesActivity, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (value) {
            is FaqState.Idle, is PrivacyPolicyState.Idle -> CoroutineUtils.showLoadingDialog(activity)
            is FaqState.Success -> activity.showPage(value.data.data?.content)
            is PrivacyPolicyState.Success -> activity.showPage(value.data.data?.content)
            is FaqState.Failure -> activity.showPageError(value.message)
            is PrivacyPolicyState.Failure -> activity.showPageError(value.message)
            else -> {}
        }
    }
}

/** Closes the loading dialog and shows [content] (HTML) in the page's web view. */
internal fun PagesActivity.showPage(content: String?) {
    CoroutineUtils.loadingDialog?.dismiss()
    binding.webView.loadDataWithBaseURL(null, content ?: "", "text/html", "UTF-8", null)
}

/** Closes the loading dialog and shows [message] in a toast that replaces the previous one. */
internal fun PagesActivity.showPageError(message: String?) {
    CoroutineUtils.loadingDialog?.dismiss()
    toast = Toast.makeText(this, message, Toast.LENGTH_SHORT).also { it.show() }
}
