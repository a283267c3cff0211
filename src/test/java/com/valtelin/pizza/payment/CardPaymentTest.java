/*
 * Tests take the card payment screen through the gateway without running any web page. The test
 * decodes the HTML the activity loaded into its WebView, posts the form in it to the stub gateway
 * over HTTP, and hands each redirect address to the WebView client's shouldOverrideUrlLoading, as
 * a browser would. Each test calls openGateway first; it sets the shared fields paymentMethod,
 * page and webView that follow and loadedPage read. The tests cover a paid order, a cancel,
 * leaving by back or by the cart address, and a tampered amount that the gateway refuses.
 */
package com.valtelin.pizza.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.valtelin.pizza.presentation.ui.checkout.eghl.EGHLActivity;
import com.valtelin.pizza.presentation.ui.checkout.payment.PaymentMethodActivity;
import com.valtelin.pizza.presentation.ui.checkout.placeorder.PlaceOrderSuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import webpayment.JsMessageDelegate;

/**
 * The card payment page. The WebView runs no page here: the test posts the activity's form to
 * the stand-in gateway and hands each address the gateway answers to the activity's URL handler,
 * then the page's message to its JS interface, as the WebView would.
 */
public class CardPaymentTest extends PaymentAppTest {
    /**
     * These three are set by openGateway; backAndTheCartAddressEndAsCancelled replaces page and
     * webView with a second page built from the same intent.
     */
    PaymentMethodActivity paymentMethod;
    EGHLActivity page;
    WebView webView;

    /** Pays the cart by card up to the gateway's page; returns that page. */
    String openGateway() {
        login();
        // Two Pepperoni at 450 each make the 900.00 that the gateway page shows and that the
        // tampering test alters.
        addToCart("Pepperoni", 450, 2);
        paymentMethod = Robolectric.buildActivity(PaymentMethodActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PaymentMethodActivity.class).putExtra("[EXTRA].EXTRA_SHOPPING_CART_CONTENT", cartJson())).setup().get();
        withText(paymentMethod, "Pay by card").performClick();
        // Pay by card starts the cart sync service; the activity starts the payment page only
        // after the service has run.
        runStartedService();
        page = Robolectric.buildActivity(EGHLActivity.class, nextStarted(paymentMethod)).setup().get();
        webView = (WebView) find(page.getWindow().getDecorView(), view -> view instanceof WebView);
        String html = loadedPage();
        // The loaded page holds a form whose action attribute names the gateway address that its
        // fields are posted to.
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(html);
        assertTrue(html, action.find());
        // The gateway answers the posted form with its own HTML page, which is returned to the
        // caller.
        return http("POST", action.group(1), form(html));
    }

    @Test
    public void payingPlacesTheOrderAndOpensOrderPlaced() throws Exception {
        String gateway = openGateway();
        assertTrue(gateway, gateway.contains("Pay PHP 900.00"));

        // The gateway page holds two forms: the text before the first </form> is the pay form, and
        // the text after it is the cancel form. Paying redirects to the callback address, which is
        // handed to the WebView client before it is posted.
        String callback = follow(http("POST", stub.url() + "gateway/pay", form(gateway.split("</form>")[0])));
        // Posting the callback redirects to the success address, and posting that returns a page
        // that calls SnRPizza.send with status 200 and a message.
        String success = follow(http("POST", callback, ""));
        String page = http("POST", success, "");
        Matcher message = Pattern.compile("SnRPizza.send\\(200, '([^']*)'\\)").matcher(page);
        assertTrue(page, message.find());
        ((JsMessageDelegate) Shadows.shadowOf(webView).getJavascriptInterface("SnRPizza")).send(200, message.group(1));

        // this.page is needed because the local String page shadows the activity field.
        Intent placed = nextStarted(this.page);
        Map<String, Object> order = stub.state.orders.get(0);
        assertEquals(PlaceOrderSuccessActivity.class.getName(), placed.getComponent().getClassName());
        assertEquals(order.get("order_number"), placed.getStringExtra("[EXTRA].EXTRA_JOB_ORDER_NUMBER"));
        assertEquals("Credit/Debit Card", order.get("payment_type"));
        assertTrue(cartEmpty());
    }

    @Test
    public void cancellingEndsAsCancelledUpToTheCaller() {
        String gateway = openGateway();

        // The cancel form is the part after the first </form>; its redirect ends the page, and the
        // order list stays empty.
        follow(http("POST", stub.url() + "gateway/cancel", form(gateway.split("</form>")[1])));

        assertTrue(page.isFinishing());
        Intent result = Shadows.shadowOf(page).getResultIntent();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(page).getResultCode());
        // Delivers the page's result to the payment method screen as if the page had been started
        // for a result, so that screen finishes and passes the cancel flag on to its own caller.
        Shadows.shadowOf(paymentMethod).receiveResult(nextStartedIntent(), Activity.RESULT_OK, result);
        assertTrue(paymentMethod.isFinishing());
        assertTrue(Shadows.shadowOf(paymentMethod).getResultIntent().getBooleanExtra("[EXTRA].EXTRA_MERCHANT_CANCELLED", false));
        assertTrue(stub.state.orders.isEmpty());
    }

    @Test
    public void backAndTheCartAddressEndAsCancelled() {
        openGateway();
        // Back opens a dialog, and its Close button ends the page with the cancel flag set.
        page.getOnBackPressedDispatcher().onBackPressed();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Close").performClick();
        assertTrue(page.isFinishing());
        assertTrue(Shadows.shadowOf(page).getResultIntent().getBooleanExtra("[EXTRA].EXTRA_MERCHANT_CANCELLED", false));

        // The first page has finished, so a new one is built from the same intent; webView must be
        // found again because follow uses the field.
        page = Robolectric.buildActivity(EGHLActivity.class, page.getIntent()).setup().get();
        webView = (WebView) find(page.getWindow().getDecorView(), view -> view instanceof WebView);
        // Loading the cart-items address in the page also ends it as cancelled.
        follow(stub.url() + "api/v1/cart/cart-items");
        assertTrue(page.isFinishing());
        assertTrue(Shadows.shadowOf(page).getResultIntent().getBooleanExtra("[EXTRA].EXTRA_MERCHANT_CANCELLED", false));
    }

    @Test
    public void theGatewayRefusesAFormWhoseHashDoesNotMatch() {
        openGateway();
        String html = loadedPage();
        // Only the amount changes, from 900.00 to 1.00, while every other field, including the
        // hash, stays as the activity sent it.
        String tampered = form(html).replace("Amount=900.00", "Amount=1.00");
        assertTrue(http("POST", stub.url() + "gateway/payment", tampered).contains("Invalid payment request"));
    }

    /** The page the WebView shows: the base64 data it was handed, decoded. */
    private String loadedPage() {
        // The WebView was handed base64 data, and the MIME decoder also accepts line breaks within
        // it.
        return new String(Base64.getMimeDecoder().decode(Shadows.shadowOf(webView).getLastLoadData().data), StandardCharsets.UTF_8);
    }

    private Intent nextStartedIntent() {
        // receiveResult takes the request intent to match the result against; this one names
        // EGHLActivity, like the intent that started the page.
        return new Intent(paymentMethod, EGHLActivity.class);
    }

    /** Hands a redirect to the activity's URL handler, as the WebView does; returns the address. */
    private String follow(String answer) {
        // http gives "Location: <address>" for a 302, a bare address is used as it is, and
        // anything that does not start with http fails the assert.
        String url = answer.startsWith("Location: ") ? answer.substring("Location: ".length()) : answer;
        assertTrue(answer, url.startsWith("http"));
        // The anonymous request reports a main-frame GET redirect without a gesture, as a followed
        // redirect would.
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        return url;
    }

    /** The form's fields, url-encoded. */
    private static String form(String html) {
        StringBuilder out = new StringBuilder();
        // Only inputs that have name before value, both in double quotes, are matched; other
        // inputs are left out of the form.
        Matcher input = Pattern.compile("name=\"(\\w+)\" value=\"([^\"]*)\"").matcher(html);
        while (input.find()) {
            // Html.fromHtml undoes HTML entities before URL encoding, so the value a&amp;b goes
            // out as a%26b; an ampersand goes before every field except the first.
            out.append(out.length() == 0 ? "" : "&").append(input.group(1)).append('=')
                    .append(URLEncoder.encode(android.text.Html.fromHtml(input.group(2), 0).toString(), StandardCharsets.UTF_8));
        }
        return out.toString();
    }

}
