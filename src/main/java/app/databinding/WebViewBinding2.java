/*
 * Abstract binding holding only a WebView, which comes in through the constructor, with no local
 * fields to observe.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding2 extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public WebViewBinding2(Object _bindingComponent, View _root,
      WebView webView) {
    // 0 local fields means this binding registers no observers.
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
