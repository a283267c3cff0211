package app.di;

/**
 * Holds one wrapped provider of the retained lifecycle value, created in the constructor.
 */
public final class ActivityRetainedComponent extends BaseFragment {

    public final SingletonComponent component;

    public final ActivityRetainedComponent self = this;

    public ul.a_2<ll.a_2> storeProvider;

    public ActivityRetainedComponent(SingletonComponent component) {
        this.component = component;
        ul.a_2 provider = new ViewModelStoreProvider<>();
        Object uninitialized = tl.a_2.c;
        // Wrap the provider so that the value is created only once
        this.storeProvider = !(provider instanceof tl.a_2) ? new tl.a_2<>(provider) : provider;
    }

    @Override
    public ll.a_2 retainedLifecycle() {
        // Every call goes through the wrapper set up in the constructor rather than the raw
        // provider.
        return this.storeProvider.get();
    }

    @Override
    public ViewModelFactory viewModelFactory() {
        // Each call builds a new factory with this instance as the retained component.
        return new ViewModelFactory(component, self);
    }

    public static final class ViewModelStoreProvider<T> implements ul.a_2<T> {

        @Override
        public T get() {
            return (T) new pl.e();
        }

    }

}
