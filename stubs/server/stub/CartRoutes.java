package stub;

/**
 * The user's cart on the backend (v1/cart/...) and the delivery date/time of the checkout.
 */
final class CartRoutes {
    static void register(StubServer stub) {
    }
}
