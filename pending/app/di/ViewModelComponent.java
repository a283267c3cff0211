package app.di;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Every inject method here is empty, so their targets receive nothing from this component.
 */
public final class ViewModelComponent extends BaseActivity {

    public final SingletonComponent component;

    public final ActivityRetainedComponent retainedComponent;

    /**
     * The same object as this, handed to each new subcomponent.
     */
    public final ViewModelComponent self = this;

    public ViewModelComponent(SingletonComponent component, ActivityRetainedComponent retainedComponent) {
        this.component = component;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public void injectHotel() {

    }

    @Override
    public void injectIndia() {

    }

    @Override
    public void injectJuliett() {

    }

    @Override
    public void injectKilo() {

    }

    @Override
    public void injectLima() {

    }

    @Override
    public void injectMike() {

    }

    @Override
    public void injectNovember() {

    }

    @Override
    public void injectOscar() {

    }

    @Override
    public void injectPapa() {

    }

    @Override
    public void injectQuebec() {

    }

    @Override
    public void injectRomeo() {

    }

    @Override
    public void injectSierra() {

    }

    @Override
    public void injectTango() {

    }

    @Override
    public void injectUniform() {

    }

    @Override
    public void injectVictor() {

    }

    @Override
    public void injectWhiskey() {

    }

    @Override
    public void injectXray() {

    }

    @Override
    public void injectYankee() {

    }

    @Override
    public void injectZulu() {

    }

    @Override
    public void injectAlpha() {

    }

    @Override
    public void injectBeta() {

    }

    @Override
    public void injectGamma() {

    }

    @Override
    public void injectEpsilon() {

    }

    @Override
    public void injectZeta() {

    }

    @Override
    public void injectEta() {

    }

    @Override
    public ViewModelSubcomponent viewModelSubcomponent() {
        // Each call returns a new subcomponent bound to this instance.
        return new ViewModelSubcomponent(component, retainedComponent, self);
    }

    @Override
    public void injectTheta() {

    }

    @Override
    public void injectIota() {

    }

    @Override
    public void injectKappa() {

    }


    /**
     * The set holds class names as plain strings. Renaming or moving one of these view models
     * means updating its string here, or it drops out of the set.
     */
    @Override
    public pl.a_2.c_2 viewModelFactories() {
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
        // Uses the smallest immutable set for the size. With 17 names, the unmodifiable HashSet
        // branch always runs and the insertion order is not kept.
        Set set = list.isEmpty() ? Collections.emptySet()
                : list.size() == 1 ? Collections.singleton(list.get(0))
                : Collections.unmodifiableSet(new HashSet<>(list));
        // A new factory on every call, wired with the same two components.
        return new pl.a_2.c_2(set, new ViewModelFactory(component, retainedComponent));
    }

    @Override
    public void injectBravo() {

    }

    @Override
    public void injectCharlie() {

    }

    @Override
    public void injectDelta() {

    }

    @Override
    public void injectEcho() {

    }

    @Override
    public void injectFoxtrot() {

    }

    @Override
    public void injectGolf() {

    }

}
