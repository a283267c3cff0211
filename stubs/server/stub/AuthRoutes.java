package stub;

/**
 * Login, social sign-in, logout, password reset and e-mail verification (v1/auth/...).
 */
final class AuthRoutes {
    static void register(StubServer stub) {
    }
}
