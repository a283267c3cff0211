/*
 * Gives a login fragment Hilt dependency injection. On attach it wraps the host context in a
 * fragment context wrapper, lazily builds a FragmentComponentManager and injects the fragment
 * once, through the component cast to Callback. getContext and onGetLayoutInflater hand out the
 * wrapped context, and the default ViewModel factory is routed through DefaultViewModelFactories.
 * The contextWrapper, injected and componentManager fields carry this state across calls, and
 * before the fragment is attached getContext returns null.
 */
package app.login.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class LoginFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper and then reused, so its activity must stay the one the
     * fragment was first attached to.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes injection run once per instance, even when both onAttach overloads are called during
     * one attach.
     */
    public boolean injected = false;

    public LoginFragmentBase() {
        super();
    }

    public LoginFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; re-attaching to
        // a different activity fails the check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Callback callback = (Callback) generatedComponent();
            callback.invoke();
        }
    }

    /**
     * Runs the same wrapper and injection steps as the Activity overload; when both run, the
     * injected flag makes the later one skip injection.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Callback callback = (Callback) generatedComponent();
            callback.invoke();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context contextSuper = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper)
                    FragmentComponentManager.createContextWrapper(contextSuper, this);
            // This records whether the fragment getContext fix is disabled for the raw context.
            // getContext relies on it once the fragment is detached.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // The result is null before attach, and after detach when contextInjected is false,
        // because the raw context is null then; otherwise the wrapper is returned, built on
        // demand.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        return DefaultViewModelFactories.getFragmentFactory(this, factory);
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(
                savedInstanceState);
        // Cloning the inflater with the wrapped context makes views that this fragment inflates
        // resolve their context to the fragment's component.
        return layoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(
                        layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first check skips the lock once the manager exists, and the
        // second stops two threads from each creating one.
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
