/*
 * Uses the auth helpers to take the shop-as-guest path from the login chooser. The first test
 * expects the guest choice to be saved in the database, so that a second launch goes straight to
 * main. The second test starts main as a guest and expects both the tracker and the bulk-order tab
 * to send the user to login. Each of those intents must be tagged as coming from shop as guest,
 * and the tapped tab must not stay selected.
 */
package com.valtelin.pizza.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import app.auth.result.ActionResult;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.login.LoginActivity;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;
import com.valtelin.pizza.presentation.ui.main.MainActivity;

import org.junit.Test;

/** Shop as guest, remembered on the next start; the guest gate of the tracker and bulk-order tabs. */
public class GuestTest extends AuthTest {
    @Test
    public void shopAsGuestOpensMainAndIsRememberedOnTheNextStart() {
        Activity login = chooser();
        tap(login, "Shop as guest");
        Intent main = nextStarted(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // query reads Room on its own thread; a stored renviNor row must exist before the app is
        // launched again.
        waitFor(() -> query(db -> db.renviNorDao().getRenviNor()) != null);

        // A fresh launch must skip the chooser and start main.
        Activity again = launch();
        assertEquals(MainActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void guestIsSentToLoginFromTrackerAndBulkOrderTabs() {
        Activity login = chooser();
        tap(login, "Shop as guest");
        MainActivity main = (MainActivity) start(nextStarted(login));
        LoginViewModel viewModel = new ViewModelProvider(main).get(LoginViewModel.class);
        // Waits until the login view model reports Loading before touching the tabs.
        waitFor(() -> viewModel.getViewState().getValue() instanceof ActionResult.Loading);
        BottomNavigationView tabs = main.findViewById(R.id.bNavigation);
        // Both tabs are tried in turn on the same screen, each expected to start login and leave
        // the selection elsewhere.
        for (int tab : new int[]{R.id.nav_tracker, R.id.nav_bulk_order}) {
            tabs.setSelectedItemId(tab);
            Intent next = nextStarted(main);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(LoginActivity.LoginSource.FromShopAsGuest, next.getSerializableExtra("[EXTRA].EXTRA_SHOP_AS_GUEST"));
            assertFalse(tabs.getSelectedItemId() == tab);
        }
    }
}
