/*
 * Connects a fragment to Hilt dependency injection. On the first attach it lazily builds a
 * FragmentComponentManager, wraps the host context, and runs the generated component, cast to
 * Callback, exactly once. getContext and onGetLayoutInflater then hand out the wrapped context,
 * and the default view-model factory is replaced by Hilt's fragment factory. Both onAttach
 * overloads share the injected flag, so an instance is injected at most once whichever overload
 * runs.
 */
package app.login.chooser;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Created lazily under componentLock; it is volatile so a thread that reads it as non-null
     * also sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean contextInjected;

    public HiltFragmentBase() {
        super();
    }

    public HiltFragmentBase(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // Fails when an earlier attach wrapped a context belonging to a different activity,
        // because the component and wrapper built for the first activity would otherwise be
        // reused.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!injected) {
            injected = true;
            // The cast expects the generated component to implement Callback; the injected flag
            // set just above makes this run once per instance.
            Callback callback = (Callback) generatedComponent();
            callback.run();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!injected) {
            injected = true;
            Callback callback = (Callback) generatedComponent();
            callback.run();
        }
    }

    /**
     * Builds the wrapper once from the host context present at that moment; later calls keep the
     * first wrapper even if the host context changes.
     */
    public final void ensureComponentManager() {
        if (componentContext == null) {
            componentContext = (ViewComponentManager.FragmentContextWrapper)
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores the flag check result that getContext later uses to decide whether to return
            // the wrapper when the host context is gone.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    final public Context getContext() {
        // Without a host context, report none unless the context check allows the wrapper.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentContext;
    }

    @Override
    final public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    final public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Views inflated through the cloned inflater get the fragment's wrapped context instead of
        // the plain host context.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check stops two threads from each creating one.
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
