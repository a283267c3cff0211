/*
 * Defines the fixed menu entries. Each entry is set at construction with a display title, the
 * MenuSection it belongs to and a guest-access flag. The four MyAccount entries have the flag set
 * to false and every other entry has it set to true. Entries are declared grouped by section, so
 * values() returns them section by section. The getters only return the stored values.
 */
package app.menu;

public enum MenuEntry {
    AccountDetails("Account Details", MenuSection.MyAccount, false),
    ChangePassword("Change Password", MenuSection.MyAccount, false),
    DeliveryAddress("Delivery Address", MenuSection.MyAccount, false),
    MyOrders("My Orders", MenuSection.MyAccount, false),
    FAQ("FAQ", MenuSection.CustomerService, true),
    ContactUs("Contact Us", MenuSection.CustomerService, true),
    AboutUs("About Us", MenuSection.AboutUs, true),
    TermsAndConditions("Terms and Conditions", MenuSection.AboutUs, true),
    DataPrivacyPolicy("Data Privacy Policy", MenuSection.AboutUs, true),
    FindSNRClub("Find an S&R Club", MenuSection.LocationsAndServices, true);

    private final String title;
    private final MenuSection menu;
    private final boolean isGuestAccessible;

    MenuEntry(String title, MenuSection menu, boolean isGuestAccessible) {
        this.title = title;
        this.menu = menu;
        this.isGuestAccessible = isGuestAccessible;
    }
    public final MenuSection getMenu() {
        return this.menu;
    }
    public final String getTitle() {
        return this.title;
    }
    public final boolean isGuestAccessible() {
        return this.isGuestAccessible;
    }
}
