package presentation.address.observer;

/** Injector obtained by [InjectableAddressActivity] to inject its dependencies. */
public interface ActivityInjector {
    /**
     * injectIfNeeded calls this at most once per activity instance.
     */
    void inject();
}
