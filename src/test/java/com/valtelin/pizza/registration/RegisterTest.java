/*
 * Tests registration inside a navigation host. form() opens the activity and waits for the form
 * page. type() fills a field and forces the focus-loss check, and error() reads the check's
 * message. The tests cover a successful registration with its masked confirmation, a resend and
 * the way back to login. They also cover a refused duplicate e-mail and the per-field checks.
 * current() follows which page the host shows.
 */
package com.valtelin.pizza.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.registration.register.RegisterActivity;
import com.valtelin.pizza.presentation.ui.registration.register.register.RegisterFragment;
import com.valtelin.pizza.support.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.databinding.RegisterBinding;

/** Registration form, register, the "verification e-mail sent" page and resend. */
public class RegisterTest extends AppTest {
    /**
     * Set by form(); current() and the login check read it.
     */
    private RegisterActivity activity;

    private Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container_view_register);
        // The nav host's primary navigation fragment is the page shown now.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private RegisterBinding form() {
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Waits until the navigation graph shows the form page.
        waitFor(() -> current() instanceof RegisterFragment);
        return ((RegisterFragment) current()).binding;
    }

    /** Types into a field, then moves the focus away (the form checks a field when it loses focus). */
    private static void type(EditText field, String text) {
        // Focus is taken first so that clearFocus is a real focus loss; the listener is also
        // called directly, so the check runs whether or not a focus change was delivered.
        field.requestFocus();
        field.setText(text);
        field.clearFocus();
        field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    private static CharSequence error(EditText field) {
        // The error sits on the TextInputLayout two levels above the field.
        return ((TextInputLayout) field.getParent().getParent()).getError();
    }

    @Test
    public void registerShowsVerificationPageAndResends() {
        RegisterBinding form = form();
        // By the errors checked in fieldChecksOnFocusLoss, lastNameField takes the e-mail,
        // emailField the mobile number, phoneField the password and firstNameField its
        // confirmation.
        type(form.lastNameField, "new.user@example.com");
        type(form.emailField, "09171234567");
        type(form.phoneField, "Str0ng!Passw0rd");
        type(form.firstNameField, "Str0ng!Passw0rd");
        // Submit stays disabled until the terms box is checked.
        assertFalse(form.submitButton.isEnabled());
        form.termsCheckBox.setChecked(true);
        waitFor(form.submitButton::isEnabled);
        form.submitButton.performClick();
        waitFor(() -> current() != null && current().getClass().getSimpleName().equals("VerificationFragment"));
        TextView message = current().requireView().findViewById(R.id.tvPleaseVerifySubLabel);
        // new.user has eight characters: the first three stay and the other five become stars.
        assertEquals("We have sent an email to new*****@example.com", message.getText().toString());
        assertNotNull(stub.state.findByEmail("new.user@example.com"));
        assertTrue(stub.log.stream().anyMatch(l -> l.startsWith("POST /api/v1/auth/register") && l.endsWith("200")));

        ((android.view.ViewGroup) current().requireView().findViewById(R.id.llResendEmail)).getChildAt(0).performClick();
        waitFor(() -> stub.log.stream().anyMatch(l -> l.startsWith("POST /api/v1/auth/resent-mail") && l.endsWith("200")));
        // Two verification mails in total, one for registering and one for the resend.
        assertEquals(2, stub.log.stream().filter(l -> l.startsWith("MAIL verification code")).count());

        ((android.view.ViewGroup) current().requireView().findViewById(R.id.llResendEmail).getParent()).getChildAt(6).performClick();
        android.content.Intent login = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(com.valtelin.pizza.presentation.ui.login.LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void takenEmailIsRefusedWithTheServersMessage() {
        // The e-mail already has an account in the stub, so registering fails.
        stub.state.addAccount("taken@example.com", "Str0ng!Passw0rd");
        RegisterBinding form = form();
        type(form.lastNameField, "taken@example.com");
        type(form.emailField, "09171234567");
        type(form.phoneField, "Str0ng!Passw0rd");
        type(form.firstNameField, "Str0ng!Passw0rd");
        form.termsCheckBox.setChecked(true);
        waitFor(form.submitButton::isEnabled);
        form.submitButton.performClick();
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        TextView message = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The server's message is shown as is in a dialog, and the form page stays.
        assertEquals("The email has already been taken.", message.getText().toString());
        assertTrue(current() instanceof RegisterFragment);
    }

    @Test
    public void fieldChecksOnFocusLoss() {
        RegisterBinding form = form();
        type(form.lastNameField, "");
        assertEquals(activity.getString(R.string.error_this_field_is_required), error(form.lastNameField));
        type(form.lastNameField, "not-an-email");
        assertEquals(activity.getString(R.string.error_invalid_email_address), error(form.lastNameField));
        type(form.lastNameField, "a@b.co");
        assertEquals(null, error(form.lastNameField));
        // A ten-digit number is refused, while the valid one used above has eleven digits.
        type(form.emailField, "9171234567");
        assertEquals(activity.getString(R.string.error_invalid_mobile_number), error(form.emailField));
        type(form.phoneField, "Str0ng!Passw0rd");
        type(form.firstNameField, "Other!Passw0rd");
        assertEquals(activity.getString(R.string.error_password_didnt_match), error(form.firstNameField));
    }
}
