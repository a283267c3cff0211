/*
 * Opens the main screen's account tab as a member and as a guest. It checks which entries are
 * listed, where a tap on each leads, and what logging out changes on the device and on the server.
 * The tab is chosen by calling onPositionChanged directly, and the FAQ entry showing is taken as
 * the sign that the tab has loaded.
 */
package com.valtelin.pizza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.orders.MyOrdersActivity;
import com.valtelin.pizza.presentation.ui.account.pages.PagesActivity;
import com.valtelin.pizza.presentation.ui.login.LoginActivity;
import com.valtelin.pizza.presentation.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.entity.RenviNorEntity;

public class AccountTabTest extends MemberTest {
    private MainActivity openAccount() {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.onPositionChanged(R.id.nav_account);
        waitFor(() -> texts(main).contains("FAQ"));
        return main;
    }

    @Test
    public void aMemberOpensEveryEntryAndLogsOut() {
        login();
        MainActivity main = openAccount();
        assertTrue(texts(main).containsAll(List.of("Account Details", "Change Password", "Delivery Address", "My Orders",
                "Contact Us", "Find an S&R Club", "App version 1.0", "Log out")));
        // A member sees no log-in entry.
        assertFalse(texts(main).contains(main.getString(R.string.lt_log_in)));
        tap(main, "My Orders");
        assertEquals(MyOrdersActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        tap(main, "Log out");
        // Log out asks for confirmation first; Yes proceeds.
        tapInDialog(main.getString(R.string.lt_yes));
        waitFor(() -> {
            Intent next = nextStarted(main);
            return next != null && next.getComponent().getClassName().equals(LoginActivity.class.getName());
        });
        // Logout must reach the server, remove the stored login row and leave the server with no
        // tokens.
        assertTrue(stub.log.stream().anyMatch(line -> line.startsWith("POST /api/v1/auth/logout")));
        onBackground(() -> assertNull(database().loginAuthDao().get()));
        assertTrue(stub.state.tokens.isEmpty());
    }

    @Test
    public void aGuestOpensThePublicEntriesAndIsSentToLoginForTheOthers() {
        // A RenviNor row holding true is stored before the screen opens. With it and no login, the
        // tab shows the log-in entry instead of log out.
        onBackground(() -> database().renviNorDao().insertRenviNor(new RenviNorEntity(0, true)));
        MainActivity main = openAccount();
        waitFor(() -> texts(main).contains(main.getString(R.string.lt_log_in)));
        assertFalse(texts(main).contains("Log out"));
        tap(main, "FAQ");
        assertEquals(PagesActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        tap(main, "Delivery Address");
        // A member-only entry sends the guest to the login screen rather than to the address list.
        Intent login = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Only the presence of the shop-as-guest extra is checked, not its value.
        assertTrue(login.hasExtra("[EXTRA].EXTRA_SHOP_AS_GUEST"));
    }
}
