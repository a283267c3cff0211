/*
 * Changes a password through PIN verification. The form's checks run on focus loss of the confirm
 * field, and a valid form starts the OTP screen for the stored mobile number. Entering the sent
 * PIN changes the stub account's password. The test confirms the change by logging in straight
 * over HTTP: the new password gets 200, the old one 422. lastPin and next() are shared with the
 * other registration tests.
 */
package com.valtelin.pizza.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.password.change.ChangePasswordActivity;
import com.valtelin.pizza.presentation.ui.account.verification.otp.OtpVerificationActivity;
import com.valtelin.pizza.support.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import stub.StubState;

/** Change password: the form's checks, the PIN to the mobile number, the OTP screen (route FromChangePassword), verify. */
public class ChangePasswordTest extends AppTest {
    /** The PIN the stub last sent (its log: "PIN <pin> sent to <target>"). */
    static String lastPin(stub.StubServer stub) {
        // Holds the stub's lock while scanning, newest line first, so a resent PIN wins over an
        // earlier one.
        synchronized (stub) {
            for (int i = stub.log.size() - 1; i >= 0; i--) {
                if (stub.log.get(i).startsWith("PIN ")) {
                    // For "PIN 123456 sent to x" the second space-separated word, 123456, is
                    // returned.
                    return stub.log.get(i).split(" ")[1];
                }
            }
        }
        throw new AssertionError("no PIN sent");
    }

    /** The started screen's intent (other intents passed over), or null. */
    static Intent next(Activity activity, Class<?> screen) {
        // Drains started intents until one targets the screen; the skipped ones and the match
        // itself are all removed from the queue.
        for (Intent next; (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        return null;
    }

    @Test
    public void changePasswordThroughOtp() {
        StubState.Account account = Session.signIn(stub, "jo@example.com", "OldPassw0rd!", "09171234567", "Jo", "Cruz");
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        EditText old = screen.findViewById(R.id.etOldPassword), password = screen.findViewById(R.id.etPassword),
                confirm = screen.findViewById(R.id.etConfirmPassword);
        // Focus loss on the empty confirm field gives the required-field error.
        confirm.getOnFocusChangeListener().onFocusChange(confirm, false);
        assertEquals(screen.getString(R.string.error_this_field_is_required), ((TextInputLayout) screen.findViewById(R.id.tlConfirmPassword)).getError());
        old.setText("OldPassw0rd!");
        password.setText("NewPassw0rd!");
        // Differs from the new password only in its last character, which gives the mismatch
        // error.
        confirm.setText("NewPassw0rd?");
        confirm.getOnFocusChangeListener().onFocusChange(confirm, false);
        assertEquals(screen.getString(R.string.error_password_didnt_match), ((TextInputLayout) screen.findViewById(R.id.tlConfirmPassword)).getError());
        confirm.setText("NewPassw0rd!");
        Intent[] otp = new Intent[1];
        ((android.view.ViewGroup) screen.findViewById(R.id.llUpdatePassword)).getChildAt(0).performClick();
        waitFor(() -> (otp[0] = next(screen, OtpVerificationActivity.class)) != null);
        assertEquals("09171234567", otp[0].getStringExtra("[EXTRA].EXTRA_SELECTED_OTP_VERIFICATION"));

        OtpVerificationActivity otpScreen = Robolectric.buildActivity(OtpVerificationActivity.class, otp[0]).setup().get();
        assertEquals("09******567", otpScreen.binding.tvError.getText().toString());
        otpScreen.binding.inputSearch.setText(lastPin(stub));
        otpScreen.binding.btnSubmit.performClick();
        waitFor(otpScreen::isFinishing);
        // A correct PIN changes the password, and the OTP screen closes with the success toast.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.label_password_changed_successfully), ShadowToast.getTextOfLatestToast());
        assertEquals("NewPassw0rd!", account.password);
        assertTrue(stub.log.stream().anyMatch(l -> l.startsWith("POST /api/v1/user/verify-pin-change-password") && l.endsWith("200")));
        // The stub now accepts the new password with 200 and refuses the old one with 422.
        assertEquals(200, login("jo@example.com", "NewPassw0rd!"));
        assertEquals(422, login("jo@example.com", "OldPassw0rd!"));
    }

    /** The backend's answer to a login with the password (its status code). */
    private int login(String email, String password) {
        // setDoOutput makes this a POST with a form body, and getResponseCode returns error
        // statuses such as 422 without throwing.
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(stub.url() + "api/v1/auth/login").openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(("email=" + email + "&password=" + password + "&device_id=d").getBytes());
            return c.getResponseCode();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
