/*
 * Starts the login activity as a launcher would and waits on the looper to see where the start
 * sequence leads. With no stored login it leads to the chooser, with one it leads to the main
 * screen, and with maintenance enabled in the remote config it leads to the maintenance page.
 * Remote config values are set as system properties and cleared after each test, so one test's
 * setting cannot reach the next.
 */
package com.valtelin.pizza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valtelin.pizza.presentation.ui.login.LoginActivity;
import com.valtelin.pizza.presentation.ui.main.MainActivity;
import com.valtelin.pizza.support.AppTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The app's start routes on the remote config and the stored login. */
public class AppStartTest extends AppTest {

    @After
    public void clearConfig() {
        System.clearProperty("remoteconfig.android_maintenance_enabled");
        System.clearProperty("remoteconfig.android_maintenance_title");
    }

    private static Activity start() {
        // setup takes the activity through create, start and resume to a visible window, as a real
        // launch does.
        return Robolectric.buildActivity(LoginActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    @Test
    public void withoutStoredLoginTheLoginChooserShows() {
        Activity activity = start();
        View root = activity.getWindow().getDecorView();
        // The chooser appears only after the splash, so the test waits for its e-mail button
        // before checking the welcome text.
        waitFor(() -> find(root, text(activity.getString(R.string.lt_log_in_with_email))) != null);
        assertTrue(find(root, text(activity.getString(R.string.lt_welcome))) != null);
    }

    @Test
    public void leavingDuringTheSplashClosesTheAppWithoutACrash() {
        ActivityController<LoginActivity> splash = Robolectric.buildActivity(LoginActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        // Back during the splash must finish the activity. Destroying it and then running the
        // looper for two more seconds lets any delayed splash step run after the activity is gone,
        // so a crash from such a step fails the test.
        splash.get().getOnBackPressedDispatcher().onBackPressed();
        assertTrue(splash.get().isFinishing());
        splash.pause().stop().destroy();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    @Test
    public void withStoredLoginSplashStartsTheMainScreen() {
        storeLogin("ana@example.com");
        Activity activity = start();
        // peek leaves the intent queued, so getNextStartedActivity can still take it on the next
        // line.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void maintenanceSettingShowsTheMaintenancePage() {
        System.setProperty("remoteconfig.android_maintenance_enabled", "true");
        System.setProperty("remoteconfig.android_maintenance_title", "Back soon");
        // A login is stored as well, so the maintenance page must win over the route to the main
        // screen.
        storeLogin("ana@example.com");
        Activity activity = start();
        waitFor(() -> find(activity.getWindow().getDecorView(), text("Back soon")) != null);
        assertNotNull(activity.findViewById(R.id.maintenance_message));
        // While maintenance shows, no other activity is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
