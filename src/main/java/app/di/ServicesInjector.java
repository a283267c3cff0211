/*
 * Service-level component that fills the useCases field of the two service classes. Each inject
 * call builds a fresh use-case object from the singleton component.
 */
package app.di;

import com.valtelin.pizza.presentation.services.DeliveryAddressServices;
import com.valtelin.pizza.presentation.services.ShoppingCartServices;
import dagger.hilt.android.components.ServiceComponent;

public final class ServicesInjector extends BaseWorker implements ServiceComponent {

    public final SingletonComponent component;

    public ServicesInjector(SingletonComponent component) {
        this.component = component;
    }

    @Override
    public void injectService() {

    }

    @Override
    public void injectDeliveryAddressServices(DeliveryAddressServices service) {
        // Each call rebuilds the Retrofit clients and repository; only the database behind them is
        // shared through the singleton component.
        service.useCases = SingletonComponent.deliveryLocationRepository(component);
    }

    @Override
    public void injectShoppingCartServices(ShoppingCartServices service) {
        service.useCases = SingletonComponent.shoppingCartRepository(component);
    }

}
