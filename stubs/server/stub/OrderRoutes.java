package stub;

/**
 * Orders: order tracker, order details, re-order and bulk orders (v1/order/..., v1/bulk-order/...).
 */
final class OrderRoutes {
    static void register(StubServer stub) {
    }
}
