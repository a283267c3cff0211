package com.valtelin.pizza.auth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.valtelin.pizza.data.local.room.SnrDatabase;
import com.valtelin.pizza.presentation.ui.login.LoginActivity;
import com.valtelin.pizza.support.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;

import stub.StubState;

/** The auth tests' screen helpers: start the app, find views by text or hint, type, tap, follow started activities. */
public abstract class AuthTest extends AppTest {
    /** Starts the launcher as the home screen does. */
    static Activity launch() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
    }

    static Activity start(Intent intent) {
        return Robolectric.buildActivity(intentClass(intent), intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until a view the test matches shows in the activity's window, and returns it. */
    static View waitForView(Activity activity, Predicate<View> test) {
        waitFor(() -> find(activity.getWindow().getDecorView(), test) != null);
        return find(activity.getWindow().getDecorView(), test);
    }

    static void tap(Activity activity, String text) {
        waitForView(activity, text(text)).performClick();
    }

    static void type(Activity activity, String hint, String value) {
        ((EditText) waitForView(activity, hint(hint))).setText(value);
    }

    /** Waits until the latest dialog shows a view the test matches. */
    static View waitForDialog(Predicate<View> test) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), test) != null);
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), test);
    }

    /** Waits for the app's activity the screen starts next (outside ones, such as a sign-in, are passed over). */
    static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    /** Opens the login chooser from the launcher (no stored login). */
    static Activity chooser() {
        Activity login = launch();
        waitForView(login, text("Shop as guest"));
        return login;
    }

    /** An account of the stand-in backend with all it needs for the main screen. */
    StubState.Account completeAccount(String email, String password) {
        StubState.Account account = stub.state.addAccount(email, password);
        account.firstName = "Ana";
        account.lastName = "Cruz";
        account.mobileNumber = "09171234567";
        account.birthYear = 1990;
        account.deliveryAddresses.add(Map.of("id", 1, "user_id", account.id, "formatted_address", "1 Rizal St", "is_default", 1));
        return account;
    }

    /** Reads the app's database (the one its screens opened) off the main thread, as Room wants. */
    static <T> T query(Function<SnrDatabase, T> read) {
        try {
            return Executors.newSingleThreadExecutor().submit(() -> read.apply(SnrDatabase.instance)).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
