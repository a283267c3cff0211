package app.ui.clickablespans;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import hm.j_2;
import links.LinkClickHandler;

/**
 * Same as CallbackLinkSpanD but calls onSecondaryLinkClick; it keeps the paint's link styling and
 * drops the underline.
 */
public final class CallbackLinkSpanA extends ClickableSpan {
    public final LinkClickHandler linkHandler;

    public CallbackLinkSpanA(LinkClickHandler linkClickHandler) {
        this.linkHandler = linkClickHandler;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        j_2.f(view, "widget");
        // Cancels input events still queued on the view, so a pending long-press is not delivered
        // after this click.
        view.cancelPendingInputEvents();
        this.linkHandler.onSecondaryLinkClick();
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        j_2.f(textPaint, "ds");
        super.updateDrawState(textPaint);
        // Must come after super, which turns the underline on.
        textPaint.setUnderlineText(false);
    }
}
