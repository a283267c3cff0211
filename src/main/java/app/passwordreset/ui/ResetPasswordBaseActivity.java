/*
 * Hilt-style base for the reset-password activity. It registers an injector that fires when a
 * context becomes available, lazily builds one ActivityComponentManager per activity, and routes
 * view-model creation through Hilt's activity factory.
 */
package app.passwordreset.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ResetPasswordBaseActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Volatile so the double-checked read in generatedComponent sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    /**
     * Set by ResetPasswordInjector so its work runs only once.
     */
    public boolean injected = false;

    public ResetPasswordBaseActivity() {
        this.lock = new Object();
        this.addOnContextAvailableListener(new ResetPasswordInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids contention, and the locked recheck
        // makes sure only one manager is created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
