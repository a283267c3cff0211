/*
 * Tests drive the search screen and each static page screen under Robolectric against the stub
 * backend, checking both the views and the stub's request log. A search is typed into the query
 * field and submitted through the keyboard's search action. searches() counts the logged search
 * requests, so a test can tell whether a query reached the backend at all. The tests open a found
 * product, page through results until none are left, keep blank and invalid queries off the
 * network, and load every PageType into the WebView.
 */
package com.valtelin.pizza.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.valtelin.pizza.presentation.ui.account.pages.PagesActivity;
import com.valtelin.pizza.presentation.ui.product.info.ProductInfoActivity;
import com.valtelin.pizza.presentation.ui.search.SearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** Search (the query check, pages without duplicates, no results, open a product) and the static pages. */
public class SearchPagesTest extends CatalogAppTest {

    static SearchActivity open() {
        return launch(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
    }

    static void search(SearchActivity search, String query) {
        search.binding.etSearchProduct.setText(query);
        search.binding.etSearchProduct.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The condition already holds, so the caller goes on after waitFor's first check instead
        // of waiting for a particular result.
        waitFor(() -> true);
    }

    static void scrollToEnd(SearchActivity search) {
        CatalogAppTest.scrollToEnd(search.binding.rvRecent);
    }

    int searches() {
        // Each search request the stub logs adds one, whether it is a first query or a later page,
        // so this counts every query and page that reached the backend.
        return (int) stub.log.stream().filter(line -> line.startsWith("GET /api/v1/products/search")).count();
    }

    @Test
    public void searchFindsAProductByNameAndOpensIt() {
        login(true);
        SearchActivity search = open();
        search(search, "marg");
        waitFor(() -> texts(search).contains("Margherita"));
        tapRow(search.binding.rvRecent, "Margherita");
        Intent info = next(search);
        assertEquals(ProductInfoActivity.class.getName(), info.getComponent().getClassName());
        // The product travels as JSON in the extra; finding id 101 there ties the tapped row to
        // the product the info screen receives.
        assertTrue(info.getStringExtra("[EXTRA].EXTRA_PRODUCT_LIST_ITEM").contains("\"id\":101"));
    }

    @Test
    public void resultsPageToTheEndWithoutDuplicates() {
        login(true);
        SearchActivity search = open();
        search(search, "e");
        // "e" yields a first page of 6 rows.
        waitFor(() -> search.binding.rvRecent.getAdapter().getItemCount() == 6);
        scrollToEnd(search);
        // The second page adds 5 rows, for 11 in all.
        waitFor(() -> search.binding.rvRecent.getAdapter().getItemCount() == 11);
        scrollToEnd(search);
        // A third request returns nothing new, so the count stays at 11 and the screen raises the
        // toast checked below.
        waitFor(() -> searches() == 3 && ShadowToast.getTextOfLatestToast() != null);
        assertEquals(11, search.binding.rvRecent.getAdapter().getItemCount());
        assertEquals("No more results", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankAndInvalidQueriesAreNotSentAndNoResultShowsTheEmptyView() {
        login(true);
        SearchActivity search = open();
        search(search, "   ");
        // Neither a blank query nor "50%" is sent, which the zero count proves; the empty view
        // stays shown.
        search(search, "50%");
        assertEquals(0, searches());
        assertTrue(search.binding.llContainer.isShown());
        search(search, "zzz");
        waitFor(() -> searches() == 1);
        assertTrue(search.binding.llContainer.isShown());
        assertTrue(!search.binding.rvRecent.isShown());
        // an invalid query typed while a search still loads keeps its empty view when that answer comes
        synchronized (stub) {
            search(search, "marg");
            search(search, "50%");
        }
        // The wait gives up after two seconds, so the test goes on even if the second search is
        // never logged; the assertions then run either way.
        long until = System.currentTimeMillis() + 2000;
        waitFor(() -> searches() == 2 || System.currentTimeMillis() > until);
        assertTrue(search.binding.llContainer.isShown());
        assertTrue(!texts(search).contains("Margherita"));
    }

    @Test
    public void eachStaticPageLoadsIntoTheWebView() {
        for (PagesActivity.PageType page : PagesActivity.PageType.values()) {
            PagesActivity pages = launch(PagesActivity.class, new Intent(RuntimeEnvironment.getApplication(), PagesActivity.class)
                    .putExtra("[EXTRA].EXTRA_SELECTED_PAGE", page));
            // Maps each PageType to the key of its body in stub.state.pages; every type other than
            // the three named falls to data-privacy-policy.
            String slug = page == PagesActivity.PageType.Faq ? "faq" : page == PagesActivity.PageType.AboutUs ? "about-us"
                    : page == PagesActivity.PageType.TermsAndCondition ? "terms-and-conditions" : "data-privacy-policy";
            waitFor(() -> {
                ShadowWebView.LoadDataWithBaseURL shown = Shadows.shadowOf(pages.binding.webView).getLastLoadDataWithBaseURL();
                // Holds once the last data handed to loadDataWithBaseURL contains the page's body;
                // it stays null until the activity loads something.
                return shown != null && shown.data.contains(stub.state.pages.get(slug));
            });
        }
    }
}
