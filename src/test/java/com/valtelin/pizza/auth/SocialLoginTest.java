/*
 * Drives Google and Facebook sign-in from the chooser, with the signed-in account given as a
 * system property of comma-separated e-mail, id, first name and last name. A new account goes to
 * the account details step carrying the sign-in model. An account the backend already knows is
 * routed like an e-mail login: to the main screen, with the login stored.
 */
package com.valtelin.pizza.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valtelin.pizza.data.models.login.google.GoogleLogin;
import com.valtelin.pizza.presentation.ui.main.MainActivity;
import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/** Google and Facebook sign-in from the chooser (v1/auth/login-sso). */
public class SocialLoginTest extends AuthTest {
    /**
     * System properties are process-wide, so they are cleared after each test to keep one test's
     * signed-in account out of the next.
     */
    @After
    public void signedOut() {
        System.clearProperty("snr.google.account");
        System.clearProperty("snr.facebook.account");
    }

    @Test
    public void newGoogleAccountGoesToAccountDetailsWithTheSignIn() {
        System.setProperty("snr.google.account", "gina@shop.test,g-77,Gina,Reyes");
        Activity login = chooser();
        // The label is not clickable: the tap lands on its row.
        ((View) waitForView(login, text("Google")).getParent()).performClick();
        // The Google row starts a sign-in activity for a result. Sending that same intent back
        // with RESULT_OK acts as the user completing the sign-in.
        ShadowActivity.IntentForResult signIn = Shadows.shadowOf(login).getNextStartedActivityForResult();
        Shadows.shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
        Intent next = nextStarted(login);
        assertEquals(AccountDetailsActivity.class.getName(), next.getComponent().getClassName());
        GoogleLogin model = next.getParcelableExtra("[EXTRA].EXTRA_GOOGLE_LOGIN_MODEL");
        // The last name is the property's fourth field, so the parcel carries the sign-in data on
        // to the next screen.
        assertEquals("Reyes", model.getLast_name());
        assertTrue(stub.log.toString(), stub.log.get(0).contains("login_type=google") && stub.log.get(0).contains("first_name=Gina"));
        // The sso call registers the account with the backend even though its details are still to
        // be completed.
        assertNotNull(stub.state.findByEmail("gina@shop.test"));
    }

    @Test
    public void knownFacebookAccountIsRoutedLikeALogin() {
        completeAccount("fe@shop.test", "secret123");
        System.setProperty("snr.facebook.account", "fe@shop.test,fb-9,Fe,Santos");
        Activity login = chooser();
        ((View) waitForView(login, text("Facebook")).getParent()).performClick();
        // No result round trip is played here; the Facebook tap alone leads to the next screen.
        Intent next = nextStarted(login);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(stub.log.toString(), stub.log.get(0).contains("facebook_id=fb-9"));
        assertNotNull(query(db -> db.loginAuthDao().get()));
    }
}
