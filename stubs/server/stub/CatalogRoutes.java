/*
 * Builds one sample Catalog in register(), and every route closure reads that same instance.
 * register() also copies each product into stub.state.carts, so cart lines and the purchase limits
 * in product details come from the shared state. Lists pass through page(), which takes indices
 * from (page - 1) * pageSize up to page * pageSize, so a page below 1 or past the end gives an
 * empty list. A search without text matches no product.
 */
package stub;

import static stub.StubServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the stand-in for the shop's backend (see StubServer).
 * Home banners, categories, products and search; the product catalogue the other areas read.
 * The catalogue is held in memory ({@link Catalog}); lists are paged by {@link Catalog#pageSize}.
 * Banner links point back at this server, with the path parts the app's home screen tests for
 * ("store-dev" and "/products/" or "/menu/").
 */
final class CatalogRoutes {
    /** A category with its subcategories (none: the API answers 422). */
    static final class Category {
        int id;
        String name;
        final Map<Integer, String> subCategories = new LinkedHashMap<>();
    }

    /** A product of the catalogue. */
    static final class Product {
        int id, categoryId, subCategoryId;
        String name, description;
        double price;
        boolean pizza;
        final List<String> slices = new ArrayList<>();
        /** Add-ons: id -> {name, price}. */
        final Map<Integer, Object[]> addOns = new LinkedHashMap<>();

        String slug() {
            return name.toLowerCase(Locale.ROOT).replace(' ', '-');
        }
    }

    /** The area's state: categories, products, banners. */
    static final class Catalog {
        final Map<Integer, Category> categories = new LinkedHashMap<>();
        final Map<Integer, Product> products = new LinkedHashMap<>();
        final List<String[]> carousel = new ArrayList<>(), squareBanners = new ArrayList<>();
        int pageSize = 6;

        Category category(int id, String name, String... subCategories) {
            Category category = new Category();
            category.id = id;
            category.name = name;
            for (int i = 0; i < subCategories.length; i++) {
                category.subCategories.put(id * 10 + i + 1, subCategories[i]);
            }
            categories.put(id, category);
            return category;
        }

        Product product(int id, String name, int categoryId, int subCategoryId, double price, boolean pizza) {
            Product product = new Product();
            product.id = id;
            product.name = name;
            product.categoryId = categoryId;
            product.subCategoryId = subCategoryId;
            product.price = price;
            product.pizza = pizza;
            product.description = "<p>" + name + ", made to order.</p>";
            products.put(id, product);
            return product;
        }
    }

    static void register(StubServer stub) {
        Catalog catalog = sample();
        String links = "https://mobileapps.shop.example/api/v1/store-dev/";
        stub.route("GET", "/api/v1/home/banners", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("carousel", banners(catalog.carousel, links));
            data.put("square_banners", banners(catalog.squareBanners, links));
            return ok(data);
        });
        stub.route("GET", "/api/v1/store-dev/products/{slug}", req -> {
            Product product = bySlug(catalog, req.get("slug"));
            return product == null ? Errors.error(404, "Not Found", "No such product") : ok(productData(stub.state.carts, product, false));
        });
        stub.route("GET", "/api/v1/store-dev/menu/{slug}", req -> {
            for (Category category : catalog.categories.values()) {
                if (category.name.toLowerCase(Locale.ROOT).equals(req.get("slug"))) {
                    return ok(Map.of("category", List.of(categoryData(category)), "total", 1, "page", 1));
                }
            }
            return Errors.error(404, "Not Found", "No such menu");
        });
        stub.route("GET", "/api/v1/categories", req -> {
            List<Object> list = new ArrayList<>();
            catalog.categories.values().forEach(category -> list.add(categoryData(category)));
            return ok(Map.of("category", list));
        });
        stub.route("GET", "/api/v1/categories/{category_id}/sub-categories", req -> {
            Category category = catalog.categories.get(req.getInt("category_id", 0));
            if (category == null || category.subCategories.isEmpty()) {
                return Errors.error(422, "No subcategories", "The category has no subcategories");
            }
            List<Object> list = new ArrayList<>();
            category.subCategories.forEach((id, name) -> list.add(Map.of("id", id, "name", name,
                    "category_id", category.id, "url_slug", name.toLowerCase(Locale.ROOT))));
            return ok(Map.of("subcategory", list));
        });
        stub.route("GET", "/api/v1/products/search", req -> {
            String query = req.get("search") == null ? "" : req.get("search").trim().toLowerCase(Locale.ROOT);
            List<Product> found = new ArrayList<>();
            for (Product product : catalog.products.values()) {
                if (!query.isEmpty() && product.name.toLowerCase(Locale.ROOT).contains(query)) {
                    found.add(product);
                }
            }
            int page = req.getInt("page", 1);
            return ok(Map.of("product", page(catalog, found, page), "total", found.size(), "page", page));
        });
        stub.route("GET", "/api/v1/products", req -> {
            int categoryId = req.getInt("category_id", 0), subCategoryId = req.getInt("sub_category_id", 0);
            if (!catalog.categories.containsKey(categoryId)) {
                return Errors.error(404, "Not Found", "No such category");
            }
            List<Product> found = new ArrayList<>();
            for (Product product : catalog.products.values()) {
                if (product.categoryId == categoryId && (subCategoryId == 0 || product.subCategoryId == subCategoryId)) {
                    found.add(product);
                }
            }
            int page = req.getInt("page", 1);
            return ok(Map.of("product", page(catalog, found, page), "total", found.size(), "page", String.valueOf(page)));
        });
        stub.route("GET", "/api/v1/products/{product_id}", req -> {
            Product product = catalog.products.get(req.getInt("product_id", 0));
            return product == null ? Errors.error(404, "Not Found", "No such product") : ok(productData(stub.state.carts, product, true));
        });
        // The cart area's carts sell the catalogue's products.
        catalog.products.values().forEach(p -> stub.state.carts.product(p.id, p.name, p.price, p.pizza));
        stub.route("GET", "/api/v1/cart/cart-product/{cart_product_id}", req -> {
            StubState.Account user = stub.state.user(req);
            CartRoutes.Cart cart = user == null ? null : stub.state.carts.cart(user.id);
            CartRoutes.Line line = cart == null ? null : cart.lines.stream()
                    .filter(l -> l.id == req.getInt("cart_product_id", 0)).findFirst().orElse(null);
            return line == null ? Errors.error(404, "Not Found", "The item is no longer in your cart")
                    : ok(lineData(cart.id, line, catalog.products.get(line.product.id)));
        });
    }

    private static Map<String, Object> lineData(int cartId, CartRoutes.Line line, Product product) {
        List<Object> addOns = new ArrayList<>();
        for (CartRoutes.AddOn addOn : line.addOns) {
            double price = addOn.price;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", addOn.id);
            row.put("cart_id", cartId);
            row.put("product_id", product.id);
            row.put("cart_product_id", line.id);
            row.put("add_on_id", addOn.addOnId);
            row.put("addOnName", addOn.name);
            row.put("addOnQuantity", line.quantity);
            row.put("addOnPrice", price);
            row.put("addOnSubPrice", price * line.quantity);
            row.put("add_on", Map.of("id", addOn.addOnId, "name", addOn.name, "price", price));
            addOns.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", line.id);
        data.put("cart_id", cartId);
        data.put("product_id", product.id);
        data.put("productName", product.name);
        data.put("productImage", product.slug() + ".png");
        data.put("productPrice", product.price);
        data.put("productSubPrice", product.price * line.quantity);
        data.put("quantity", line.quantity);
        data.put("notes", line.notes);
        data.put("productSlice", line.slices);
        data.put("cart_products_add_ons", addOns);
        return data;
    }

    private static List<Object> banners(List<String[]> banners, String links) {
        List<Object> list = new ArrayList<>();
        for (String[] banner : banners) {
            list.add(Map.of("url", banner[0].startsWith("http") ? banner[0] : links + banner[0], "image", banner[1]));
        }
        return list;
    }

    private static Product bySlug(Catalog catalog, String slug) {
        for (Product product : catalog.products.values()) {
            if (product.slug().equals(slug)) {
                return product;
            }
        }
        return null;
    }

    private static Map<String, Object> categoryData(Category category) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", category.id);
        data.put("name", category.name);
        data.put("description", category.name + " of the shop");
        data.put("image", category.name.toLowerCase(Locale.ROOT) + ".png");
        data.put("url_slug", category.name.toLowerCase(Locale.ROOT));
        return data;
    }

    private static List<Object> page(Catalog catalog, List<Product> products, int page) {
        List<Object> list = new ArrayList<>();
        for (int i = (page - 1) * catalog.pageSize; i >= 0 && i < products.size() && i < page * catalog.pageSize; i++) {
            Product product = products.get(i);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", product.id);
            row.put("name", product.name);
            row.put("category_id", product.categoryId);
            row.put("url_slug", product.slug());
            row.put("image", product.slug() + ".png");
            row.put("description", product.description);
            row.put("price", product.price);
            list.add(row);
        }
        return list;
    }

    private static Map<String, Object> productData(CartRoutes.Carts carts, Product product, boolean limits) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", product.id);
        data.put("name", product.name);
        data.put("image", product.slug() + ".png");
        data.put("description", product.description);
        data.put("price", product.price);
        data.put("category_id", product.categoryId);
        data.put("sub_category_id", product.subCategoryId);
        data.put("is_pizza", product.pizza ? 1 : 0);
        data.put("available", 1);
        data.put("url_slug", product.slug());
        List<Object> addOns = new ArrayList<>();
        product.addOns.forEach((id, addOn) -> addOns.add(Map.of("id", id, "name", addOn[0], "price", addOn[1])));
        data.put("add_ons", addOns);
        List<Object> slices = new ArrayList<>();
        for (int i = 0; i < product.slices.size(); i++) {
            slices.add(Map.of("id", i + 1, "name", product.slices.get(i)));
        }
        data.put("slices", slices);
        if (limits) {
            data.put("bulk_order_count", carts.bulkOrderCount);
            data.put("minimum_purchase", carts.minimumPurchase);
            data.put("maximum_purchase", carts.maximumPurchase);
        }
        return data;
    }

    /** The shop's sample catalogue: pizzas in two subcategories (three pages), pasta and drinks without. */
    private static Catalog sample() {
        Catalog catalog = new Catalog();
        catalog.category(1, "Pizza", "Classic", "Specialty");
        catalog.category(2, "Pasta");
        catalog.category(3, "Drinks");
        String[] pizzas = {"Margherita", "Pepperoni", "Hawaiian", "Four Cheese", "Veggie", "Meat Lovers", "Bianca",
            "Marinara", "Truffle Supreme", "Seafood Deluxe", "Spicy Chorizo", "Pesto Chicken", "Smoked Salmon", "BBQ Beef"};
        for (int i = 0; i < pizzas.length; i++) {
            Product pizza = catalog.product(101 + i, pizzas[i], 1, i < 8 ? 11 : 12, 350 + 20 * i, true);
            pizza.slices.addAll(List.of("Party cut", "12", "8"));
            pizza.addOns.put(1, new Object[]{"Extra cheese", 45.0});
            pizza.addOns.put(2, new Object[]{"Bacon", 60.0});
            pizza.addOns.put(3, new Object[]{"Mushrooms", 30.0});
        }
        catalog.product(201, "Carbonara", 2, 0, 280, false).addOns.put(4, new Object[]{"Garlic bread", 50.0});
        catalog.product(202, "Lasagna", 2, 0, 320, false).description = "";
        catalog.product(301, "Iced Tea", 3, 0, 60, false);
        catalog.carousel.add(new String[]{"products/pepperoni", "banners/pepperoni.png"});
        catalog.carousel.add(new String[]{"menu/pasta", "banners/pasta.png"});
        catalog.carousel.add(new String[]{"https://www.example.org/promo", "banners/promo.png"});
        catalog.squareBanners.add(new String[]{"products/margherita", "margherita.png"});
        catalog.squareBanners.add(new String[]{"menu/drinks", "drinks.png"});
        catalog.squareBanners.add(new String[]{"https://www.example.org/promo", "promo.png"});
        return catalog;
    }
}
