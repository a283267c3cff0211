package worker;

import com.valtelin.pizza.presentation.services.ShoppingCartServices;

/**
 * ShoppingCartServices casts its service component to this type to receive its use cases.
 */
public interface CategoriesJobCreator {
    void injectShoppingCartServices(ShoppingCartServices service);
}
