/*
 * A clickable text span that routes taps to the link handler's privacy callback and draws its text
 * as a link without an underline.
 */
package app.ui.clickablespans;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.registration.LinkClickHandler;

public final class CallbackLinkSpanA extends ClickableSpan {
    public final LinkClickHandler linkHandler;

    public CallbackLinkSpanA(LinkClickHandler linkClickHandler) {
        this.linkHandler = linkClickHandler;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        // Cancels clicks or long presses already posted for the widget before the callback runs.
        view.cancelPendingInputEvents();
        this.linkHandler.onPrivacyClick();
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        super.updateDrawState(textPaint);
        // super sets the link colour and underline; only the underline is then removed.
        textPaint.setUnderlineText(false);
    }
}
