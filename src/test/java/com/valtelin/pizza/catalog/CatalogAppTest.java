package com.valtelin.pizza.catalog;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.valtelin.pizza.data.local.room.SnrDatabase;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;
import com.valtelin.pizza.presentation.ui.main.MainActivity;
import com.valtelin.pizza.support.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;


import app.auth.result.ActionResult;
import app.di.Hilt_BaseApplication;
import app.di.SingletonComponent;
import app.entity.DeliveryAddressEntity;
import app.entity.LoginAuthEntity;
import app.entity.RenviNorEntity;
import app.entity.UserDetailsEntity;
import stub.StubState;

/** The catalog tests' helpers: a stored login or the guest flag (as the app's login keeps them), screens, texts. */
abstract class CatalogAppTest extends AppTest {
    /** The stored login's token. */
    String token;

    static SnrDatabase db() {
        return ((SingletonComponent) ((Hilt_BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent())
                .databaseProvider.get();
    }

    /** A backend account with a token, stored in LOGIN_AUTH and USER_DETAILS as the login stores them. */
    StubState.Account login(boolean complete) {
        StubState.Account account = stub.state.addAccount("ana@example.com", "secret123");
        account.firstName = "Ana";
        account.lastName = "Reyes";
        account.mobileNumber = "09171234567";
        token = stub.state.issueToken(account);
        UserDetailsEntity user = user(account, account.email, complete);
        onBackground(() -> {
            db().loginAuthDao().insert(new LoginAuthEntity(0, account.id, account.email, this.token, true));
            db().locationDao().insertLocation(user);
            db().renviNorDao().insertRenviNor(new RenviNorEntity(1, false));
        });
        return account;
    }

    /** A delivery address of the account in DELIVERY_LOCATION, as the app stores the account's addresses. */
    void deliveryAddress(StubState.Account account, int isDefault) {
        onBackground(() -> db().deliveryLocationDao().insertLocation(new DeliveryAddressEntity(0, account.email, account.id, 7,
                account.id, "Ana", "Reyes", "Home", "12 Mango St, Makati", null, "09171234567", null, isDefault, null, null,
                null, null, null, null, null, "14.55", "121.02", "1", null, null)));
    }

    /** The account's USER_DETAILS row; an incomplete one has no name and no birth year. */
    static UserDetailsEntity user(StubState.Account account, String email, boolean complete) {
        return new UserDetailsEntity(0, account.id, "uuid-" + account.id, email, null, null,
                complete ? "Ana" : null, null, complete ? "Reyes" : null, null, null, null, "09171234567", null, null, null,
                null, 1, 2, complete ? 1990 : null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null);
    }

    void guest() {
        onBackground(() -> db().renviNorDao().insertRenviNor(new RenviNorEntity(1, true)));
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        T activity = controller.setup().get();
        waitFor(() -> true);
        return activity;
    }

    static MainActivity main() {
        return launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** The main screen of a guest, once the stored guest flag (Room delivers it after the start) reached the screen and its home tab. */
    static MainActivity mainAsGuest() {
        MainActivity main = main();
        LoginViewModel screen = new ViewModelProvider(main).get(LoginViewModel.class);
        waitFor(() -> screen.getViewState().getValue() instanceof ActionResult.Loading
                && MainShellTest.home(main).getLoginViewModel().getViewState().getValue() instanceof ActionResult.Loading);
        return main;
    }

    static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }


    /** Taps the row of a list that shows the text: the first view of the row that listens for taps. */
    static void tapRow(View list, String text) {
        ViewGroup rows = (ViewGroup) list;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, rows.getMeasuredHeight());
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) {
                View tappable = find(rows.getChildAt(i), View::hasOnClickListeners);
                tappable.performClick();
                waitFor(() -> true);
                return;
            }
        }
        throw new AssertionError("no row shows " + text + ": " + texts(list));
    }

    /** Taps the middle of a view as a finger does: a touch down and up through the window, at the view's place on the screen. */
    static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitFor(() -> true);
    }

    /** Lays a list out shorter than its rows (they show no images here) and scrolls it to its end. */
    static void scrollToEnd(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 150);
        rows.scrollBy(0, 100_000);
        waitFor(() -> true);
    }

}
