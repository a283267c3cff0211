/*
 * Gives a fragment Hilt injection: on first attach it builds a context wrapper, lazily creates one
 * FragmentComponentManager, casts that manager's component to Injectable and calls inject once.
 * getContext and onGetLayoutInflater hand out the wrapped context, so lookups and inflated views
 * reach the fragment's component, and the default ViewModel factory is routed through Hilt. The
 * wrapper, the manager and the injected flag live per instance and are never reset, so an instance
 * must attach to only one activity.
 */
package app.base.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt Base Fragment Class
 */
public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * volatile, so the double-checked lock in generatedComponent() never reads a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Built once by ensureContextWrapper and then reused; a non-null value also shows that an
     * earlier attach already happened.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set from Hilt's FragmentGetContextFix flag; when true, getContext keeps returning the
     * wrapper after the real context is gone.
     */
    public boolean isContextReady;

    public final Object componentLock = new Object();

    /**
     * Guards inject so it runs at most once, even when both attach overloads run or the fragment
     * attaches again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {

        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;

        // A first attach passes because the wrapper is still null; a later attach must come from
        // the same activity the wrapper was made for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should "
                + "not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the generated component implements Injectable.
            Injectable injector = (Injectable) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Injectable injector = (Injectable) generatedComponent();
            injector.inject();
        }
    }

    public HiltBaseFragment() {
        super();
    }

    /**
     * HiltBaseFragment
     * @param contentLayoutId contentLayout Id
     */
    public HiltBaseFragment(int contentLayoutId) {

        super(contentLayoutId);
    }

    /**
     * Creates the context wrapper once the fragment has a context
     */
    private void ensureContextWrapper() {

        if (contextWrapper == null) {
            // super.getContext is used because the overridden getContext calls back into this
            // method.
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper)
                    FragmentComponentManager.createContextWrapper(context, this);
            isContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {

        // Returns null only when detached and the flag is false; otherwise the wrapper is built if
        // needed and returned.
        if (super.getContext() == null && !isContextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {

        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner one stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper context so views inflated for this fragment can
        // reach its component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
    }
}
