/*
 * Connects a fragment to a Hilt-generated component and injects it once. On attach,
 * ensureContextWrapper builds a context wrapper tied to the component. generatedComponent lazily
 * creates the FragmentComponentManager, and the component, cast to GeneratedComponentListener,
 * runs inject. getContext and onGetLayoutInflater then hand out that wrapper, and the default
 * ViewModel factory goes through Hilt. Subclasses must be MenuFragment instances, since both
 * onAttach overloads cast to it.
 */
package ui.menu.callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.valtelin.pizza.presentation.ui.main.menu.MenuFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Taken from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after the host context is gone instead of null.
     */
    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread; componentLock guards its one-time creation.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before inject, so injection happens at most once per fragment instance whichever
     * onAttach overload runs.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    public BaseHiltFragment() {
    }

    public BaseHiltFragment(int layoutResId) {
        super(layoutResId);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // generatedComponent returns Object; the component must implement
            // GeneratedComponentListener or this cast throws.
            GeneratedComponentListener listener = (GeneratedComponentListener) generatedComponent();
            // Fails fast when this base class is used by another fragment type
            MenuFragment menuFragment = (MenuFragment) this;
            listener.inject();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Rejects a second attach unless the existing wrapper's activity is the one now attaching,
        // so a wrapper over an old activity is never reused.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            GeneratedComponentListener listener = (GeneratedComponentListener) generatedComponent();
            // Fails fast when this base class is used by another fragment type
            MenuFragment menuFragment = (MenuFragment) this;
            listener.inject();
        }
    }

    /**
     * Builds the wrapper only on the first call; later calls keep it, so it stays tied to the
     * first attached context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper)
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no host context and the fix flag false, null is returned just as Fragment would.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the stock factory so ViewModels known to Hilt are built from the component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto a wrapper lets views inflated by this fragment reach the
        // fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the common path reads the volatile field without the lock, and
        // the recheck inside it stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
