/*
 * Abstract binding base for a page screen with an image, a title and a web view, all supplied by a
 * subclass. The PageHandler field is left for subclasses to set through the abstract setHandler.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.presentation.ui.account.pages.PageHandler;

public abstract class PagesBinding extends ViewDataBinding {

    public PageHandler mHandler;
    public final ImageView imageView;
    public final TextView titleText;
    public final WebView webView;

    public PagesBinding(Object _bindingComponent, View _root,
        ImageView imageView, TextView titleText, WebView webView) {
        // 0: no observable field slots at this level.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.webView = webView;
    }
    public abstract void setHandler(PageHandler Handler);

}
