/*
 * Makes a stretch of text tappable so that a tap calls the handler's onPrivacyClick, drawn as a
 * link without an underline.
 */
package app.register.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import registration.RegisterHandler;

import kotlin.jvm.internal.Intrinsics;

public final class SecondLinkSpan extends ClickableSpan {
    public final RegisterHandler listener;

    public SecondLinkSpan(RegisterHandler listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Drops the host view's own pending click or long press, so only this span handles the
        // tap.
        widget.cancelPendingInputEvents();
        this.listener.onPrivacyClick();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // super applies link colour and underline; this removes the underline.
        ds.setUnderlineText(false);
    }
}
