/*
 * Covers the password flows from end to end: requesting a reset link, the reset and verification
 * links that LoginActivity receives as ACTION_VIEW intents, and the reset screen. Tests put reset
 * tokens, verification codes and verified flags directly into the stub state. They then check the
 * state's changes, the logged requests, and the dialog, toast or activity that follows.
 * resetScreen opens the reset screen with its extras already set, so the reset tests don't depend
 * on link validation.
 */
package com.valtelin.pizza.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;

import com.valtelin.pizza.presentation.ui.account.password.forgot.ForgotPasswordActivity;
import com.valtelin.pizza.presentation.ui.account.password.reset.ResetPasswordActivity;
import com.valtelin.pizza.presentation.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

/** Forgot password, the e-mail links Splash opens, reset password. */
public class PasswordTest extends AuthTest {
    /**
     * Matches only a Button whose text equals label exactly, case and spaces included.
     */
    static Predicate<View> button(String label) {
        return v -> v instanceof Button && label.contentEquals(((Button) v).getText());
    }

    /** Opens the app from a link of the shop's e-mails, as the browser does. */
    static Activity openLink(String link) {
        // setup() runs create, start and resume, so the activity handles the link's data as it
        // would on a real launch.
        return Robolectric.buildActivity(LoginActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
    }

    /**
     * Hands the e-mail and token in the same extras that a validated reset link passes to the
     * reset screen.
     */
    static Activity resetScreen(String email, String token) {
        return start(new Intent(RuntimeEnvironment.getApplication(), ResetPasswordActivity.class)
                .putExtra("[EXTRA].EXTRA_PASSWORD_RESET_EMAIL", email).putExtra("[EXTRA].EXTRA_PASSWORD_RESET_TOKEN", token));
    }

    @Test
    public void forgotPasswordSendsTheLink() {
        completeAccount("ana@shop.test", "secret123");
        Activity forgot = start(new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class));
        type(forgot, "Email address", "ana@shop.test");
        waitForView(forgot, button("Send link")).performClick();
        waitForDialog(text("Okay"));
        // Index 0 means the send-mail call must be the first request the screen makes, with
        // device_type added by the app and a 200 answer.
        assertTrue(stub.log.toString(), stub.log.get(0).startsWith("POST /api/v1/auth/password/send-mail {email=ana@shop.test, device_type=android} -> 200"));
        // The stub records a reset token per e-mail when it accepts send-mail. The later tests put
        // such a token in by hand.
        assertNotNull(stub.state.resetTokens.get("ana@shop.test"));
    }

    @Test
    public void forgotPasswordForAnUnknownEmailShowsTheServersAlert() {
        Activity forgot = start(new Intent(RuntimeEnvironment.getApplication(), ForgotPasswordActivity.class));
        type(forgot, "Email address", "nobody@shop.test");
        waitForView(forgot, button("Send link")).performClick();
        waitForDialog(text("We can't find a user with that e-mail address."));
    }

    @Test
    public void resetLinkValidatesTheTokenAndOpensResetPassword() {
        completeAccount("ana@shop.test", "secret123");
        // The link's token must equal the one stored for its e-mail, so storing tok-1 here is what
        // makes the link valid.
        stub.state.resetTokens.put("ana@shop.test", "tok-1");
        Activity splash = openLink("https://mobileapps.shop.example/api/v1/auth/password/validate-token?token=tok-1&email=ana@shop.test");
        Intent next = nextStarted(splash);
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tok-1", next.getStringExtra("[EXTRA].EXTRA_PASSWORD_RESET_TOKEN"));
        assertEquals("ana@shop.test", next.getStringExtra("[EXTRA].EXTRA_PASSWORD_RESET_EMAIL"));
    }

    @Test
    public void resetLinkWithAnUnknownTokenSaysSo() {
        completeAccount("ana@shop.test", "secret123");
        openLink("https://mobileapps.shop.example/api/v1/auth/password/validate-token?token=forged&email=ana@shop.test");
        // A token the stub doesn't hold ends in a toast, not in a new screen.
        waitFor(() -> "Token Expired".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void verifyMailLinkVerifiesTheAccount() {
        completeAccount("ana@shop.test", "secret123").verified = false;
        // Marking the account unverified with a known code gives the link something to match.
        // Success is read from the stub state turning verified.
        stub.state.findByEmail("ana@shop.test").verificationCode = "c-42";
        openLink("https://mobileapps.shop.example/api/v1/auth/verify-mail?email=ana@shop.test&code=c-42");
        waitFor(() -> stub.state.findByEmail("ana@shop.test").verified);
        assertTrue(stub.log.toString(), stub.log.get(0).startsWith("GET /api/v1/auth/verify-mail {email=ana@shop.test, code=c-42, device_type=android} -> 200"));
    }

    @Test
    public void verifyMailLinkWithAWrongCodeSaysSoAndOpensTheChooser() {
        completeAccount("ana@shop.test", "secret123").verified = false;
        stub.state.findByEmail("ana@shop.test").verificationCode = "c-42";
        Activity splash = openLink("https://mobileapps.shop.example/api/v1/auth/verify-mail?email=ana@shop.test&code=WRONG");
        waitFor(() -> "Invalid Token".equals(ShadowToast.getTextOfLatestToast()));
        // After the toast, the same activity goes on to show the chooser.
        waitForView(splash, text("Shop as guest"));
        // Past the splash's own 1.5 s start.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // After the idle the chooser must still be on screen, so the splash's delayed start must
        // not replace it.
        assertNotNull(find(splash.getWindow().getDecorView(), text("Shop as guest")));
    }

    @Test
    public void resetPasswordChangesItAndReturnsToLogin() {
        completeAccount("ana@shop.test", "secret123");
        stub.state.resetTokens.put("ana@shop.test", "tok-1");
        Activity reset = resetScreen("ana@shop.test", "tok-1");
        type(reset, "New password", "Brand#New2026");
        type(reset, "Confirm password", "Brand#New2026");
        waitForView(reset, button("Reset password")).performClick();
        waitForDialog(text("Okay")).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(reset).getComponent().getClassName());
        // The stub keeps the password as it was sent, so it is compared as plain text.
        assertEquals("Brand#New2026", stub.state.findByEmail("ana@shop.test").password);
    }

    @Test
    public void resetButtonWaitsForALongEqualNotWeakPassword() {
        // No account or stored token is set up, because only the button state is checked and
        // nothing is submitted.
        Activity reset = resetScreen("ana@shop.test", "tok-1");
        View submit = waitForView(reset, button("Reset password"));
        // Each pair must keep the button disabled. The first is five characters long, the second
        // pair differs only in its last digit, and the third is eight identical lowercase letters.
        String[][] refused = {{"Ab#12", "Ab#12"}, {"Brand#New2026", "Brand#New2027"}, {"aaaaaaaa", "aaaaaaaa"}};
        for (String[] pair : refused) {
            type(reset, "New password", pair[0]);
            type(reset, "Confirm password", pair[1]);
            waitFor(() -> true);
            assertFalse(pair[0] + "/" + pair[1], submit.isEnabled());
        }
        type(reset, "New password", "Brand#New2026");
        type(reset, "Confirm password", "Brand#New2026");
        // The valid pair only has to enable the button eventually, so the test waits instead of
        // asserting at once.
        waitFor(submit::isEnabled);
    }
}
