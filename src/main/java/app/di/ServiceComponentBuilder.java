/*
 * Builder step of the service-component chain; build needs nothing but the singleton component
 * given at construction.
 */
package app.di;

import android.app.Service;

/**
 * Carries the singleton component and builds the service component from it.
 */
public final class ServiceComponentBuilder
        implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

    public final SingletonComponent component;

    public ServiceComponentBuilder(SingletonComponent component) {
        this.component = component;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        // The service is not stored, and the builder returns itself so calls can be chained.
        return this;
    }

    @Override
    public ServicesInjector build() {
        return new ServicesInjector(component);
    }

}
