/*
 * Covers deleting an account behind a password dialog. A wrong password must leave both the
 * backend account and the stored login in place. The right password finishes the screen, opens
 * login and removes both. Each attempt goes through confirmWith in the same order: tap delete,
 * fill the dialog's password field, tap confirm.
 */
package com.valtelin.pizza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.delete.DeleteAccountActivity;
import com.valtelin.pizza.presentation.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class DeleteAccountTest extends MemberTest {
    /**
     * Relies on the delete dialog being the latest one shown, since the password field is looked
     * up there.
     */
    private static void confirmWith(DeleteAccountActivity screen, String password) {
        tap(screen, screen.getString(R.string.lt_delete_account));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etPassword)).setText(password);
        tapInDialog(screen.getString(R.string.lt_confirm));
    }

    @Test
    public void theRightPasswordDeletesTheAccountAndTheStoredLogin() {
        login();
        DeleteAccountActivity screen = start(DeleteAccountActivity.class, new Intent(RuntimeEnvironment.getApplication(), DeleteAccountActivity.class));
        confirmWith(screen, "wrong-one");
        // One logged request shows that the wrong password reached the backend before the error
        // dialog is checked.
        waitFor(() -> stub.log.size() == 1);
        waitFor(() -> texts(ShadowDialog.getLatestDialog()).contains("The password you entered is incorrect."));
        // Closes the error dialog before the second attempt.
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(member.deleted);
        // The stored login is read on a background thread and must still carry the member's id.
        onBackground(() -> assertEquals(member.id, database().loginAuthDao().get().userId));

        // The second attempt uses the password the backend accepts for this member.
        confirmWith(screen, "Secret123!");
        waitFor(screen::isFinishing);
        assertEquals(LoginActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        assertTrue(member.deleted);
        assertNull(stub.state.findByEmail(member.email));
        onBackground(() -> assertNull(database().loginAuthDao().get()));
    }
}
