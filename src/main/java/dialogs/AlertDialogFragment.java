/*
 * A Dialog that renders one HTML page in a WebView, with the page name as its title and a button
 * that dismisses it. The three strings are set at construction and read once, in onCreate, to
 * build the view.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.valtelin.pizza.R;

import app.databinding.WebContentBinding;

/**
 * Shows one static page (terms and conditions, data privacy policy) over the screen: its name as
 * the title, its HTML content with the written date below it, and a button that closes it.
 */
public final class AlertDialogFragment extends Dialog {
    public final String name;
    public final String content;
    public final String writtenDate;

    public AlertDialogFragment(String name, String content, String writtenDate, Context context) {
        super(context);
        this.name = name;
        this.content = content;
        this.writtenDate = writtenDate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView below, or the platform
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        WebContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_pages_webview, null, false);
        setContentView(binding.getRoot());
        binding.textView.setText(name);
        // A null content becomes an empty page, so the date can still be appended to it.
        String page = content != null ? content : "";
        if (writtenDate != null) {
            // The date is HTML-escaped before being wrapped in a paragraph, so characters such as
            // < in it show as text, not markup.
            page += "<p>" + TextUtils.htmlEncode(writtenDate) + "</p>";
        }
        binding.webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
        binding.button.setOnClickListener(view -> dismiss());
        Window window = getWindow();
        if (window != null) {
            // The transparent background lets only the layout's own shape show; full width with
            // wrapped height sizes the window to the content.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
