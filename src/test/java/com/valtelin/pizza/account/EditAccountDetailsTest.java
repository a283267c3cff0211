/*
 * Walks a logged-in member from the account tab into the details editor and through a full save. A
 * duplicate email is refused with a dialog and opens nothing. With the original email, the save
 * posts an is-valid-data check and opens the verification chooser; its OK result leads to the PUT
 * that updates the member. Reopening the editor, and later logging out and back in by email, must
 * show the saved first name along with the title, gender and picked address.
 */
package com.valtelin.pizza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.valtelin.pizza.R;
import com.valtelin.pizza.auth.LoginTest;
import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;
import com.valtelin.pizza.presentation.ui.account.verification.chooser.VerificationChooserActivity;
import com.valtelin.pizza.presentation.ui.main.MainActivity;
import com.valtelin.pizza.registration.AccountDetailsTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class EditAccountDetailsTest extends MemberTest {
    @Test
    public void aNewNameIsCheckedConfirmedByOtpAndSaved() {
        login();
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Switches the bottom navigation tab directly instead of tapping it.
        main.onPositionChanged(R.id.nav_account);
        waitFor(() -> texts(main).contains("Account Details"));
        tap(main, "Account Details");
        Intent next = nextStarted(main);
        assertEquals(EditAccountDetailsActivity.class.getName(), next.getComponent().getClassName());
        EditAccountDetailsActivity screen = start(EditAccountDetailsActivity.class, next);
        // The email text appearing shows that the member's details have loaded into the form.
        waitFor(() -> texts(screen).contains("ana@example.com"));
        EditText firstName = AddressesTest.field(screen, screen.getString(R.string.lt_first_name));
        assertEquals("Ana", firstName.getText().toString());
        // The address field's TextInputLayout sits two parents above its input and must show the
        // required-field error as soon as the form loads.
        android.view.View addressBox = (android.view.View) screen.binding.stateInput.getParent().getParent();
        assertEquals(screen.getString(R.string.error_field_is_required), String.valueOf(((com.google.android.material.textfield.TextInputLayout) addressBox).getError()));
        firstName.setText("Anna");
        screen.binding.stateInput.setText("ayala");
        // Typing starts a place lookup; the wait ends once the predictions adapter holds at least
        // one suggestion, and pick selects the first of them.
        waitFor(() -> screen.predictionsAdapter.getCount() > 0);
        AccountDetailsTest.pick(screen.binding.stateInput, 0);
        // Adds a second account with this email so that switching to it collides with an existing
        // user.
        stub.state.addAccount("ben@example.com", "Secret123");
        EditText email = AddressesTest.field(screen, screen.getString(R.string.lt_email));
        email.setText("ben@example.com");
        tap(screen, screen.getString(R.string.lt_save));
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog()).contains("The email has already been taken."));
        // A refused save must not move on to verification.
        assertNull(nextStarted(screen));
        ShadowDialog.getLatestDialog().dismiss();
        email.setText("ana@example.com");
        tap(screen, screen.getString(R.string.lt_save));
        // A one-element array lets the lambda keep the intent it finds, because locals captured by
        // a lambda must be effectively final.
        Intent[] chooser = new Intent[1];
        waitFor(() -> (chooser[0] = nextStarted(screen)) != null);
        assertEquals(VerificationChooserActivity.class.getName(), chooser[0].getComponent().getClassName());
        assertTrue(stub.log.stream().anyMatch(l -> l.startsWith("POST /api/v1/user/is-valid-data/" + member.id)));
        // Simulates the chooser returning OK, after which the editor is expected to send the
        // update.
        Shadows.shadowOf(screen).receiveResult(chooser[0], Activity.RESULT_OK, new Intent());
        waitFor(() -> "Anna".equals(member.firstName));
        waitFor(() -> "Account updated.".equals(ShadowToast.getTextOfLatestToast()));
        // The PUT must carry the unchanged birthdate alongside the new first name, not only the
        // edited field.
        assertTrue(stub.log.stream().anyMatch(l -> l.startsWith("PUT /api/v1/user/" + member.id) && l.contains("first_name=Anna") && l.contains("birthdate=1990-01-01")));
        // Reuses the first intent to open a fresh editor, whose first-name field must load the
        // saved value.
        EditAccountDetailsActivity again = start(EditAccountDetailsActivity.class, next);
        waitFor(() -> "Anna".contentEquals(AddressesTest.field(again, screen.getString(R.string.lt_first_name)).getText()));

        // The backend kept the whole profile: a new login brings title, gender and address back.
        MainActivity accountTab = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        accountTab.onPositionChanged(R.id.nav_account);
        waitFor(() -> texts(accountTab).contains("Log out"));
        tap(accountTab, "Log out");
        tapInDialog(accountTab.getString(R.string.lt_yes));
        // Logout counts as complete once the backend holds no tokens.
        waitFor(stub.state.tokens::isEmpty);
        Activity login = LoginTest.emailLogin("ana@example.com", member.password);
        waitFor(() -> nextStarted(login) != null);
        // Opens the editor again with the same intent after the new email login.
        EditAccountDetailsActivity relogged = start(EditAccountDetailsActivity.class, next);
        waitFor(() -> "Anna".contentEquals(relogged.binding.passwordInput.getText()));
        assertEquals("Ms", relogged.binding.countryInput.getText().toString());
        assertEquals("Female", relogged.binding.cityInput.getText().toString());
        assertEquals("Ayala Avenue, Makati, Metro Manila, Philippines", relogged.binding.stateInput.getText().toString());
    }
}
