package com.valtelin.pizza.cart;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valtelin.pizza.data.local.room.SnrDatabase;
import com.valtelin.pizza.support.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.di.Hilt_BaseApplication;
import app.di.SingletonComponent;
import stub.CartRoutes;
import stub.StubState;

/**
 * The cart area's tests: a logged-in user (a backend account, its token stored as the app's
 * login) and a small menu on the backend.
 */
public abstract class CartTestBase extends AppTest {
    protected StubState.Account user;
    protected CartRoutes.Carts carts;
    protected CartRoutes.Product pizza, drink;

    protected void login() {
        carts = stub.state.carts;
        pizza = carts.product(1, "Pepperoni Pizza", 250, true);
        drink = carts.product(2, "Iced Tea", 60, false);
        drink.dishTypeId = "2";
        user = stub.state.addAccount("ana@example.com", "Secret123!");
        String token = stub.state.issueToken(user);
        SnrDatabase.instance = null;
        SingletonComponent component = (SingletonComponent) ((Hilt_BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
        SnrDatabase db = (SnrDatabase) component.databaseProvider.get();
        db.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO LOGIN_AUTH (user_id, user_email, access_token, is_verified) VALUES (?, ?, ?, 1)",
                new Object[]{user.id, user.email, token});
    }

    /** Runs the service the app asked to start last (Robolectric only records the start). */
    protected static void runStartedService() {
        Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        try {
            Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent)
                    .create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Every visible text of the screen, in order. */
    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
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

    protected boolean logged(String text) {
        synchronized (stub) {
            return stub.log.stream().anyMatch(line -> line.contains(text));
        }
    }
}
