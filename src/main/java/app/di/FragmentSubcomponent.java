package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The fragment-level component, built by ViewModelSubcomponent. Every inject method here is empty,
 * so the fragments receive nothing from it; view model factories come from the activity component.
 */
public final class FragmentSubcomponent extends BaseService implements FragmentComponent {

    public final ViewModelComponent viewModelComponent;

    public FragmentSubcomponent(ViewModelComponent viewModelComponent) {
        this.viewModelComponent = viewModelComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return viewModelComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void inject() {

    }

    @Override
    public void injectHomeFragment() {

    }

    @Override
    public void injectMembers() {

    }

    @Override
    public void injectRegisterFragment() {

    }

    @Override
    public void invoke() {

    }

    @Override
    public void run() {

    }

}
