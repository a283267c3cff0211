/*
 * Activity-level component that keeps the singleton and retained components and passes them, plus
 * itself, to each new fragment-level builder. getHiltInternalFactoryFactory pairs a fixed set of
 * view-model class names with a ViewModelBuilder made from the two stored components.
 */
package app.di;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ViewModelComponent extends BaseActivity implements ActivityComponent {

    public final SingletonComponent component;

    public final ActivityRetainedComponent retainedComponent;

    public final ViewModelComponent self = this;

    public ViewModelComponent(SingletonComponent component, ActivityRetainedComponent retainedComponent) {
        this.component = component;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public void inject() {

    }

    @Override
    public void inject2() {

    }

    @Override
    public void injectActivity() {

    }

    @Override
    public void injectAccountAddressActivity() {

    }

    @Override
    public void injectContactUsActivity() {

    }

    @Override
    public void injectDeleteAccountActivity() {

    }

    @Override
    public void injectEditAccountDetailsActivity() {

    }

    @Override
    public void injectEGHLActivity() {

    }

    @Override
    public void injectLoginHostActivity() {

    }

    @Override
    public void injectMembers() {

    }

    @Override
    public void injectMyOrdersActivity() {

    }

    @Override
    public void injectProductInfoActivity() {

    }

    @Override
    public void injectProductListsActivity() {

    }

    @Override
    public void navigateToLogin() {

    }

    @Override
    public void onChooserReady() {

    }

    @Override
    public void onMainReady() {

    }

    @Override
    public void onVerified() {

    }

    @Override
    public void performSearch() {

    }

    @Override
    public void refresh() {

    }

    /**
     * Each call creates a new fragment builder carrying all three components.
     */
    @Override
    public ViewModelSubcomponent fragmentComponentBuilder() {
        return new ViewModelSubcomponent(component, retainedComponent, self);
    }


    /**
     * A new set and factory are built on every call. Hilt's internal factory uses the set to
     * decide which view models go through the builder passed with it, and the order of the adds
     * does not matter once they are in a set.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Class names of the view models this factory can create
        ArrayList list = new ArrayList<>(17);
        list.add("com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel");
        list.add("com.valtelin.pizza.presentation.ui.account.contact.viewmodel.ContactUsViewModel");
        list.add("com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.viewmodel.DeliveryDateTimeViewModel");
        list.add("com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel");
        list.add("com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel");
        list.add("com.valtelin.pizza.presentation.ui.main.home.viewmodel.HomeViewModel");
        list.add("com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel");
        list.add("com.valtelin.pizza.presentation.ui.main.menu.viewmodel.MenuViewModel");
        list.add("com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel");
        list.add("com.valtelin.pizza.presentation.ui.checkout.verification.otp.viewmodel.OtpVerificationViewModel");
        list.add("com.valtelin.pizza.presentation.ui.account.pages.viewmodel.PagesViewModel");
        list.add("com.valtelin.pizza.presentation.ui.checkout.eghl.viewmodel.ProceedToPaymentViewModel");
        list.add("com.valtelin.pizza.presentation.ui.product.lists.viewmodel.ProductListViewModel");
        list.add("com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel");
        list.add("com.valtelin.pizza.presentation.ui.search.viewmodel.SearchViewModel");
        list.add("com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel.ShoppingCartViewModel");
        list.add("com.valtelin.pizza.presentation.ui.account.locations.viewmodel.SnrLocationViewModel");
        // Picks the smallest fitting set: the empty set for no names, a singleton for one,
        // otherwise an unmodifiable HashSet copy. With the seventeen names above, the third branch
        // runs, and a duplicated name would collapse to one entry.
        Set set = list.isEmpty() ? Collections.emptySet()
                : list.size() == 1 ? Collections.singleton(list.get(0))
                : Collections.unmodifiableSet(new HashSet<>(list));
        // The builder receives the singleton and retained components, not this activity component,
        // so view models are built without activity-level state.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(set,
                new ViewModelFactory.ViewModelBuilder(component, retainedComponent));
    }

}
