/*
 * Hosts the eGHL hosted payment page in a WebView and turns what happens there into results for
 * the caller. On creation it reads the request parameters from the launching intent, builds a
 * self-submitting HTML form that POSTs them to the gateway URL, and loads that form as base64
 * data. Navigations handed to onNavigationRequest are matched against backend paths: callback and
 * success paths are re-posted in the WebView, while cart and failure paths finish the activity
 * with a cancelled result. The activity is also given to JsMessageDelegate as a WebMessageBridge,
 * and send opens the order-success screen when it gets code 200 with JSON. Pressing back asks for
 * confirmation and then returns the same cancelled result.
 */
package com.valtelin.pizza.presentation.ui.checkout.eghl

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import com.valtelin.pizza.R
import com.valtelin.pizza.presentation.ui.checkout.placeorder.PlaceOrderSuccessActivity
import app.obsaria.EghlActivityBase
import app.databinding.WebViewBinding2 as WebViewBinding
import app.callbacks2.DispatchingCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import web.bridge.WebMessageBridge
import connectivity.ConnectivityViewModel
import dialogs.DialogUtils
import formatting.PriceFormatter
import util.CoroutineUtils
import org.json.JSONObject
import webpayment.EghlRequestParams
import webpayment.JsMessageDelegate
import analytics.AnalyticsLogger as EventTracker
import webclient.EghlWebViewClient
import java.nio.charset.Charset

/**
 * Implements WebMessageBridge so the activity itself can be handed to JsMessageDelegate.
 */
class EGHLActivity : EghlActivityBase(), WebMessageBridge {

    private lateinit var binding: WebViewBinding

    /**
     * Built on first access, which is the observe call at the end of onCreate, so each activity
     * instance creates its own instance.
     */
    @JvmField val viewModel: Lazy<ConnectivityViewModel> = lazy {
        ConnectivityViewModel(application)
    }

    /**
     * On API 33 and up the typed overload is used; below that the untyped read is cast with as?,
     * so an extra of another type gives null rather than an exception.
     */
    private val paymentWrapper: EghlRequestParams? by lazy {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("[EXTRA].EXTRA_EGHL_WRAPPER") as? EghlRequestParams
        else
            intent.getParcelableExtra(
                "[EXTRA].EXTRA_EGHL_WRAPPER",
                EghlRequestParams::class.java
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        EventTracker.logEvent(this, "eghl_page_view_open")


        binding = DataBindingUtil.setContentView(this, R.layout.activity_eghl)
        binding.lifecycleOwner = this

        // The callback is enabled from the start, so back always goes through the dialog; the
        // activity only finishes inside the dialog's confirm lambda.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                DialogUtils.showPaymentCancelledDialog(this@EGHLActivity) { dialog ->
                    dialog.dismiss()
                    // The result code is RESULT_OK even for a cancel, so the caller has to read
                    // the EXTRA_MERCHANT_CANCELLED flag to tell the outcome.
                    Intent().apply {
                        putExtra("[EXTRA].EXTRA_MERCHANT_CANCELLED", true)
                        this@EGHLActivity.setResult(RESULT_OK, this)
                    }
                    finish()
                }
            }
        })

        // When the extra is missing the whole block is skipped and nothing is loaded, but the back
        // handler and the observer still work.
        paymentWrapper?.apply {
            // The body's onload submits the form, so the gateway receives the POST as soon as the
            // page loads. Every value goes through htmlAttr, so a customer name such as Tom "T" is
            // sent as Tom &quot;T&quot; and cannot close the attribute early. A null field becomes
            // the text "null", because toString on null returns that.
            val dataHtml = """
            <!DOCTYPE html>
            <html>
            <body onload="document.frmPaymentV2.submit()">
            <form method="POST" id="frmPaymentV2" name='frmPaymentV2' action="${htmlAttr(this.paymentGatewayBaseUrl)}">
            <input style="display:none;" type="text" name="TransactionType" value="${htmlAttr(this.transactionType)}"/>
            <br />
            <input style="display:none;" type="text" name="PymtMethod" value="${htmlAttr(this.paymentMethod)}"/>
            <br />
            <input style="display:none;" type="text" name="ServiceID" value="${htmlAttr(this.serviceId)}"/>
            <br />
            <input style="display:none;" type="text" name="PaymentID" value="${htmlAttr(this.paymentId)}"/>
            <br />
            <input style="display:none;" type="text" name="OrderNumber" value="${htmlAttr(this.orderNumber)}"/>
            <br />
            <input style="display:none;" type="text" name="PaymentDesc" value="${htmlAttr(this.paymentDesc)}"/>
            <br />
            <input style="display:none;" type="text" name="MerchantApprovalURL" value="${htmlAttr(this.merchantApprovalUrl)}"/>
            <br />
            <input style="display:none;" type="text" name="MerchantUnApprovalURL" value="${htmlAttr(this.merchantUnApprovalUrl)}"/>
            <br />
            <input style="display:none;" type="text" name="MerchantReturnURL" value="${htmlAttr(this.merchantReturnUrl)}"/>
            <br />
            <input style="display:none;" type="text" name="MerchantCallBackURL" value="${htmlAttr(this.merchantCallbackUrl)}"/>
            <br />
            <input style="display:none;" type="text" name="Amount" value="${htmlAttr(this.amount)}"/>
            <br />
            <input style="display:none;" type="text" name="CurrencyCode" value="${htmlAttr(this.currencyCode)}"/>
            <br />
            <input style="display:none;" type="text" name="CustName" value="${htmlAttr(this.custName)}"/>
            <br />
            <input style="display:none;" type="text" name="CustPhone" value="${htmlAttr(this.custPhone)}"/>
            <br />
            <input style="display:none;" type="text" name="CustEmail" value="${htmlAttr(this.custEmail)}"/>
            <br />
            <input style="display:none;" type="text" name="CustIP" value="${htmlAttr(this.custIp)}"/>
            <br />
            <input style="display:none;" type="text" name="PageTimeout" value="${htmlAttr(this.pageTimeout)}"/>
            <br />
            <input style="display:none;" type="text" name="LanguageCode" value="${htmlAttr(this.languageCode)}"/>
            <br />
            <input style="display:none;" type="text" name="HashValue" value="${htmlAttr(this.hashValue)}"/>
            <br />
            </form>
            </body>
            </html>
        """.trimIndent()

            val webView = binding.webView
            // JavaScript must be on for the onload submit and for the interface added below.
            webView.settings.javaScriptEnabled = true
            webView.settings.allowContentAccess = true
            webView.settings.allowFileAccess = true
            webView.settings.domStorageEnabled = true
            webView.webViewClient = EghlWebViewClient(this@EGHLActivity)
            // Scripts see the delegate as window.SnRPizza. It is added before loadData because an
            // interface only takes effect on the next page load.
            webView.addJavascriptInterface(JsMessageDelegate(this@EGHLActivity), "SnRPizza")
            // With the "base64" encoding argument, characters such as '#' and '%' in the HTML need
            // no percent-escaping. NO_PADDING drops the trailing '=' characters.
            webView.loadData(
                Base64.encodeToString(dataHtml.toByteArray(Charsets.UTF_8), Base64.NO_PADDING),
                "text/html",
                "base64"
            )
        }

        viewModel.value.observe(this@EGHLActivity, DispatchingCallback(26, this@EGHLActivity))
    }

    // Escapes a value for use inside a double-quoted HTML attribute
    private fun htmlAttr(value: Any?): String = TextUtils.htmlEncode(value.toString())

    /**
     * Only apiCode 200 with a non-empty payload does anything; other codes and empty strings are
     * ignored. For {"data":{"job_oder_number":"A1"}} the success screen gets "A1". A payload
     * without those keys makes org.json throw a JSONException.
     */
    override fun send(apiCode: Int, stringData: String) {
        when (apiCode) {
            200 -> {
                if (stringData.isNotEmpty()) {
                    val dataObject = JSONObject(stringData)
                    val jobOrderNumber = dataObject.getJSONObject("data").getString("job_oder_number")
                    EventTracker.logEvent(this, "eghl_place_order_success")
                    Intent(this@EGHLActivity, PlaceOrderSuccessActivity::class.java).apply {
                        putExtra("[EXTRA].EXTRA_JOB_ORDER_NUMBER", jobOrderNumber)
                        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back
                        // from the success screen cannot return to checkout or this payment page.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        // Inside apply, this is the Intent being started, while finish() resolves
                        // to the activity.
                        startActivity(this, PriceFormatter.activityOptions(this@EGHLActivity))
                        finish()
                    }
                }
            }
        }
    }

    override fun onApproved() {
    }

    override fun onDeclined() {
    }

    /**
     * Shows the shared loading dialog; onTimeout is the method that dismisses it through
     * CoroutineUtils.loadingDialog.
     */
    override fun onCancel() {
        CoroutineUtils.showLoadingDialog(this)
    }

    override fun onSuccess() {

    }

    /**
     * A null request gives the string "null", which matches no path, so nothing happens. The
     * checks are substring tests and the first match wins. The callback and success paths are
     * re-sent as a POST with an empty body. The cart and failure paths end the activity the same
     * way a confirmed back press does.
     */
    override fun onNavigationRequest(webView: WebView?, request: WebResourceRequest?) {
        val url = request?.url?.toString()

        if ("/api/v1/eghl/callback-payment" in url.toString()) {
            webView?.postUrl(url.toString(), "".toByteArray(Charset.defaultCharset()))
        } else if ("/api/v1/cart/cart-items" in url.toString()) {
            Intent().also { intent ->
                intent.putExtra("[EXTRA].EXTRA_MERCHANT_CANCELLED", true)
                this@EGHLActivity.setResult(RESULT_OK, intent)
                finish()
            }
        } else if ("/api/v1/eghl/payment-successful" in url.toString()) {
            webView?.postUrl(url.toString(), "".toByteArray(Charset.defaultCharset()))
        } else if ("/api/v1/eghl/payment-failed" in url.toString()) {
            Intent().also { intent ->
                intent.putExtra("[EXTRA].EXTRA_MERCHANT_CANCELLED", true)
                this@EGHLActivity.setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onError() {

    }

    override fun onFinish() {

    }

    override fun onRetry() {
    }

    override fun onClose() {
    }

    override fun onTimeout() {
        try {
            // Dismissing can throw when the dialog's window is no longer attached. The error is
            // recorded to Crashlytics instead of crashing the timeout path.
            CoroutineUtils.loadingDialog?.dismiss()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
