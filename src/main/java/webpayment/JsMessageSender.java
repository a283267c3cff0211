/*
 * Receives a page id and text; annotated so page scripts can call it.
 */
package webpayment;

import android.webkit.JavascriptInterface;

import org.json.JSONException;

public interface JsMessageSender {

    @JavascriptInterface
    void send(int pageID, String script) throws JSONException;
}
