/*
 * Checks three home-tab rules that depend on stored data: the cart badge, the delivery-address
 * header and the dialog for an account whose stored email is not an address. Each test writes rows
 * into the app's Room database through onBackground. It then waits for the tab to react, because
 * stored rows reach the screen only after launch.
 */
package com.valtelin.pizza.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData;
import com.valtelin.pizza.presentation.ui.main.MainActivity;
import com.valtelin.pizza.presentation.ui.main.home.HomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.entity.ShoppingCartEntity;
import delivery.state.DeliveryLocationListState;
import stub.StubState;

/** The home tab's rules: the cart badge count, the delivery-address header, the "complete your account" dialog. */
public class HomeRulesTest extends CatalogAppTest {

    /**
     * Wraps the given cart-items JSON in a cart with id 1 and stores it for the account. Every
     * call writes row id 1 for the same account, and the badge test expects the tab to count each
     * newly written cart.
     */
    void storeCart(StubState.Account account, String items) {
        ShoppingCartData cart = new Gson().fromJson("{\"id\":1,\"cart_items_quantity\":1,\"cart_items\":" + items + "}", ShoppingCartData.class);
        onBackground(() -> db().shoppingCartDao().insertCart(new ShoppingCartEntity(1, account.email, account.id, cart)));
    }

    @Test
    public void cartBadgeCountsItemsWithTheirAddOnsAndCapsAt99() {
        StubState.Account account = login(true);
        MainActivity main = main();
        TextView badge = MainShellTest.home(main).binding.footerSection.titleView;
        // the stored cart reaches the tab from the database: none yet hides the badge
        waitFor(() -> "0".equals(badge.getText().toString()) && !badge.isShown());
        // Item quantities 2 and 38, together with the add-on quantity 2, give the expected count
        // of 42.
        storeCart(account, "[{\"quantity\":2,\"add_ons\":[{\"addOnQuantity\":2}]},{\"quantity\":38}]");
        waitFor(() -> "42".equals(badge.getText().toString()) && badge.isShown());
        // A single item of 100 passes the cap, so the badge shows 99+ instead of the number.
        storeCart(account, "[{\"quantity\":100}]");
        waitFor(() -> "99+".equals(badge.getText().toString()));
        storeCart(account, "[]");
        waitFor(() -> !badge.isShown());
    }

    @Test
    public void addressHeaderAsksForADefaultAddressAndHidesForGuests() {
        // The stored address has isDefault 0, so the account has no default address and the header
        // asks for one.
        deliveryAddress(login(true), 0);
        MainActivity main = main();
        HomeFragment home = MainShellTest.home(main);
        waitFor(() -> home.binding.headerSection.container.isShown()
                && home.binding.headerSection.titleText.getText().toString().equals("Set a default delivery address"));
        // The guest flag goes into the same row id 1 that login wrote, and a fresh main screen is
        // then launched as a guest.
        guest();
        HomeFragment asGuest = MainShellTest.home(mainAsGuest());
        // the header hides once the address list has settled under the guest state (a busy machine takes a while)
        waitFor(() -> asGuest.getDeliveryLocationViewModel().getDeliveryLocationListState().getValue() instanceof DeliveryLocationListState.Success
                && !asGuest.binding.headerSection.container.isShown());
    }

    @Test
    public void accountWithAPlaceholderEmailIsAskedToCompleteIt() {
        StubState.Account account = login(true);
        // Replaces the stored login and user rows with ones whose email is the value fb-1001
        // rather than an address, keeping the same account and token.
        onBackground(() -> {
            db().loginAuthDao().deleteAll();
            db().loginAuthDao().insert(new app.entity.LoginAuthEntity(0, account.id, "fb-1001", token, true));
            db().locationDao().insertLocation(user(account, "fb-1001", true));
        });
        MainActivity main = main();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).size() > 0);
        // The dialog opens over the home tab, and navigation stays on it.
        assertEquals(com.valtelin.pizza.R.id.fragmentHome, MainShellTest.destination(main));
    }
}
