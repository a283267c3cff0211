package stub;

/**
 * Registers every area's endpoints.
 */
final class Routes {
    static void registerAll(StubServer stub) {
    }
}
