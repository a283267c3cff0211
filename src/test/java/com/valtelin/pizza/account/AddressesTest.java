package com.valtelin.pizza.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.account.address.list.AccountAddressActivity;
import com.valtelin.pizza.presentation.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

public class AddressesTest extends MemberTest {
    /** An address of the member in the backend, in range of the Makati store. */
    private Map<String, Object> address(String name) {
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
        member.deliveryAddresses.add(a);
        return a;
    }

    private AccountAddressActivity openAddresses() {
        MainActivity main = start(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        main.onPositionChanged(R.id.nav_account);
        waitFor(() -> texts(main).contains("Delivery Address"));
        tap(main, "Delivery Address");
        Intent next = nextStarted(main);
        assertEquals(AccountAddressActivity.class.getName(), next.getComponent().getClassName());
        return start(AccountAddressActivity.class, next);
    }

    private static android.view.View addButton(AccountAddressActivity screen) {
        android.view.ViewGroup list = (android.view.ViewGroup) screen.findViewById(R.id.rvDeliveryAddress).getParent();
        return list.getChildAt(list.getChildCount() - 1);
    }

    /** Pulls the list down as a user does: the layout's refresh listener runs. */
    static void pullToRefresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        try {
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
        address("Office");
        AccountAddressActivity screen = openAddresses();
        waitFor(() -> texts(screen).contains("Office"));
        String notice = screen.getString(R.string.lt_you_can_save_up_to_five_delivery_address);
        assertFalse(texts(screen).contains(notice));
        assertTrue(addButton(screen).isEnabled());
        for (int i = 0; i < 3; i++) {
            address("Place " + i);
        }
        pullToRefresh(screen.findViewById(R.id.swipeRefresh));
        androidx.recyclerview.widget.RecyclerView rows = screen.findViewById(R.id.rvDeliveryAddress);
        waitFor(() -> rows.getAdapter().getItemCount() == 5);
        assertTrue(texts(screen).contains(notice));
        assertFalse(addButton(screen).isEnabled());
    }
}
