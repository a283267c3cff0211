package webclient

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import webpayment.WebNavigationListener

/**
 * Hands every navigation of the payment page to the listener. The app's own API addresses
 * (the gateway's callback, success, failure and cart redirects) are the listener's to re-post or
 * end, so the WebView does not load them itself; the gateway's pages load as usual.
 */
class EghlWebViewClient(private val listener: WebNavigationListener) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        listener.onNavigationRequest(view, request)
        return request?.url?.path?.startsWith("/api/v1/") == true
    }
}
