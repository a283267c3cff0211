/*
 * Each route goes through withUser, which answers 401 without a logged-in account, then acts on
 * that user's Cart, made on first use. One counter in Carts numbers carts, lines and add-ons
 * alike, so their ids don't collide. Totals are recomputed from the lines on each answer. Checkout
 * needs a sent discount within 0.01 of expectedDiscount and a total less discount and VAT of at
 * least the minimum purchase; it then sets checkedOut, which the delivery-slot query requires.
 * Slots are whole hours from openHour to lastHour starting at least leadMinutes after the clock's
 * now, and with none left today, tomorrow's are offered.
 */
package stub;

import static stub.StubServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in for the shop's backend (see StubServer).
 * The user's cart on the backend (v1/cart/...) and the delivery date/time of the checkout. Each
 * user has one cart, computed from its lines: prices come from the backend's product table, add-on
 * prices from the add-to-cart request; the discount fields from the user's discount settings; the
 * purchase limits and the bulk count from the shop's settings. Delivery slots are computed from the
 * store hours and the current time of {@link Carts#clock}.
 */
public final class CartRoutes {
    /** A product the cart can hold. */
    public static final class Product {
        public int id;
        public String name;
        public double price;
        public boolean pizza;
        public String dishTypeId = "1";
        public String dishType = "Main dish";
    }

    /** An add-on on a cart line. */
    public static final class AddOn {
        public int id, addOnId;
        public String name;
        public double price;
    }

    /** A cart line. */
    public static final class Line {
        public int id;
        public Product product;
        public int quantity;
        public String slices = "", notes = "";
        public final List<AddOn> addOns = new ArrayList<>();
    }

    /** One user's cart, with the delivery schedule chosen at checkout. */
    public static final class Cart {
        public int id;
        public final List<Line> lines = new ArrayList<>();
        public boolean addCutlery, checkedOut, representative;
        public String deliveryDate, deliveryTime;
    }

    /** A user's discount (senior citizen, PWD, athlete) and its approval. */
    public static final class Discount {
        public String type = "senior", status = "approved", active = "1";
        public int enableSenior = 1, enablePwd = 1, enableAthlete = 1;
    }

    /** The area's state: products, carts and discounts by user id, the shop's settings and clock. */
    public static final class Carts {
        public final Map<Integer, Product> products = new LinkedHashMap<>();
        public final Map<Integer, Cart> carts = new LinkedHashMap<>();
        public final Map<Integer, Discount> discounts = new LinkedHashMap<>();
        public double minimumPurchase = 300, maximumPurchase = 10000;
        public int bulkOrderCount = 10;
        /** Store hours: the first and the last delivery slot, one an hour; the lead time of a slot. */
        public int openHour = 10, lastHour = 21, leadMinutes = 60;
        public Clock clock = Clock.systemDefaultZone();
        private int nextId = 1;

        public Product product(int id, String name, double price, boolean pizza) {
            Product product = new Product();
            product.id = id;
            product.name = name;
            product.price = price;
            product.pizza = pizza;
            products.put(id, product);
            return product;
        }

        public Cart cart(int userId) {
            return carts.computeIfAbsent(userId, id -> {
                Cart cart = new Cart();
                cart.id = nextId++;
                return cart;
            });
        }

        /** Adds a line to the user's cart; each add-on is {id, name, price}. */
        public Line add(int userId, Product product, int quantity, Object[]... addOns) {
            Line line = new Line();
            line.id = nextId++;
            line.product = product;
            line.quantity = quantity;
            for (Object[] a : addOns) {
                AddOn addOn = new AddOn();
                addOn.id = nextId++;
                addOn.addOnId = (Integer) a[0];
                addOn.name = (String) a[1];
                addOn.price = ((Number) a[2]).doubleValue();
                line.addOns.add(addOn);
            }
            cart(userId).lines.add(line);
            return line;
        }
    }

    public static void register(StubServer stub) {
        Carts carts = stub.state.carts;
        stub.route("GET", "/api/v1/cart/cart-items", req -> withUser(stub, req, user ->
                ok(cartData(carts, user.id))));
        stub.route("POST", "/api/v1/cart/add-to-cart", req -> withUser(stub, req, user -> {
            Product product = carts.products.get(req.getInt("product_id", 0));
            int quantity = req.getInt("quantity", 0);
            if (product == null) {
                return Errors.error(404, "Not Found", "No such product");
            }
            if (quantity < 1) {
                return Errors.error(422, "Invalid quantity", "The quantity must be at least 1");
            }
            Line line = carts.add(user.id, product, quantity, addOns(req.json));
            line.slices = valueOr(req.get("slice"), "");
            line.notes = valueOr(req.get("notes"), "");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cart", lineData(carts.cart(user.id), line));
            data.put("add_ons", addOnsData(carts.cart(user.id), line));
            return ok(data);
        }));
        stub.route("PUT", "/api/v1/cart/update-user-cart", req -> withUser(stub, req, user -> {
            Line line = line(carts.cart(user.id), req.getInt("cart_product_id", 0));
            int quantity = req.getInt("quantity", 0);
            if (line == null) {
                return Errors.error(404, "Not Found", "The item is no longer in your cart");
            }
            if (quantity < 1) {
                return Errors.error(422, "Invalid quantity", "The quantity must be at least 1");
            }
            line.quantity = quantity;
            line.slices = valueOr(req.get("slices"), "");
            line.notes = valueOr(req.get("notes"), "");
            line.addOns.clear();
            Line fresh = carts.add(user.id, line.product, 1, addOns(req.json));
            carts.cart(user.id).lines.remove(fresh);
            line.addOns.addAll(fresh.addOns);
            return ok(List.of());
        }));
        stub.route("PUT", "/api/v1/cart/change-cart-quantity", req -> withUser(stub, req, user -> {
            Cart cart = carts.cart(user.id);
            Line line = line(cart, req.getInt("cart_product_id", 0));
            int quantity = req.getInt("quantity", 0);
            if (line == null || req.getInt("cart_id", 0) != cart.id) {
                return Errors.error(404, "Not Found", "The item is no longer in your cart");
            }
            if (quantity < 1) {
                return Errors.error(422, "Invalid quantity", "The quantity must be at least 1");
            }
            line.quantity = quantity;
            return ok(List.of());
        }));
        stub.route("DELETE", "/api/v1/cart/remove-cart/{cart_product_id}", req -> withUser(stub, req, user -> {
            Cart cart = carts.cart(user.id);
            Line line = line(cart, req.getInt("cart_product_id", 0));
            if (line == null) {
                return Errors.error(404, "Not Found", "The item is no longer in your cart");
            }
            cart.lines.remove(line);
            return ok(List.of());
        }));
        stub.route("DELETE", "/api/v1/cart/remove-cart-add-on/{add_ons_id}", req -> withUser(stub, req, user -> {
            int id = req.getInt("add_ons_id", 0);
            for (Line line : carts.cart(user.id).lines) {
                if (line.addOns.removeIf(addOn -> addOn.id == id)) {
                    return ok(List.of());
                }
            }
            return Errors.error(404, "Not Found", "The add-on is no longer in your cart");
        }));
        stub.route("POST", "/api/v1/cart/proceed-to-checkout", req -> withUser(stub, req, user -> {
            Map<String, Object> data = cartData(carts, user.id);
            double total = (Double) data.get("total_amount_due");
            if (carts.cart(user.id).lines.isEmpty()) {
                return Errors.error(422, "Empty cart", "Your cart is empty");
            }
            double expected = expectedDiscount(carts, user.id);
            JsonObject discounts = req.json == null ? null : req.json.getAsJsonObject("discounts");
            double sent, vat;
            try {
                sent = discounts == null ? 0 : Double.parseDouble(discounts.get("total_discount").getAsString());
                vat = discounts == null ? 0 : Double.parseDouble(discounts.get("total_vat").getAsString());
            } catch (RuntimeException e) {
                return Errors.error(400, "Bad request", "The discount totals are not numbers");
            }
            if (Math.abs(sent - expected) > 0.01) {
                return Errors.error(422, "Discount mismatch", "The discount does not match your cart");
            }
            if (total - sent - vat < carts.minimumPurchase) {
                return Errors.error(422, "Minimum purchase", "The minimum purchase is " + carts.minimumPurchase);
            }
            carts.cart(user.id).checkedOut = true;
            return ok(List.of());
        }));
        stub.route("GET", "/api/v1/checkout/delivery-date-time", req -> withUser(stub, req, user -> {
            if (!carts.cart(user.id).checkedOut) {
                return Errors.error(422, "Checkout first", "Please proceed to checkout before choosing a delivery schedule");
            }
            LocalDateTime now = LocalDateTime.now(carts.clock);
            List<Map<String, Object>> today = slots(carts, now.toLocalDate(), now);
            List<Map<String, Object>> future = today.isEmpty() ? slots(carts, now.toLocalDate().plusDays(1), now) : List.of();
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("operatingHoursCurrentDate", today);
            data.put("operatingHoursFutureDate", future);
            data.put("delivery-date", (today.isEmpty() ? now.toLocalDate().plusDays(1) : now.toLocalDate()).toString());
            return ok(data);
        }));
        stub.route("PUT", "/api/v1/checkout/delivery-date-time", req -> withUser(stub, req, user -> {
            LocalDateTime now = LocalDateTime.now(carts.clock);
            boolean open = false;
            try {
                LocalDate date = LocalDate.parse(req.get("delivery_date"));
                String time = req.get("delivery_time");
                open = slots(carts, date, now).stream().anyMatch(slot -> slot.get("value").equals(time));
            } catch (RuntimeException e) {
                // an unreadable date is no open slot
            }
            if (!open) {
                return Errors.error(422, "Sorry", "The selected delivery schedule is no longer available");
            }
            Cart cart = carts.cart(user.id);
            cart.deliveryDate = req.get("delivery_date");
            cart.deliveryTime = req.get("delivery_time");
            cart.representative = "1".equals(req.get("representative"));
            cart.addCutlery = "1".equals(req.get("add_cutlery"));
            return ok(List.of());
        }));
    }

    private interface UserHandler {
        StubServer.Response handle(StubState.Account user);
    }

    private static StubServer.Response withUser(StubServer stub, StubServer.Request req, UserHandler handler) {
        StubState.Account user = stub.state.user(req);
        return user == null ? Errors.error(401, "Unauthorized", "Please log in again") : handler.handle(user);
    }

    private static String valueOr(String value, String fallback) {
        return value == null ? fallback : value;
    }

    private static Object[][] addOns(JsonObject json) {
        List<Object[]> list = new ArrayList<>();
        if (json != null && json.has("add_ons")) {
            for (JsonElement e : json.getAsJsonArray("add_ons")) {
                JsonObject a = e.getAsJsonObject();
                list.add(new Object[]{a.get("id").getAsInt(), a.has("name") ? a.get("name").getAsString() : "",
                        a.has("price") ? a.get("price").getAsDouble() : 0});
            }
        }
        return list.toArray(new Object[0][]);
    }

    private static Line line(Cart cart, int id) {
        return cart.lines.stream().filter(l -> l.id == id).findFirst().orElse(null);
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** Senior/PWD/athlete discount of a price: 20% off the price without its 12% VAT. */
    static double lessDiscount(double price) {
        return round(price / 1.12 * 0.20);
    }

    static double lessVat(double price) {
        return round(price - price / 1.12);
    }

    static boolean discountApplies(Carts carts, int userId) {
        Discount d = carts.discounts.get(userId);
        if (d == null || !"approved".equalsIgnoreCase(d.status) || !"1".equals(d.active)) {
            return false;
        }
        String type = d.type.toLowerCase(Locale.ROOT);
        return type.equals("pwd") ? d.enablePwd == 1 : type.equals("athlete") ? d.enableAthlete == 1 : d.enableSenior == 1;
    }

    /** The discount the checkout must carry: the largest line or add-on discount of each dish type. */
    static double expectedDiscount(Carts carts, int userId) {
        if (!discountApplies(carts, userId)) {
            return 0;
        }
        Map<String, Double> best = new LinkedHashMap<>();
        for (Line line : carts.cart(userId).lines) {
            best.merge(line.product.dishTypeId, lessDiscount(line.product.price * line.quantity), Math::max);
            for (AddOn addOn : line.addOns) {
                best.merge("add-on", lessDiscount(addOn.price * line.quantity), Math::max);
            }
        }
        return round(best.values().stream().mapToDouble(Double::doubleValue).sum());
    }

    static Map<String, Object> lineData(Cart cart, Line line) {
        Map<String, Object> item = new LinkedHashMap<>();
        double sub = line.product.price * line.quantity;
        item.put("id", line.id);
        item.put("cart_id", cart.id);
        item.put("product_id", line.product.id);
        item.put("product_name", line.product.name);
        item.put("product_image", "");
        item.put("product_price", line.product.price);
        item.put("product_sub_price", sub);
        item.put("product_slice", line.slices);
        item.put("is_pizza", line.product.pizza ? 1 : 0);
        item.put("quantity", line.quantity);
        item.put("notes", line.notes);
        item.put("dish_type_id", line.product.dishTypeId);
        item.put("dish_type", line.product.dishType);
        item.put("less_discount", lessDiscount(sub));
        item.put("less_vat", lessVat(sub));
        item.put("add_ons", addOnsData(cart, line));
        return item;
    }

    private static List<Map<String, Object>> addOnsData(Cart cart, Line line) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (AddOn addOn : line.addOns) {
            Map<String, Object> a = new LinkedHashMap<>();
            double sub = addOn.price * line.quantity;
            a.put("id", addOn.id);
            a.put("cart_id", cart.id);
            a.put("cart_product_id", line.id);
            a.put("add_on_id", addOn.addOnId);
            a.put("addOnName", addOn.name);
            a.put("addOnQuantity", line.quantity);
            a.put("addOnPrice", addOn.price);
            a.put("addOnSubPrice", sub);
            a.put("dish_type_id", "add-on");
            a.put("dish_type", "Add-on");
            a.put("less_discount", lessDiscount(sub));
            a.put("less_vat", lessVat(sub));
            list.add(a);
        }
        return list;
    }

    private static Map<String, Object> cartData(Carts carts, int userId) {
        Cart cart = carts.cart(userId);
        Discount discount = carts.discounts.get(userId);
        List<Map<String, Object>> items = new ArrayList<>();
        double total = 0;
        int quantity = 0;
        for (Line line : cart.lines) {
            items.add(lineData(cart, line));
            quantity += line.quantity;
            total += line.product.price * line.quantity;
            for (AddOn addOn : line.addOns) {
                total += addOn.price * line.quantity;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", cart.id);
        data.put("user_id", userId);
        data.put("cart_items_quantity", quantity);
        data.put("cart_items", items);
        data.put("total_amount_due", round(total));
        data.put("add_cutlery", cart.addCutlery);
        putLimitsAndDiscount(data, carts, discount);
        return data;
    }

    /** The store's order limits and the account's discount, as the cart answers give them. */
    static void putLimitsAndDiscount(Map<String, Object> data, Carts carts, Discount discount) {
        data.put("bulk_order_count", carts.bulkOrderCount);
        data.put("minimum_purchase", carts.minimumPurchase);
        data.put("maximum_purchase", carts.maximumPurchase);
        data.put("has_discount", discount == null ? 0 : 1);
        if (discount != null) {
            data.put("discount_type", discount.type);
            data.put("discount_status", discount.status);
            data.put("is_active_discount", discount.active);
            data.put("store_enable_senior", discount.enableSenior);
            data.put("store_enable_pwd", discount.enablePwd);
            data.put("store_enable_athlete", discount.enableAthlete);
        }
    }

    /** The hourly slots of a day that start at least the lead time after now. */
    static List<Map<String, Object>> slots(Carts carts, LocalDate date, LocalDateTime now) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int hour = carts.openHour; hour <= carts.lastHour; hour++) {
            LocalDateTime start = date.atTime(hour, 0);
            if (start.isBefore(now.plusMinutes(carts.leadMinutes))) {
                continue;
            }
            LocalTime time = start.toLocalTime();
            Map<String, Object> slot = new LinkedHashMap<>();
            slot.put("value", time.toString());
            slot.put("time", time.toString());
            slot.put("formattedTime", time.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US)));
            slot.put("isSelected", false);
            list.add(slot);
        }
        return list;
    }
}
