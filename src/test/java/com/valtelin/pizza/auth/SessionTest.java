/*
 * Checks two ways a session ends from the account tab: a confirmed logout, and a logout call the
 * backend answers with 401. accountTab logs in through LoginTest.emailLogin, starts the main
 * screen from the recorded intent and selects the account tab. Each test then confirms the logout
 * and expects the login screen, no stored login, and a matching last request in the log.
 */
package com.valtelin.pizza.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.login.LoginActivity;

import org.junit.Test;

/** Logout from the account tab, and session expiry (an authenticated call answered 401). */
public class SessionTest extends AuthTest {
    /** Logs in with e-mail and opens the main screen's account tab. */
    Activity accountTab() {
        completeAccount("ana@shop.test", "secret123");
        // nextStarted only yields the intent the login screen asked for, so start is what actually
        // creates the main screen.
        Activity main = start(nextStarted(LoginTest.emailLogin("ana@shop.test", "secret123")));
        ((BottomNavigationView) main.findViewById(R.id.bNavigation)).setSelectedItemId(R.id.nav_account);
        return main;
    }

    @Test
    public void logoutClearsTheLoginAndReturnsToLogin() {
        Activity main = accountTab();
        // The label is not clickable: the tap lands on its row.
        ((View) waitForView(main, text("Log out")).getParent()).performClick();
        waitForDialog(text("Yes")).performClick();
        Intent next = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(stub.log.toString(), stub.log.get(stub.log.size() - 1).startsWith("POST /api/v1/auth/logout {device_id=test-device} -> 200"));
        // The logout call must remove the token from the stub's token set.
        assertTrue(stub.state.tokens.isEmpty());
        assertNull(query(db -> db.loginAuthDao().get()));
    }

    @Test
    public void expiredTokenShowsTheSessionDialogAndReturnsToLogin() {
        Activity main = accountTab();
        // Emptying the stub's tokens makes the next authenticated call, the logout itself, answer
        // 401.
        stub.state.tokens.clear();
        ((View) waitForView(main, text("Log out")).getParent()).performClick();
        waitForDialog(text("Yes")).performClick();
        // This second dialog, Okay, is the session notice the 401 raises after the logout was
        // confirmed.
        waitForDialog(text("Okay")).performClick();
        Intent next = nextStarted(main);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(stub.log.toString(), stub.log.get(stub.log.size() - 1).endsWith("-> 401"));
        // Expiry clears the stored login as well, not only a successful logout.
        assertNull(query(db -> db.loginAuthDao().get()));
    }
}
