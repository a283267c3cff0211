package app.utils;

/**
 * The type converters object the HOME_BANNERS and SHOPPING_CART DAOs hold. The DAOs do the JSON
 * conversion of their list and cart columns with Gson themselves and only keep an instance.
 */
public class DialogUtils {
}
