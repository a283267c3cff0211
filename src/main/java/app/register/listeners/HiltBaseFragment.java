/*
 * Builds one context wrapper per fragment on attach and hands it out from getContext and the
 * layout inflater, so views and callers see the wrapped context. Both onAttach overloads create
 * the wrapper first. Then, guarded by the injected flag, they cast the lazily built component to
 * FragmentInjector and inject once. The component manager is created on first use under a lock and
 * reused for every later call.
 */
package app.register.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valtelin.pizza.presentation.ui.registration.register.register.RegisterFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for the register screen's fragment. It supplies Hilt's wrapped Context, layout inflater and
 * view-model factory, and runs the one-time injection.
 */
public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Created once by initContextWrapper and never cleared here, so later attaches reuse the first
     * wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds what FragmentGetContextFix reported when the wrapper was made; getContext uses it to
     * decide whether to return the wrapper after the host context is gone.
     */
    public boolean contextCreated;

    public boolean injected = false;

    public HiltBaseFragment() {
        super();
    }

    public HiltBaseFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws with this message when a wrapper already exists for a different activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Dependencies are injected only on the first attach
        if (!injected) {
            injected = true;
            // The component returned by generatedComponent() must implement FragmentInjector, or
            // the cast throws ClassCastException.
            FragmentInjector ui = (FragmentInjector) generatedComponent();
            ui.injectRegisterFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector ui = (FragmentInjector) generatedComponent();
            ui.injectRegisterFragment();
        }
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Calls super.getContext rather than getContext, since the override calls back into
            // this method.
            Context superContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper)
                    FragmentComponentManager.createContextWrapper(superContext, this);
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null only while there is no host context and contextCreated is false; once
        // contextCreated is true, the stored wrapper is returned even after detach.
        if (super.getContext() == null && !contextCreated) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the framework's default factory to DefaultViewModelFactories with this fragment.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock stops two threads from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
}
