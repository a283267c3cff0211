package com.valtelin.pizza.support;

import android.app.Activity;
import android.app.Dialog;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.room.Room;

import com.valtelin.pizza.data.local.room.SnrDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import app.entity.LoginAuthEntity;
import app.entity.UserDetailsEntity;
import stub.StubServer;
import stub.StubState;

/**
 * Base of the app's tests: a fresh stand-in backend per test (the app reaches it through
 * "snr.backend.url"), a device id, and waiting for the app's background work.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected StubServer stub;

    @Before
    public void startBackend() throws Exception {
        stub = StubServer.start();
        // Each test has its own files: the app's database opens afresh (its instance is static).
        SnrDatabase.instance = null;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "test-device");
    }

    @After
    public void stopBackend() {
        stub.stop();
    }

    /** The app's database, opened as the app opens it (main-thread queries allowed for the test). */
    public static SnrDatabase database() {
        if (SnrDatabase.instance == null) {
            SnrDatabase.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SnrDatabase.class, "SnrDatabase")
                    .fallbackToDestructiveMigration().allowMainThreadQueries().build();
        }
        return SnrDatabase.instance;
    }

    /**
     * A stub account logged in on the device: a token from the stub and the LOGIN_AUTH and
     * USER_DETAILS rows the e-mail login stores (names, mobile and birth date filled in).
     */
    protected StubState.Account storeLogin(String email) {
        StubState.Account account = stub.state.addAccount(email, "Secret123!");
        account.firstName = "Ana";
        account.lastName = "Cruz";
        account.mobileNumber = "09171234567";
        String token = stub.state.issueToken(account);
        database().loginAuthDao().insert(new LoginAuthEntity(1, account.id, email, token, true));
        database().locationDao().insertLocation(new UserDetailsEntity(1, account.id, "uuid-" + account.id, email, null,
                "2026-01-01", "Ana", null, "Cruz", null, null, null, account.mobileNumber, null, null, null, "Ms", 1, 1,
                1990, null, null, null, null, null, 2, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, 1, null, null, null, null, null, null, null,
                null, null, null, null, null));
        return account;
    }

    /** Room refuses the main thread: runs the block on another thread and waits for it. */
    public static void onBackground(Runnable block) {
        Thread thread = new Thread(block);
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper and waits (up to 30 s, for slow and busy machines) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    /** The visible texts under a view, in view order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    /** The first view under the root, depth first through the visible ones, that passes the test; null if none. */
    public static View find(View view, Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether the value's view stands in the header's column: its middle lies between the header's edges on the screen. */
    public static boolean under(View value, View header) {
        int[] at = new int[2], column = new int[2];
        value.getLocationOnScreen(at);
        header.getLocationOnScreen(column);
        int middle = at[0] + value.getWidth() / 2;
        return middle >= column[0] && middle < column[0] + header.getWidth();
    }

    /** A view showing exactly the text. */
    public static Predicate<View> text(String text) {
        return v -> v instanceof TextView && text.contentEquals(((TextView) v).getText());
    }

    /** An input showing the hint. */
    public static Predicate<View> hint(String hint) {
        return v -> v instanceof EditText && ((EditText) v).getHint() != null && hint.contentEquals(((EditText) v).getHint());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
