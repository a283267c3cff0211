/*
 * Serves six routes through three handlers, each taking a bulk flag that keeps bulk and plain
 * orders apart. order() finds an order by the caller's id, the bulk flag and the order id compared
 * as a string. list() gathers the caller's orders newest first, because each one is inserted at
 * index 0, and pages them by PER_PAGE. details() and list() derive sums through totals().
 * reOrder() adds each item to the caller's cart and first registers a cart product for any item id
 * the carts do not know.
 */
package stub;

import static stub.StubServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the shop's backend (see StubServer).
 * Orders: order tracker, order details, re-order and bulk orders (v1/order/..., v1/bulk-order/...).
 * An order in {@link StubState#orders} is a map: id, user_id, order_number, bulk (Boolean), status,
 * payment_status, payment_type, receive_type, store_name, delivery_date_time, discount_type (optional:
 * a member discount), add_utensils and representative (optional, Boolean), total_discount and total_vat
 * (optional: as the checkout computed them), delivery (map: first_name, last_name, mobile_number,
 * address) and items (maps: product_id, product_name, price, quantity, optional less_discount and
 * less_vat, add_ons: maps of name, price, quantity, optional less_discount and less_vat). Lists and
 * totals are computed from them; a bulk order waits for checkout until it is paid.
 */
final class OrderRoutes {
    static final int PER_PAGE = 10;

    static void register(StubServer stub) {
        StubState state = stub.state;
        stub.route("GET", "/api/v1/order/order-tracker", req -> list(state, req, false));
        stub.route("GET", "/api/v1/bulk-order/bulk-order-tracker", req -> list(state, req, true));
        stub.route("GET", "/api/v1/order/order-tracker/{order_id}", req -> details(state, req, false));
        stub.route("GET", "/api/v1/bulk-order/bulk-order-tracker/{order_id}", req -> details(state, req, true));
        stub.route("POST", "/api/v1/order/re-order/{order_id}", req -> reOrder(state, req, false));
        stub.route("POST", "/api/v1/bulk-order/re-order/{order_id}", req -> reOrder(state, req, true));
    }

    private static Map<String, Object> order(StubState state, StubServer.Request req, boolean bulk) {
        StubState.Account user = state.user(req);
        for (Map<String, Object> order : state.orders) {
            if (user != null && user.id == ((Number) order.get("user_id")).intValue() && bulk == Boolean.TRUE.equals(order.get("bulk"))
                    && String.valueOf(order.get("id")).equals(req.get("order_id"))) {
                return order;
            }
        }
        return null;
    }

    private static StubServer.Response list(StubState state, StubServer.Request req, boolean bulk) {
        StubState.Account user = state.user(req);
        if (user == null) {
            return Errors.error(401, "Unauthenticated", "Please log in again.");
        }
        List<Map<String, Object>> mine = new ArrayList<>();
        for (Map<String, Object> order : state.orders) {
            if (user.id == ((Number) order.get("user_id")).intValue() && bulk == Boolean.TRUE.equals(order.get("bulk"))) {
                mine.add(0, order);
            }
        }
        int page = Math.max(1, req.getInt("page", 1));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = (page - 1) * PER_PAGE; i < Math.min(mine.size(), page * PER_PAGE); i++) {
            Map<String, Object> order = mine.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", order.get("id"));
            row.put("delivery_date_time", order.get("delivery_date_time"));
            if (bulk) {
                row.put("user_id", user.id);
                row.put("order_number_temp", order.get("order_number"));
                row.put("payment_status", order.get("payment_status"));
                row.put("order_status", order.get("status"));
                row.put("total", totals(order)[0]);
            } else {
                row.put("order_number", order.get("order_number"));
                String[] when = String.valueOf(order.get("delivery_date_time")).split(" ", 2);
                row.put("formatted_delivery_date", when[0]);
                row.put("formatted_delivery_time", when.length > 1 ? when[1] : "");
                row.put("status", order.get("status"));
                row.put("payment_type", order.get("payment_type"));
            }
            rows.add(row);
        }
        Map<String, Object> meta = new LinkedHashMap<>();
        meta.put("current_page", page);
        meta.put("per_page", PER_PAGE);
        meta.put("total", mine.size());
        meta.put("last_page", Math.max(1, (mine.size() + PER_PAGE - 1) / PER_PAGE));
        return ok(Map.of("data", rows, "meta", meta));
    }

    /** {sub total, discount, vat} of an order: items and add-ons at their price times quantity, less what the checkout took off. */
    @SuppressWarnings("unchecked")
    private static double[] totals(Map<String, Object> order) {
        double subTotal = 0;
        for (Map<String, Object> item : (List<Map<String, Object>>) order.get("items")) {
            int quantity = ((Number) item.get("quantity")).intValue();
            subTotal += ((Number) item.get("price")).doubleValue() * quantity;
            for (Map<String, Object> addOn : (List<Map<String, Object>>) item.getOrDefault("add_ons", List.of())) {
                subTotal += ((Number) addOn.get("price")).doubleValue() * ((Number) addOn.get("quantity")).intValue();
            }
        }
        return new double[]{subTotal, ((Number) order.getOrDefault("total_discount", 0.0)).doubleValue(),
            ((Number) order.getOrDefault("total_vat", 0.0)).doubleValue()};
    }

    @SuppressWarnings("unchecked")
    private static StubServer.Response details(StubState state, StubServer.Request req, boolean bulk) {
        Map<String, Object> order = order(state, req, bulk);
        if (order == null) {
            return Errors.error(404, "Not Found", "No such order.");
        }
        StubState.Account user = state.user(req);
        double[] totals = totals(order);
        List<Map<String, Object>> products = new ArrayList<>();
        List<Map<String, Object>> addOns = new ArrayList<>();
        int count = 0;
        for (Map<String, Object> item : (List<Map<String, Object>>) order.get("items")) {
            Map<String, Object> product = new LinkedHashMap<>();
            int productId = products.size() + 1;
            product.put("id", productId);
            product.put("product_id", item.get("product_id"));
            product.put("product_name", item.get("product_name"));
            product.put("product_price", item.get("price"));
            product.put("product_sub_price", ((Number) item.get("price")).doubleValue() * ((Number) item.get("quantity")).intValue());
            product.put("quantity", item.get("quantity"));
            product.put("less_discount", item.getOrDefault("less_discount", 0.0));
            product.put("less_vat", item.getOrDefault("less_vat", 0.0));
            products.add(product);
            count += ((Number) item.get("quantity")).intValue();
            for (Map<String, Object> addOn : (List<Map<String, Object>>) item.getOrDefault("add_ons", List.of())) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", addOns.size() + 1);
                row.put("cart_product_id", productId);
                row.put("addOnName", addOn.get("name"));
                row.put("addOnQuantity", addOn.get("quantity"));
                row.put("addOnPrice", addOn.get("price"));
                row.put("addOnSubPrice", ((Number) addOn.get("price")).doubleValue() * ((Number) addOn.get("quantity")).intValue());
                row.put("less_discount", addOn.getOrDefault("less_discount", 0.0));
                row.put("less_vat", addOn.getOrDefault("less_vat", 0.0));
                addOns.add(row);
            }
        }
        Map<String, Object> cart = new LinkedHashMap<>();
        cart.put("cart_products", products);
        cart.put("cart_product_add_ons", addOns);
        cart.put("cart_items", count);
        cart.put("sub_total", totals[0]);
        cart.put("total_amount_due", totals[0] - totals[2] - totals[1]);
        cart.put("less_membership_discount", 0.0);
        cart.put("total_discount", totals[1]);
        cart.put("total_vat", totals[2]);
        Map<String, Object> store = new LinkedHashMap<>();
        store.put("delivery_date_time", order.get("delivery_date_time"));
        store.put("store_name", order.get("store_name"));
        store.put("order_number", order.get("order_number"));
        store.put("status", bulk ? order.get("payment_status") : order.get("status"));
        store.put("receive_type", order.get("receive_type"));
        store.put("payment_type", order.get("payment_type"));
        store.put("is_receive_by_buyer", Boolean.TRUE.equals(order.get("representative")) ? "1" : "0");
        store.put("is_add_utensils", Boolean.TRUE.equals(order.get("add_utensils")) ? "1" : "0");
        Map<String, Object> discount = new LinkedHashMap<>();
        discount.put("id", user.id);
        discount.put("has_discount", order.get("discount_type") == null ? 0 : 1);
        discount.put("discount_type", order.get("discount_type"));
        discount.put("is_active_discount", order.get("discount_type") == null ? "0" : "1");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", order.get("id"));
        data.put("order_number", order.get("order_number"));
        data.put("cart_details", cart);
        data.put("store_info", store);
        data.put("customer_info", Map.of("email", user.email, "mobile_no", user.mobileNumber));
        data.put("delivery_info", order.getOrDefault("delivery", Map.of()));
        data.put("user", discount);
        return ok(List.of(data));
    }

    /** Copies the order's items into the user's cart. */
    @SuppressWarnings("unchecked")
    private static StubServer.Response reOrder(StubState state, StubServer.Request req, boolean bulk) {
        Map<String, Object> order = order(state, req, bulk);
        if (order == null) {
            return Errors.error(404, "Not Found", "No such order.");
        }
        int userId = state.user(req).id;
        for (Map<String, Object> item : (List<Map<String, Object>>) order.get("items")) {
            int productId = ((Number) item.get("product_id")).intValue();
            CartRoutes.Product product = state.carts.products.containsKey(productId) ? state.carts.products.get(productId)
                    : state.carts.product(productId, (String) item.get("product_name"), ((Number) item.get("price")).doubleValue(), false);
            List<Object[]> addOns = new ArrayList<>();
            for (Map<String, Object> addOn : (List<Map<String, Object>>) item.getOrDefault("add_ons", List.of())) {
                addOns.add(new Object[]{addOns.size() + 1, addOn.get("name"), addOn.get("price")});
            }
            state.carts.add(userId, product, ((Number) item.get("quantity")).intValue(), addOns.toArray(new Object[0][]));
        }
        return ok("The items of order " + order.get("order_number") + " were added to your cart.", List.of());
    }
}
