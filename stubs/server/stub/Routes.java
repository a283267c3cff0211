package stub;

/**
 * Part of the stand-in for the shop's backend (see StubServer).
 * Registers every area's endpoints.
 */
final class Routes {
    static void registerAll(StubServer stub) {
        PagesRoutes.register(stub);
        AuthRoutes.register(stub);
        RegisterRoutes.register(stub);
        CatalogRoutes.register(stub);
        CartRoutes.register(stub);
        PaymentRoutes.register(stub);
        OrderRoutes.register(stub);
        AccountRoutes.register(stub);
    }
}
