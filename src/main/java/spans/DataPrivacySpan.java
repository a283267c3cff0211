package spans;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The data privacy link of the account forms' agreement text: a tap goes to the handler; the link
 * is drawn without an underline.
 */
public final class DataPrivacySpan extends ClickableSpan {
    public final LinkHandler handler;

    public DataPrivacySpan(LinkHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View widget) {
        widget.cancelPendingInputEvents();
        if (handler != null) {
            handler.onPrivacyClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
