/*
 * Fills in the account details screen on two routes, a stored session and a new Google sign-in,
 * then submits. Each test checks that submitting updates the stub account, logs the expected
 * requests and opens the delivery location screen. Address search goes through the prediction
 * adapter: typing fills the adapter, pick() acts as a tap on a suggestion, and a map marker or an
 * enabled submit shows the choice took. started() drains the activity's queue of started intents,
 * so each intent is seen at most once.
 */
package com.valtelin.pizza.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.valtelin.pizza.data.models.login.google.GoogleLogin;
import com.valtelin.pizza.presentation.ui.registration.address.DeliveryLocationActivity;
import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;
import com.valtelin.pizza.support.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import app.databinding.AccountDetailsBinding;
import app.entity.UserDetailsEntity;
import stub.StubState;

/** Account details after a login that lacks them (route FromUserSession), then the delivery location. */
public class AccountDetailsTest extends AppTest {
    /** What a tap on a suggestion does: the field takes its text, then the item-click listener runs. */
    public static void pick(android.widget.AutoCompleteTextView field, int position) {
        // The raw adapter item, before it is converted to the text the field would show.
        Object item = field.getAdapter().getItem(position);
        // Sets the text without filtering, so the picked text does not refilter the dropdown.
        field.setText(((android.widget.Filterable) field.getAdapter()).getFilter().convertResultToString(item), false);
        // Parent and view are null because no list is on screen, and the position doubles as the
        // row id.
        field.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    /** Whether the activity has started the screen (other intents, e.g. a permission request, are passed over). */
    static boolean started(android.app.Activity activity, Class<?> screen) {
        // Each getNextStartedActivity call removes an intent, so intents read here are gone for
        // later calls; implicit intents without a component are skipped.
        for (Intent next; (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void fillDetailsSavesAndOpensDeliveryLocation() {
        // Only the mobile number is set, and the account's names are left as they were.
        StubState.Account account = Session.signIn(stub, "jo@example.com", "Passw0rd!", "09171234567");
        // The stored user goes in as JSON, together with the route for a login from the session.
        Intent intent = new Intent().putExtra("[EXTRA].EXTRA_USER_DATA_MODEL", new Gson().toJson(Session.user(account)))
                .putExtra("[EXTRA].EXTRA_ACCOUNT_DETAILS_ROUTE", AccountDetailsActivity.Route.FromUserSession);
        AccountDetailsActivity activity = Robolectric.buildActivity(AccountDetailsActivity.class,
                intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), AccountDetailsActivity.class)).setup().get();
        AccountDetailsBinding form = activity.binding;
        // The form is ready once the field named dateOfBirthInput shows the account e-mail, and
        // submit stays disabled until the form is complete.
        waitFor(() -> "jo@example.com".equals(String.valueOf(form.dateOfBirthInput.getText())));
        assertFalse(form.submitButton.isEnabled());

        form.usernameInput.setText("Jo");
        form.phoneNumberInput.setText("Cruz");
        // Entered as 07-02-1990 and sent as birthdate=1990-07-02, so the field reads
        // month-day-year.
        form.firstNameInput.setText("07-02-1990");
        // The address field gets focus before typing, as a user's tap would give it.
        form.deliveryAddressText.requestFocus();
        form.deliveryAddressText.setText("ayala");
        waitFor(() -> activity.predictionsAdapter.getCount() > 0);
        pick(form.deliveryAddressText, 0);
        // The picked place must be resolved and marked on the map before the form is submitted.
        waitFor(() -> activity.googleMap != null && !activity.googleMap.getMarkers().isEmpty());
        form.termsCheckBox.setChecked(true);
        waitFor(form.submitButton::isEnabled);
        form.submitButton.performClick();

        waitFor(() -> started(activity, DeliveryLocationActivity.class));
        // Stub log lines end with the status code, so this finds a PUT to the account's own path
        // that was answered with 200.
        assertTrue(stub.log.toString(), stub.log.stream().anyMatch(l -> l.startsWith("PUT /api/v1/user/" + account.id) && l.endsWith("200")));
        assertEquals("Jo", account.firstName);
        assertEquals(Integer.valueOf(1990), account.birthYear);
        assertTrue(stub.log.stream().anyMatch(l -> l.startsWith("PUT") && l.contains("birthdate=1990-07-02")
                && l.contains("formatted_address=Ayala Avenue, Makati, Metro Manila, Philippines")));
    }

    @Test
    public void newGoogleAccountSavesTheDetailsAndSignsIn() {
        // The chooser's first sign-in made the account and stored its login.
        StubState.Account account = storeLogin("ana@gmail.com");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AccountDetailsActivity.class)
                .putExtra("[EXTRA].EXTRA_GOOGLE_LOGIN_MODEL", new GoogleLogin("Ana", "Reyes", "ana@gmail.com", "g-1", null, "token"))
                .putExtra("[EXTRA].EXTRA_ACCOUNT_DETAILS_ROUTE", AccountDetailsActivity.Route.FromSSOLoginScreen);
        AccountDetailsActivity activity = Robolectric.buildActivity(AccountDetailsActivity.class, intent).setup().get();
        AccountDetailsBinding form = activity.binding;
        // Prefilled from the Google model's first name.
        assertEquals("Ana", form.usernameInput.getText().toString());
        // This value is sent as last_name in the SSO login request, in place of the model's last
        // name Reyes.
        form.phoneNumberInput.setText("Reyes-Santos");
        // The new mobile number replaces the 09171234567 that storeLogin set.
        form.addressInput.setText("09181234567");
        form.firstNameInput.setText("07-02-1990");
        form.deliveryAddressText.setText("cubao");
        waitFor(() -> activity.predictionsAdapter.getCount() > 0);
        pick(form.deliveryAddressText, 0);
        waitFor(form.submitButton::isEnabled);
        form.submitButton.performClick();
        waitFor(() -> started(activity, DeliveryLocationActivity.class));
        // Both requests must appear: an SSO login that carries the edited last name, and a profile
        // save answered with 200.
        assertTrue(stub.log.toString(), stub.log.stream().anyMatch(l -> l.startsWith("POST /api/v1/auth/login-sso") && l.contains("last_name=Reyes-Santos")));
        assertTrue(stub.log.stream().anyMatch(l -> l.startsWith("POST /api/v1/user/save-profile") && l.contains("formatted_address=Cubao, Quezon City") && l.endsWith("200")));
        assertEquals("09181234567", account.mobileNumber);
        assertEquals(Integer.valueOf(1990), account.birthYear);
        // The local USER_DETAILS row, looked up by account id and e-mail, must hold the new mobile
        // number and address.
        UserDetailsEntity stored = database().locationDao().findLocation(account.id, "ana@gmail.com");
        assertEquals("09181234567", stored.mobileNumber);
        assertTrue(stored.formattedAddress, stored.formattedAddress.startsWith("Cubao, Quezon City"));
    }
}
