/*
 * Clickable text span that opens a fixed web address in a viewing app. It starts the intent from
 * the activity with the Bundle from PriceFormatter.activityOptions and draws the link without an
 * underline.
 */
package app.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;

import formatting.PriceFormatter;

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
            Bundle bundle = PriceFormatter.activityOptions(activity);
            activity.startActivity(intent, bundle);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The super call applies the default link styling first; only the underline is then
        // switched off.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
