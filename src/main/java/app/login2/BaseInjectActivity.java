/*
 * Supplies a Hilt activity component and runs injection once. The constructor registers a
 * ContextAvailableListener whose callback calls injectIfNeeded, which gets the component through
 * generatedComponent and calls injectLoginHostActivity. generatedComponent builds the
 * ActivityComponentManager on first use. View models get Hilt's activity factory wrapped around
 * the default one.
 */
package app.login2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseInjectActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    /**
     * Volatile so a manager written inside the lock is seen fully built by threads that read it
     * without the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;


    public BaseInjectActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }


    public void injectIfNeeded() {
        if (!injected) {
            // Set before injecting so a second context-available callback does nothing.
            injected = true;
            // Both casts throw ClassCastException unless the component implements ActivityInjector
            // and this object is a LoginHostActivity.
            ActivityInjector injector = (ActivityInjector) generatedComponent();
            LoginHostActivity host = (LoginHostActivity) this;
            injector.injectLoginHostActivity();
        }
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Final, so every subclass gets this factory, which DefaultViewModelFactoryGetter then
        // hands to ViewModelLazy.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager with double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final Object get() {
        // The name most screen bases call; the same component as generatedComponent().
        return generatedComponent();
    }
}
