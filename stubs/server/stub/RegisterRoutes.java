package stub;

/**
 * Registration, account details after login, delivery locations, OTP pins, geocoding and places.
 */
final class RegisterRoutes {
    static void register(StubServer stub) {
    }
}
