/*
 * Runs account verification from the chooser to the result. The chooser shows the stored mobile
 * number, and continuing sends a PIN and opens the OTP screen. A wrong PIN is refused with a
 * toast, and the resend link unlocks once the looper clock moves 60 seconds. The right PIN closes
 * the OTP screen with a success result, which the chooser passes back as RESULT_OK. PINs are read
 * from the stub's log.
 */
package com.valtelin.pizza.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.verification.chooser.VerificationChooserActivity;
import com.valtelin.pizza.presentation.ui.account.verification.otp.OtpVerificationActivity;
import com.valtelin.pizza.support.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

/** Account OTP: choose the mobile number, send the PIN (the resend countdown runs), a wrong PIN, resend after the timer, verify, result to the caller. */
public class AccountOtpTest extends AppTest {
    /**
     * Counts the stub's log lines with this prefix, holding the stub's lock while reading, as
     * lastPin does.
     */
    private long count(String prefix) {
        synchronized (stub) {
            return stub.log.stream().filter(l -> l.startsWith(prefix)).count();
        }
    }

    @Test
    public void sendPinVerifyAndReturnResult() {
        Session.signIn(stub, "jo@example.com", "Passw0rd!", "09171234567", "Jo", "Cruz");
        VerificationChooserActivity chooser = Robolectric.buildActivity(VerificationChooserActivity.class).setup().get();
        RadioButton mobile = chooser.findViewById(R.id.rdbMobile);
        waitFor(() -> "09171234567".contentEquals(mobile.getText()));
        mobile.setChecked(true);
        ((android.view.ViewGroup) chooser.findViewById(R.id.llContinue)).getChildAt(0).performClick();
        Intent[] otp = new Intent[1];
        // Polls until the chooser has started the OTP screen; the one-element array lets the
        // lambda hand the intent out.
        waitFor(() -> (otp[0] = ChangePasswordTest.next(chooser, OtpVerificationActivity.class)) != null);
        assertTrue(stub.log.stream().anyMatch(l -> l.startsWith("POST /api/v1/user/send-pin") && l.contains("verify_through=mobile")));

        OtpVerificationActivity screen = Robolectric.buildActivity(OtpVerificationActivity.class, otp[0]).setup().get();
        // The 11-digit number keeps its first two and last three digits: 09, then six stars, then
        // 567.
        assertEquals("09******567", screen.binding.tvError.getText().toString());
        assertTrue(texts(screen).toString(), texts(screen).contains("Resend PIN in 59 s"));
        assertFalse(screen.binding.tvHint.isEnabled());
        String pin = ChangePasswordTest.lastPin(stub);
        // Any six-digit PIN other than the one sent: 111111 if 000000 was sent, 000000 otherwise.
        screen.binding.inputSearch.setText(pin.equals("000000") ? "111111" : "000000");
        screen.binding.btnSubmit.performClick();
        waitFor(() -> count("POST /api/v1/user/verify-pin") == 1 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The PIN you entered is incorrect.", ShadowToast.getTextOfLatestToast());
        // A wrong PIN leaves the screen open.
        assertFalse(screen.isFinishing());

        // Moves the main looper's clock 60 seconds, past the 59-second countdown, so the resend
        // link becomes enabled.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(texts(screen).contains("Resend PIN") && screen.binding.tvHint.isEnabled());
        screen.binding.tvHint.performClick();
        // Resending makes a second send-pin request and disables the link again.
        waitFor(() -> count("POST /api/v1/user/send-pin") == 2 && !screen.binding.tvHint.isEnabled());
        // lastPin reads the newest PIN line, so this is the resent PIN.
        screen.binding.inputSearch.setText(ChangePasswordTest.lastPin(stub));
        screen.binding.btnSubmit.performClick();
        waitFor(screen::isFinishing);
        Intent result = Shadows.shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(screen).getResultCode());
        assertTrue(result.getBooleanExtra("[EXTRA].EXTRA_PIN_VERIFICATION_SUCCESS", false));

        // Hands the OTP screen's result to the chooser as onActivityResult would deliver it.
        Shadows.shadowOf(chooser).receiveResult(otp[0], Activity.RESULT_OK, result);
        waitFor(chooser::isFinishing);
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(chooser).getResultCode());
    }
}
