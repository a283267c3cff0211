/*
 * Holds a layout's WebView and an AppCompatTextView as public final fields, with no observable
 * fields or variables; putting content into them is left to callers.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

  public WebViewBinding(Object _bindingComponent, View _root,
      WebView webView, AppCompatTextView contentText) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
    this.contentText = contentText;
  }

  public final WebView webView;

  public final AppCompatTextView contentText;
}
