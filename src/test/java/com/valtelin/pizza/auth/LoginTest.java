package com.valtelin.pizza.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.valtelin.pizza.presentation.ui.main.MainActivity;

import org.junit.Test;

/** A3/A4: e-mail login from the chooser against the stand-in backend. */
public class LoginTest extends AuthTest {
    static Activity emailLogin(String email, String password) {
        Activity login = chooser();
        tap(login, "Log in with email");
        type(login, "Email address", email);
        type(login, "Password", password);
        tap(login, "Log in");
        return login;
    }

    @Test
    public void knownAccountLogsInAndOpensMain() {
        completeAccount("ana@shop.test", "secret123");
        Activity login = emailLogin("ana@shop.test", "secret123");
        Intent next = nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(query(db -> db.loginAuthDao().get()));
        assertTrue(stub.log.toString(), stub.log.get(stub.log.size() - 1).contains("firebase_token="));
    }
}
