/*
 * Clickable text span that routes a tap to the account handler's terms action and draws as a link
 * without an underline.
 */
package textlinks;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.registration.AccountHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLinkSpan extends ClickableSpan {

    public final AccountHandler callback;


    public ActionLinkSpan(AccountHandler callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // Cancels clicks already queued on the widget, so the tap is not also handled as a normal
        // click.
        widget.cancelPendingInputEvents();
        callback.onTermsClick();
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super applies the link colour and underline; the underline is then turned off.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
