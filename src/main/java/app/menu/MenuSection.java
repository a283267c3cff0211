/*
 * Defines the four sections that MenuEntry groups its entries under, each with a fixed display
 * title that getTitle returns.
 */
package app.menu;

public enum MenuSection {
    MyAccount("My Account"),
    CustomerService("Customer Service"),
    AboutUs("About Us"),
    LocationsAndServices("Locations and Services");

    private final String title;

    MenuSection(String title) {
        this.title = title;
    }
    public final String getTitle() {
        return this.title;
    }
}
