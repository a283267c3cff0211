package com.valtelin.pizza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtelin.pizza.presentation.ui.login.LoginActivity;
import com.valtelin.pizza.presentation.ui.main.MainActivity;
import com.valtelin.pizza.support.AppTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Job A1: the app's start routes on the remote config and the stored login. */
public class AppStartTest extends AppTest {

    @After
    public void clearConfig() {
        System.clearProperty("remoteconfig.android_maintenance_enabled");
        System.clearProperty("remoteconfig.android_maintenance_title");
    }

    private static Activity start() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void withoutStoredLoginTheLoginChooserShows() {
        Activity activity = start();
        View root = activity.getWindow().getDecorView();
        waitFor(() -> shows(root, activity.getString(R.string.lt_log_in_with_email)));
        assertTrue(shows(root, activity.getString(R.string.lt_welcome)));
    }

    @Test
    public void withStoredLoginSplashStartsTheMainScreen() {
        storeLogin("ana@example.com");
        Activity activity = start();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void maintenanceSettingShowsTheMaintenancePage() {
        System.setProperty("remoteconfig.android_maintenance_enabled", "true");
        System.setProperty("remoteconfig.android_maintenance_title", "Back soon");
        storeLogin("ana@example.com");
        Activity activity = start();
        waitFor(() -> shows(activity.getWindow().getDecorView(), "Back soon"));
        assertNotNull(activity.findViewById(R.id.maintenance_message));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
