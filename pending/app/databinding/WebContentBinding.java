package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds a button, a label and a WebView. super(0, ...) declares no observable local fields, so no
 * property changes are tracked.
 */
public abstract class WebContentBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final TextView textView;
    public final WebView webView;

    public WebContentBinding(Object obj, View view, MaterialButton materialButton, TextView textView, WebView webView) {
        super(obj, view, 0);
        this.button = materialButton;
        this.textView = textView;
        this.webView = webView;
    }
}
