/*
 * Runs exactly 50 rounds, each idling the main looper for 200 ms and then sleeping 50 ms of real
 * time: 10 seconds of looper time and 2.5 seconds of wall time in total. It never stops early, and
 * the activity in use after the last round is the one reported. The server is stopped in the
 * finally block even when a step throws.
 */
package com.valtelin.pizza;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.valtelin.pizza.presentation.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import stub.StubServer;

/**
 * The start command (see README): starts the stand-in backend, then the app from its manifest (the
 * Application class and the launcher activity) under Robolectric, idles the main looper through the
 * splash and follows the activities the app starts. It prints the texts on the screen that shows and
 * saves it as target/screen.png. Not part of the test suite (run with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer stub = StubServer.start();
        // A fixed ANDROID_ID makes any value the app derives from the device id the same on every
        // run.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "start-device");
        try {
            Activity activity = Robolectric.buildActivity(LoginActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
                // The real sleep gives work on other threads, such as server calls, time to finish
                // before the next idle.
                Thread.sleep(50);
                Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    // A newly started activity is built from its intent's class name and intent
                    // and becomes the one followed. The previous one is left as it is, not
                    // destroyed.
                    ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                            Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
                    activity = controller.setup().get();
                }
            }
            View root = activity.getWindow().getDecorView();
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            printTexts(root);
            // The decor view is measured and laid out at exactly 1080 by 1920, matching the
            // bitmap, so the whole screen is drawn at that size.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // The quality value has no effect on PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Saved " + png.getAbsolutePath());
        } finally {
            stub.stop();
        }
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped along with its whole subtree, since its children
        // cannot show either.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Texts are printed indented in depth-first tree order, and empty ones are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
