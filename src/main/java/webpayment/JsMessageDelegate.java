/*
 * Forwards each send call, which page scripts can make once the object is exposed to a WebView, to
 * the sender given at construction.
 */
package webpayment;

import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

public final class JsMessageDelegate implements JsMessageSender {
    public final JsMessageSender delegate;

    public JsMessageDelegate(JsMessageSender listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        delegate = listener;
    }

    @Override
    @JavascriptInterface
    public void send(int pageID, String message) throws JSONException {
        // A null message throws here, so the delegate never sees null.
        Intrinsics.checkNotNullParameter(message, "message");
        delegate.send(pageID, message);
    }
}
