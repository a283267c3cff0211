/*
 * Tests the member's delivery-address screens against the backend's address list: listing and its
 * five-address cap, adding through the place search, the range check on map taps, editing with
 * field checks and a default switch, and deleting. Tests put addresses straight into
 * member.deliveryAddresses before a screen opens. After a save, they read that same list to see
 * what the app sent. Several helpers do what a gesture would by calling the listener that gesture
 * triggers.
 */
package com.valtelin.pizza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.address.add.AddDeliveryAddressActivity;
import com.valtelin.pizza.presentation.ui.account.address.edit.EditDeliveryAddressActivity;
import com.valtelin.pizza.presentation.ui.account.address.list.AccountAddressActivity;
import com.valtelin.pizza.presentation.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddressesTest extends MemberTest {
    /** An address of the member in the backend, in range of the Makati store. */
    private Map<String, Object> address(String name) {
        // Ids are 100 plus the list size, so the first address gets 100 and the second 101. Only
        // the first address added is default (1); every later one gets 0.
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("id", 100 + member.deliveryAddresses.size());
        a.put("user_id", member.id);
        a.put("first_name", "Ana");
        a.put("last_name", "Cruz");
        a.put("named_as", name);
        a.put("mobile_number", "09171234567");
        a.put("formatted_address", "Ayala Avenue, Makati, Metro Manila, Philippines");
        a.put("address_details", "Unit 1");
        a.put("note_to_driver", "");
        a.put("address_lat", "14.5567");
        a.put("address_lng", "121.0230");
        a.put("closest_store_id", 1);
        a.put("is_default", member.deliveryAddresses.isEmpty() ? 1 : 0);
        // The map itself is stored in the member's list and returned, so a later put by the
        // caller, such as the Office number changed to 12345, changes what the server sends.
        member.deliveryAddresses.add(a);
        return a;
    }

    private AccountAddressActivity openAddresses() {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The tab is switched by calling onPositionChanged rather than tapping the bottom bar.
        main.onPositionChanged(R.id.nav_account);
        waitFor(() -> texts(main).contains("Delivery Address"));
        tap(main, "Delivery Address");
        Intent next = nextStarted(main);
        assertEquals(AccountAddressActivity.class.getName(), next.getComponent().getClassName());
        return start(AccountAddressActivity.class, next);
    }

    private static android.view.View addButton(AccountAddressActivity screen) {
        // The add button is taken to be the last child of the list's parent layout.
        android.view.ViewGroup list = (android.view.ViewGroup) screen.findViewById(R.id.rvDeliveryAddress).getParent();
        return list.getChildAt(list.getChildCount() - 1);
    }

    /** Pulls the list down as a user does: the layout's refresh listener runs. */
    static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        try {
            // The layout keeps its refresh listener in the private field mListener, which has no
            // getter, so reflection reads it. A missing field fails the test with an
            // AssertionError rather than an unchecked exception.
            java.lang.reflect.Field field = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            field.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) field.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theListShowsTheAddressesAndStopsAddingAtFive() {
        login();
        address("Home");
        address("Office").put("mobile_number", "12345");
        AccountAddressActivity screen = openAddresses();
        waitFor(() -> texts(screen).contains("Office"));
        // The eleven-digit 09171234567 is shown grouped as (0917) 123-4567.
        assertTrue(texts(screen).contains("(0917) 123-4567"));
        String notice = screen.getString(R.string.lt_you_can_save_up_to_five_delivery_address);
        // With two of five places used, the cap notice is hidden and the add button is enabled.
        assertFalse(texts(screen).contains(notice));
        assertTrue(addButton(screen).isEnabled());
        // Three more addresses bring the server's list to five. The screen sees them only after a
        // refresh, which reloads the list.
        for (int i = 0; i < 3; i++) {
            address("Place " + i);
        }
        pullToRefresh(screen.findViewById(R.id.swipeRefresh));
        androidx.recyclerview.widget.RecyclerView rows = screen.findViewById(R.id.rvDeliveryAddress);
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        assertTrue(texts(screen).contains(notice));
        assertFalse(addButton(screen).isEnabled());
    }

    /** What a tap on the first suggestion does: the field takes its text, then the item-click listener runs. */
    static void pick(android.widget.AutoCompleteTextView field, int position) {
        Object item = field.getAdapter().getItem(position);
        // Passing false sets the text without filtering again, so the suggestion list is not
        // queried a second time.
        field.setText(((android.widget.Filterable) field.getAdapter()).getFilter().convertResultToString(item), false);
        // The position is passed again as the row id; parent and view are null.
        field.getOnItemClickListener().onItemClick(null, null, position, position);
    }

    /** The form's input that shows the hint. */
    static android.widget.EditText field(android.app.Activity screen, String hint) {
        // Fields are found by hint text, so a hint change fails here with the hint named.
        android.widget.EditText field = (android.widget.EditText) find(screen.getWindow().getDecorView(), hint(hint));
        if (field == null) {
            throw new AssertionError("no field " + hint);
        }
        return field;
    }

    @Test
    public void aNewAddressIsSearchedCheckedAndSaved() {
        login();
        address("Home");
        AccountAddressActivity list = openAddresses();
        waitFor(() -> texts(list).contains("Ana Cruz"));
        tap(list, list.getString(R.string.lt_add_new_address));
        Intent next = nextStarted(list);
        assertEquals(AddDeliveryAddressActivity.class.getName(), next.getComponent().getClassName());
        AddDeliveryAddressActivity screen = start(AddDeliveryAddressActivity.class, next);
        field(screen, "First name").setText("Ana");
        field(screen, "Last name").setText("Cruz");
        field(screen, "Address name").setText("Office");
        // A seven-digit number is entered first so the save button can be seen disabled while the
        // rest of the form is complete.
        field(screen, "Mobile number").setText("0917123");
        field(screen, "Address details").setText("Floor 3");
        android.widget.AutoCompleteTextView search = (android.widget.AutoCompleteTextView) field(screen, "Address");
        search.setText("bonifacio");
        waitFor(() -> search.getAdapter().getCount() > 0);
        pick(search, 0);
        // Picking a suggestion sends a range request. Waiting for it in the server log makes sure
        // the check ran before the button state is read.
        waitFor(() -> stub.log.stream().anyMatch(l -> l.startsWith("GET /api/v1/json_request/location_range")));
        android.view.View save = screen.binding.saveButton;
        assertFalse(save.isEnabled());
        // The eleven-digit number passes, and save becomes enabled once the form is checked again.
        field(screen, "Mobile number").setText("09171234567");
        waitFor(save::isEnabled);
        save.performClick();
        waitFor(screen::isFinishing);
        // The save appended a second entry, with is_default 0 because Home is already the default.
        assertEquals(2, member.deliveryAddresses.size());
        Map<String, Object> saved = member.deliveryAddresses.get(1);
        assertEquals("Office", saved.get("named_as"));
        assertEquals("Bonifacio High Street, Taguig, Metro Manila, Philippines", saved.get("formatted_address"));
        assertEquals(0, saved.get("is_default"));
    }

    @Test
    public void aMapTapOutOfRangeShowsTheErrorAndATapInRangeAllowsSaving() {
        login();
        AddDeliveryAddressActivity screen = start(AddDeliveryAddressActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddDeliveryAddressActivity.class));
        field(screen, "First name").setText("Ana");
        field(screen, "Last name").setText("Cruz");
        field(screen, "Address name").setText("Rest house");
        field(screen, "Mobile number").setText("09171234567");
        field(screen, "Address details").setText("Lot 1");
        android.widget.EditText address = field(screen, "Address");
        android.view.View save = screen.binding.saveButton;
        // The map becomes ready asynchronously, so the clicks wait for it.
        waitFor(() -> screen.googleMap != null);
        // Slow frames: each range answer can come before the frame that shows its address.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        // The waits below require the address text and the error to agree, so a range answer
        // applied to the wrong address would make them time out.
        org.robolectric.shadows.ShadowChoreographer.setFrameDelay(java.time.Duration.ofSeconds(10));
        screen.googleMap.click(new com.google.android.gms.maps.model.LatLng(14.1153, 120.9621));
        waitFor(() -> address.getText().toString().startsWith("Tagaytay") && error(address) != null);
        // The first tap is out of range, so the address field shows the out-of-range error and
        // save stays disabled.
        assertEquals(screen.getString(R.string.error_out_of_delivery_range), String.valueOf(error(address)));
        assertFalse(save.isEnabled());
        screen.googleMap.click(new com.google.android.gms.maps.model.LatLng(14.5567, 121.0230));
        // The second tap is in range, so it must clear the error and enable save.
        waitFor(() -> address.getText().toString().startsWith("Ayala") && save.isEnabled() && error(address) == null);
    }

    /** Opens the named row of the address list in the edit screen. */
    private EditDeliveryAddressActivity openEdit(String row) {
        AccountAddressActivity list = openAddresses();
        waitFor(() -> texts(list).contains(row));
        tap(list, row);
        Intent next = nextStarted(list);
        assertEquals(EditDeliveryAddressActivity.class.getName(), next.getComponent().getClassName());
        return start(EditDeliveryAddressActivity.class, next);
    }

    private static void leave(android.widget.EditText field, String text) {
        // Focus is taken and then dropped, and the focus listener is also called directly with
        // false, so the field's on-leave check runs whether or not clearFocus delivered the
        // change.
        field.requestFocus();
        field.setText(text);
        field.clearFocus();
        field.getOnFocusChangeListener().onFocusChange(field, false);
    }

    private static CharSequence error(android.widget.EditText field) {
        android.view.View parent = field;
        // Walks up from the field to the nearest TextInputLayout, which holds the error. Each
        // field checked here sits inside one.
        while (!(parent instanceof com.google.android.material.textfield.TextInputLayout)) {
            parent = (android.view.View) parent.getParent();
        }
        return ((com.google.android.material.textfield.TextInputLayout) parent).getError();
    }

    @Test
    public void anAddressIsCheckedRenamedAndMadeDefault() {
        login();
        address("Home");
        Map<String, Object> office = address("Office");
        EditDeliveryAddressActivity screen = openEdit("Office");
        leave(field(screen, "Address name"), "");
        // Leaving the name empty shows the required-field error.
        assertEquals(screen.getString(R.string.error_this_field_is_required), String.valueOf(error(field(screen, "Address name"))));
        leave(field(screen, "Address name"), "Work");
        // Both numbers have eleven digits: one starting with 08 is rejected, and one starting with
        // 09 clears the error.
        leave(field(screen, "Mobile number"), "08171234567");
        assertEquals(screen.getString(R.string.error_invalid_mobile_number), String.valueOf(error(field(screen, "Mobile number"))));
        leave(field(screen, "Mobile number"), "09181234567");
        assertEquals(null, error(field(screen, "Mobile number")));
        // Turning on default asks for confirmation; Yes saves the edits and closes the screen.
        screen.findViewById(R.id.switchDefaultAddress).performClick();
        tapInDialog(screen.getString(R.string.lt_yes));
        waitFor(screen::isFinishing);
        assertEquals("Work", office.get("named_as"));
        assertEquals("09181234567", office.get("mobile_number"));
        assertEquals(1, office.get("is_default"));
        // The server moved the default flag: Office became 1 and Home dropped to 0.
        assertEquals(0, member.deliveryAddresses.get(0).get("is_default"));
    }

    @Test
    public void theDefaultIsKeptAndAnotherIsDeleted() {
        login();
        address("Home");
        address("Office");
        // The default row's text is the name followed by " (Default) " with a trailing space, and
        // the row is matched by that exact text.
        EditDeliveryAddressActivity home = openEdit("Home (Default) ");
        tap(home, home.getString(R.string.lt_delete));
        // Deleting the default address shows the default-address note rather than the delete
        // question.
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog()).contains(home.getString(R.string.label_default_address_delete_note)));
        EditDeliveryAddressActivity office = openEdit("Office");
        field(office, "Note to driver").setText("Ring twice");
        // Back with an unsaved note keeps the screen open and asks whether to discard.
        office.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(office.isFinishing());
        tapInDialog(office.getString(R.string.lt_discard));
        assertTrue(office.isFinishing());
        office = openEdit("Office");
        tap(office, office.getString(R.string.lt_delete));
        assertTrue(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog()).contains(office.getString(R.string.label_are_you_sure_you_want_to_delete_this_delivery_address)));
        tapInDialog(office.getString(R.string.lt_yes));
        waitFor(office::isFinishing);
        // Only Office was removed; Home stays as the one address.
        assertEquals(1, member.deliveryAddresses.size());
        assertEquals("Home", member.deliveryAddresses.get(0).get("named_as"));
    }
}
