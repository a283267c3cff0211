/*
 * Base fragment wired to a Hilt fragment component: on the first attach it builds a context
 * wrapper for the host, creates the component lazily and injects through it once. getContext, the
 * layout inflater and the default view-model factory go through that wrapper or Hilt's factory, so
 * code that uses them reaches this fragment's component.
 */
package app.ui.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valtelin.pizza.presentation.ui.main.home.HomeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the flag check result from setupContextWrapper; when true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so it happens once per instance, even if attach runs again or both onAttach
     * overloads run.
     */
    public boolean injectionDone = false;

    @Override
    public final void onAttach(Activity attaching) {
        super.onAttach(attaching);
        Context lastContext = contextWrapper;
        // Rejects a second attach to a different activity, because the cached wrapper still points
        // at the first one.
        Preconditions.checkState(
                lastContext == null || FragmentComponentManager.findActivity(contextWrapper) == attaching,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        setupContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // fails fast unless this is a HomeFragment
            injector.injectHomeFragment();
        }
    }

    @Override
    public final void onAttach(Context attaching) {
        super.onAttach(attaching);
        setupContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // fails fast unless this is a HomeFragment
            injector.injectHomeFragment();
        }
    }

    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void setupContextWrapper() {
        // Builds the wrapper only once; later calls keep the first wrapper.
        if (this.contextWrapper == null) {
            var context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper)
                    FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the flag check set contextInjected.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        setupContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped for this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile read skips the lock once the manager is set, and
        // the second check under the lock stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
