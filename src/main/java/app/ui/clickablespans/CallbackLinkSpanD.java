package app.ui.clickablespans;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import hm.j_2;
import links.LinkClickHandler;

/**
 * Span whose click calls onPrimaryLinkClick; it keeps the paint's link styling but drops the
 * underline.
 */
public final class CallbackLinkSpanD extends ClickableSpan {
    public final LinkClickHandler linkHandler;

    public CallbackLinkSpanD(LinkClickHandler linkClickHandler) {
        this.linkHandler = linkClickHandler;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        j_2.f(view, "widget");
        // Cancels input events still queued on the view, so a pending long-press is not delivered
        // after this click.
        view.cancelPendingInputEvents();
        this.linkHandler.onPrimaryLinkClick();
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        j_2.f(textPaint, "ds");
        super.updateDrawState(textPaint);
        // Must come after super, which turns the underline on.
        textPaint.setUnderlineText(false);
    }
}
