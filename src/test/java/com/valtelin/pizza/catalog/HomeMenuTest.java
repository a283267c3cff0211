/*
 * Drives the home and menu tabs of MainActivity from a stored login, using the CatalogAppTest
 * helpers to launch screens and read the intents they start. The banner tests first wait until the
 * home tab's square-banner adapter holds three items. They then call the tab's handlers directly
 * and take each started intent in turn. The stored-copy test launches twice and stops the stub
 * backend in between, so the second launch can only show what the first one stored.
 */
package com.valtelin.pizza.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.main.MainActivity;
import com.valtelin.pizza.presentation.ui.main.home.HomeFragment;
import com.valtelin.pizza.presentation.ui.product.info.ProductInfoActivity;
import com.valtelin.pizza.presentation.ui.product.lists.ProductListsActivity;
import com.valtelin.pizza.presentation.ui.search.SearchActivity;

import org.junit.Test;

/** Home tab (banners, their links, the stored copy) and menu tab (categories, the stored copy, open one). */
public class HomeMenuTest extends CatalogAppTest {

    /**
     * Banners reach the home tab after launch, so every banner test calls this first; three is the
     * count the later index lookups rely on.
     */
    static void waitForBanners(MainActivity main) {
        waitFor(() -> MainShellTest.home(main).squareBanner.getItemCount() == 3);
    }

    @Test
    public void homeShowsTheBannersAndFollowsTheirLinks() {
        login(true);
        MainActivity main = main();
        waitForBanners(main);
        HomeFragment home = MainShellTest.home(main);
        // three carousel banners between a copy of the last and a copy of the first
        assertEquals(5, home.binding.carousel.getAdapter().getCount());
        // Page 1 is the first real banner, since page 0 holds the copy of the last.
        assertEquals(1, home.binding.carousel.getCurrentItem());
        home.showHomeSquareBanners(home.squareBanner.getItems().get(0));
        // Waits until a start is recorded without taking it, so next() below still finds that
        // intent.
        waitFor(() -> Shadow.peek(main) != null);
        Intent product = next(main);
        assertEquals(ProductInfoActivity.class.getName(), product.getComponent().getClassName());
        // The first banner links to a product, so the product screen receives that product as JSON
        // in the banner extra.
        assertTrue(product.getStringExtra("[EXTRA].EXTRA_BANNER_PRODUCT_ITEM").contains("\"name\":\"Margherita\""));
        home.showHomeSquareBanners(home.squareBanner.getItems().get(1));
        waitFor(() -> Shadow.peek(main) != null);
        Intent menu = next(main);
        // The second banner links to a menu category, so the product list receives that category
        // as JSON in the categories extra.
        assertEquals(ProductListsActivity.class.getName(), menu.getComponent().getClassName());
        assertTrue(menu.getStringExtra("[EXTRA].EXTRA_MENU_CATEGORIES").contains("\"name\":\"Drinks\""));
        home.showHomeSquareBanners(home.squareBanner.getItems().get(2));
        Intent other = next(main);
        // The third banner's link leaves the app through a view intent that carries the banner's
        // address as its data.
        assertEquals(Intent.ACTION_VIEW, other.getAction());
        assertEquals("https://www.example.org/promo", other.getDataString());
        home.onSearchClick();
        waitFor(() -> Shadow.peek(main) != null);
        assertEquals(SearchActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void storedBannersAndCategoriesShowWithTheBackendDown() {
        login(true);
        MainActivity first = main();
        waitForBanners(first);
        MainShellTest.tap(first, R.id.nav_menu);
        waitFor(() -> texts(first).contains("Drinks"));
        // The address is read before the stub stops, so the app can be pointed at a server that no
        // longer answers.
        String deadBackend = stub.url();
        stub.stop();
        System.setProperty("snr.backend.url", deadBackend);
        // This launch cannot reach the backend, so five carousel pages and the Drinks category can
        // only come from the copy the first launch stored.
        MainActivity main = main();
        waitForBanners(main);
        assertEquals(5, MainShellTest.home(main).binding.carousel.getAdapter().getCount());
        MainShellTest.tap(main, R.id.nav_menu);
        waitFor(() -> texts(main).contains("Drinks"));
    }

    @Test
    public void menuTabListsTheCategoriesAndOpensOne() {
        login(true);
        MainActivity main = main();
        MainShellTest.tap(main, R.id.nav_menu);
        waitFor(() -> texts(main).contains("Pasta"));
        // The tapped row passes its category on: the checks below expect Pasta's id 2 and the
        // main-menu route that the product screen uses later.
        tapRow(main.findViewById(R.id.rvMenuList), "Pasta");
        Intent list = next(main);
        assertEquals(ProductListsActivity.class.getName(), list.getComponent().getClassName());
        assertTrue(list.getStringExtra("[EXTRA].EXTRA_MENU_CATEGORIES").contains("\"id\":2"));
        assertEquals(ProductInfoActivity.ProductAtcRoute.FromMainMenuRoute, list.getSerializableExtra("[EXTRA].EXTRA_PRODUCT_ATC_ROUTE"));
    }

    /** Peeks at the next started activity without taking it. */
    static final class Shadow {
        static Intent peek(MainActivity main) {
            return org.robolectric.Shadows.shadowOf(main).peekNextStartedActivity();
        }
    }
}
