package stub;

/**
 * Home banners, categories, products and search; the product catalogue the other areas read.
 */
final class CatalogRoutes {
    static void register(StubServer stub) {
    }
}
