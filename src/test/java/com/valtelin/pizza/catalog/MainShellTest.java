/*
 * Tests MainActivity's navigation shell and its cart gate, starting from a complete login, an
 * incomplete login or the guest flag. The static helpers destination, tap and home are also used
 * by the other catalog tests. destination reads the nav host's current destination, tap clicks a
 * bottom-bar item, and home takes the HomeFragment from the nav host. Other tests touch the
 * toolbar as a finger would, and fake losing and regaining the network through Robolectric's
 * connectivity shadow to check the offline dialog and the cart sync service.
 */
package com.valtelin.pizza.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.ShoppingCartActivity;
import com.valtelin.pizza.presentation.ui.login.LoginActivity;
import com.valtelin.pizza.presentation.ui.main.MainActivity;
import com.valtelin.pizza.presentation.ui.main.home.HomeFragment;
import com.valtelin.pizza.presentation.ui.search.SearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import connectivity.ConnectivityDialogHelper;

import app.databinding.AccountErrorBinding;

/** Main shell and the cart gate, from a stored login or the guest flag. */
public class MainShellTest extends CatalogAppTest {

    /**
     * Finds the NavHostFragment in the main container and returns the id of its current
     * destination, which the tests compare with the R.id fragment ids.
     */
    static int destination(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view_main);
        return host.getNavController().getCurrentDestination().getId();
    }

    /**
     * Clicks the view with the given id and then calls waitFor with a condition that is already
     * true, so callers read the screen only after that wait.
     */
    static void tap(MainActivity main, int item) {
        main.findViewById(item).performClick();
        waitFor(() -> true);
    }

    @Test
    public void signedInUserMovesBetweenTheFiveTabs() {
        login(true);
        MainActivity main = main();
        // Waits until the stub has logged the banner request, so the home tab has begun loading
        // before any tab is switched.
        waitFor(() -> stub.log.stream().anyMatch(line -> line.startsWith("GET /api/v1/home/banners")));
        assertEquals(R.id.fragmentHome, destination(main));
        tap(main, R.id.nav_menu);
        assertEquals(R.id.fragmentMenu, destination(main));
        waitFor(() -> texts(main).contains("Pasta"));
        // Each pair is a bottom-bar item and the destination it should open; home comes last, so
        // the loop also checks the return to the start.
        int[][] tabs = {{R.id.nav_tracker, R.id.fragmentTracker}, {R.id.nav_bulk_order, R.id.fragmentBulkOrder},
            {R.id.nav_account, R.id.fragmentAccount}, {R.id.nav_home, R.id.fragmentHome}};
        for (int[] tab : tabs) {
            tap(main, tab[0]);
            assertEquals(tab[1], destination(main));
        }
    }

    /**
     * Takes the first child fragment of the nav host, which is the home tab only while home is the
     * current destination.
     */
    static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container_view_main)
                .getChildFragmentManager().getFragments().get(0);
    }

    @Test
    public void cartGateSendsGuestToLogin() {
        guest();
        MainActivity main = mainAsGuest();
        home(main).onCartClick();
        // A guest who taps the cart is sent to LoginActivity instead of the cart.
        assertEquals(LoginActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void toolbarSearchFieldOpensSearchAndCartIconOpensTheCartForACompleteAccount() {
        // A default address (isDefault 1) is stored, and the test waits for its street text on
        // screen before touching anything.
        deliveryAddress(login(true), 1);
        MainActivity main = main();
        waitFor(() -> texts(main).stream().anyMatch(text -> text.contains("12 Mango St")));
        View screen = main.getWindow().getDecorView();
        // touch dispatches real down and up events through the window at the view's centre, so the
        // toolbar's own touch handling has to start each screen.
        touch(find(screen, text("Search for a menu")));
        assertEquals(SearchActivity.class.getName(), next(main).getComponent().getClassName());
        touch(find(screen, view -> "Shopping cart".equals(String.valueOf(view.getContentDescription()))));
        assertEquals(ShoppingCartActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void cartGateAsksForMissingDetailsAndSwitchesToTheAccountTab() {
        // login(false) stores a user row with no name and no birth year, which is the case the
        // cart gate stops with a dialog.
        login(false);
        MainActivity main = main();
        home(main).onCartClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The dialog's content uses data binding, so the binding of its first child gives access
        // to the settings button.
        AccountErrorBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        binding.settingsButton.performClick();
        waitFor(() -> true);
        assertEquals(R.id.fragmentAccount, destination(main));
        // The settings button only switches to the account tab, and no activity is started.
        assertTrue(next(main) == null);
    }

    @Test
    public void losingTheNetworkShowsTheDialogAndReconnectingSyncsTheCart() {
        login(true);
        MainActivity main = main();
        ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager network = Shadows.shadowOf(manager);
        NetworkInfo connected = manager.getActiveNetworkInfo();
        Network wifi = manager.getActiveNetwork();
        // Clearing the active network and calling onLost on every registered callback imitates
        // losing Wi-Fi.
        network.setActiveNetworkInfo(null);
        network.getNetworkCallbacks().forEach(callback -> callback.onLost(wifi));
        waitFor(() -> ConnectivityDialogHelper.dialog != null && ConnectivityDialogHelper.dialog.isShowing());
        Dialog offline = ConnectivityDialogHelper.dialog;
        // Clears the services recorded so far, so the next started service read below is the one
        // started on reconnecting.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        network.setActiveNetworkInfo(connected);
        network.getNetworkCallbacks().forEach(callback -> callback.onAvailable(wifi));
        // Waits until the helper's dialog field no longer holds the offline dialog, which marks
        // that reconnecting has been handled.
        waitFor(() -> ConnectivityDialogHelper.dialog != offline);
        Intent sync = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertTrue(sync.getBooleanExtra("[EXTRA].EXTRA_SYNC_SHOPPING_CART_LIST", false));
    }
}
