/*
 * Joins JsMessageSender and WebNavigationListener, exposing send to page JavaScript through the
 * JavascriptInterface annotation.
 */
package web.bridge;

import android.webkit.JavascriptInterface;

import webpayment.JsMessageSender;
import webpayment.WebNavigationListener;

import org.json.JSONException;

public interface WebMessageBridge extends JsMessageSender, WebNavigationListener {
    @Override
    @JavascriptInterface
    void send(int messageType, String message) throws JSONException;
}
