/*
 * Drives the e-mail login through the app's screens under Robolectric and checks where each
 * outcome leads: the next activity started, the login row in the database, and the requests the
 * stub backend logged. emailLogin fills in and submits the form, and SessionTest reuses it. Tests
 * create an account with completeAccount and may change the returned account first, which decides
 * the screen the login sends the user to.
 */
package com.valtelin.pizza.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.main.MainActivity;
import com.valtelin.pizza.presentation.ui.registration.register.RegisterActivity;
import com.valtelin.pizza.presentation.ui.registration.address.DeliveryLocationActivity;
import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** E-mail login from the chooser against the stand-in backend. */
public class LoginTest extends AuthTest {
    /**
     * Opens the chooser, switches to the e-mail form and submits the credentials. It returns the
     * same activity so callers can read the intent it starts next.
     */
    public static Activity emailLogin(String email, String password) {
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
        // A stored login row shows the session was saved locally, not just that navigation
        // happened.
        assertNotNull(query(db -> db.loginAuthDao().get()));
        // The last request logged must carry firebase_token=, so such a request follows the login
        // call. The whole log is the failure message, so a failure shows every request.
        assertTrue(stub.log.toString(), stub.log.get(stub.log.size() - 1).contains("firebase_token="));
    }

    @Test
    public void emailFormOpensWithoutASpinnerAndItsPageLinksShowThePages() {
        Activity login = chooser();
        tap(login, "Log in with email");
        waitForView(login, text("Forgot password?"));
        // Every dialog shown so far must be closed once the form is up, so opening the e-mail form
        // leaves no progress dialog showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        tap(login, "Data Privacy Policy");
        waitForDialog(text("data privacy policy"));
        tap(login, "Terms and Conditions");
        waitForDialog(text("terms and conditions"));
    }

    @Test
    public void badEmailFormatShowsTheErrorAndSendsNothing() {
        Activity login = emailLogin("ana@", "secret123");
        // The error is read from the TextInputLayout and compared with the app's own string
        // resource, so the check follows any change to that text.
        waitForView(login, v -> v instanceof TextInputLayout && login.getString(R.string.error_invalid_email_address).contentEquals(String.valueOf(((TextInputLayout) v).getError())));
        // An empty log means the format check stopped the login before any request reached the
        // backend.
        assertTrue(stub.log.isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheAlertAndStoresNothing() {
        completeAccount("ana@shop.test", "secret123");
        emailLogin("ana@shop.test", "wrong-one");
        waitForDialog(text("The e-mail address or password is incorrect."));
        // A rejected login must leave no login row behind.
        assertNull(query(db -> db.loginAuthDao().get()));
    }

    @Test
    public void accountWithoutMobileGoesToAccountDetails() {
        // completeAccount returns the backend account, so blanking its mobile number changes what
        // the login answer carries. The user is then sent to finish their details, with the user
        // model, including the e-mail, in the extra.
        completeAccount("ana@shop.test", "secret123").mobileNumber = "";
        Intent next = nextStarted(emailLogin("ana@shop.test", "secret123"));
        assertEquals(AccountDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("[EXTRA].EXTRA_USER_DATA_MODEL").contains("ana@shop.test"));
    }

    @Test
    public void accountWithoutAddressGoesToDeliveryLocation() {
        // Clearing the account's delivery addresses instead routes the login to the delivery
        // location step.
        completeAccount("ana@shop.test", "secret123").deliveryAddresses.clear();
        Intent next = nextStarted(emailLogin("ana@shop.test", "secret123"));
        assertEquals(DeliveryLocationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void chooserOpensRegisterAndThePagesFromTheServer() {
        Activity login = chooser();
        tap(login, "Register");
        assertEquals(RegisterActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        tap(login, "Terms and Conditions");
        waitForDialog(text("terms and conditions"));
        tap(login, "Data Privacy Policy");
        waitForDialog(text("data privacy policy"));
        // Index 1 expects exactly one logged request before the privacy page fetch, and the terms
        // tap above is expected to account for it.
        assertTrue(stub.log.toString(), stub.log.get(1).startsWith("GET /api/v1/pages/data-privacy-policy"));
    }
}
