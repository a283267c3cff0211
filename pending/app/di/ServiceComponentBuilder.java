package app.di;

/**
 * Only carries the singleton component and builds nothing itself.
 */
public final class ServiceComponentBuilder {

    public final SingletonComponent component;

    public ServiceComponentBuilder(SingletonComponent component) {
        this.component = component;
    }

}
