/*
 * Drives the contact form's validation one field at a time. Each submit tap must flag only the
 * first still-empty field with the required-field error and leave every later field's error null;
 * that field is then filled. Once all four fields are filled, the test checks that nothing has
 * reached the stub backend yet. It then submits, waits for the confirmation toast and matches the
 * logged POST body against the typed values.
 */
package com.valtelin.pizza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.contact.ContactUsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class ContactUsTest extends MemberTest {
    /**
     * Puts text into the EditText with the given id; the cast fails if the id names another kind
     * of view.
     */
    private static void type(ContactUsActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Reads the error shown by the TextInputLayout that wraps a field; null means no error is
     * shown.
     */
    private static CharSequence error(ContactUsActivity screen, int id) {
        return ((TextInputLayout) screen.findViewById(id)).getError();
    }

    @Test
    public void eachEmptyFieldIsFlaggedUnderItselfThenTheMessageIsSent() {
        ContactUsActivity screen = start(ContactUsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ContactUsActivity.class));
        String required = screen.getString(R.string.error_this_field_is_required);
        String submit = screen.getString(R.string.lt_submit);
        // Pairs each EditText id with its TextInputLayout id, in the order the form flags errors;
        // values[i] is typed into fields[i][0].
        int[][] fields = {{R.id.etFullName, R.id.tilFullName}, {R.id.etEmail, R.id.tilEmail},
                {R.id.etSubject, R.id.tilSubject}, {R.id.etDetails, R.id.tilDetails}};
        String[] values = {"Ana Cruz", "ana@example.com", "Delivery", "My order was late."};
        for (int i = 0; i < fields.length; i++) {
            tap(screen, submit);
            // String.valueOf turns a null error into the text "null", so a missing error fails the
            // equality check instead of throwing.
            assertEquals("field " + i, required, String.valueOf(error(screen, fields[i][1])));
            for (int j = i + 1; j < fields.length; j++) {
                assertNull(error(screen, fields[j][1]));
            }
            type(screen, fields[i][0], values[i]);
        }
        // All four submit taps were refused locally, so the request log must still be empty here.
        assertTrue(stub.log.isEmpty());
        tap(screen, submit);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("We received your message"));
        assertTrue(stub.log.get(0).startsWith("POST /api/v1/contact-us {name=Ana Cruz, email=ana@example.com, subject=Delivery, message=My order was late.}"));
    }
}
