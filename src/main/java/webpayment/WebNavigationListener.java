/*
 * Receives a WebView's navigation requests plus one no-argument callback per outcome or user
 * action, such as retry, timeout or approval.
 */
package webpayment;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public interface WebNavigationListener {
    void onNavigationRequest(WebView view, WebResourceRequest request);

    void onRetry();

    void onClose();

    void onCancel();

    void onTimeout();

    void onFinish();

    void onError();

    void onApproved();

    void onDeclined();

    void onSuccess();
}
