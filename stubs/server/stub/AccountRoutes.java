package stub;

/**
 * Account screens: profile, change password, contact us, store locations, account deletion.
 */
final class AccountRoutes {
    static void register(StubServer stub) {
    }
}
