package app.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.ExceptionHelper;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;

import app.ui.ActivityTransitions;

/**
 * A clickable text span that opens a web page in an outside app through ACTION_VIEW.
 */
public final class WebsiteLinkSpan extends ClickableSpan {
    public final EditAccountDetailsActivity activity;

    public WebsiteLinkSpan(EditAccountDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        try {
            Uri uri = Uri.parse("https://shop.example");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            Bundle bundle = ActivityTransitions.createOptions(activity);
            activity.startActivity(intent, bundle);
        } catch (Exception e) {
            // Any failure to start the activity, such as ActivityNotFoundException, is reported
            // here instead of crashing.
            ExceptionHelper.report(e, e);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Keeps the link colour from ClickableSpan and only turns off the underline.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
