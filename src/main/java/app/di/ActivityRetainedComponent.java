/*
 * Activity-retained component in this hand-written Hilt graph. It keeps the singleton component,
 * creates one retained lifecycle per instance on first request, and starts the activity-level
 * chain by handing itself and the singleton component to a new ViewModelFactory on each call.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponent extends BaseFragment {

    public final SingletonComponent component;

    public final ActivityRetainedComponent self = this;

    /**
     * DoubleCheck in the constructor memoizes this, so every getActivityRetainedLifecycle call on
     * one instance returns the same RetainedLifecycleImpl.
     */
    public Provider<ActivityRetainedLifecycle> storeProvider;

    public ActivityRetainedComponent(SingletonComponent component) {
        this.component = component;
        Provider provider = new ViewModelStoreProvider<>();
        // Wrap the provider so that the value is created only once
        this.storeProvider = DoubleCheck.provider(provider);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.storeProvider.get();
    }

    @Override
    public ViewModelFactory activityComponentBuilder() {
        return new ViewModelFactory(component, self);
    }

    public static final class ViewModelStoreProvider<T> implements Provider<T> {

        @Override
        public T get() {
            return (T) new RetainedLifecycleImpl();
        }

    }

}
