package app.login.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.common.Provider;

import com.valtelin.pizza.presentation.ui.login.login.LoginFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import fragments.FragmentContextCheck;
import util.PriceFormatter;
import viewmodel.ViewModelFactoryProvider;

/**
 * Sets up a component-backed context wrapper and runs injection once, on the first attach.
 */
public abstract class LoginFragmentBase extends Fragment implements Provider {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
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
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A context wrapper created for one activity must not be reused after reattaching to
        // another. Retaining this fragment would trip this check.
        PriceFormatter.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        // The wrapper exists before injection runs, so the injected component is built with a
        // context available.
        ensureContextWrapper();
        // Both onAttach overloads can run for a single attach. The flag keeps injection to one
        // call.
        if (!injected) {
            injected = true;
            Callback callback = (Callback) get();
            LoginFragment fragment = (LoginFragment) this;
            callback.invoke();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            Callback callback = (Callback) get();
            LoginFragment fragment = (LoginFragment) this;
            callback.invoke();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context contextSuper = super.getContext();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(contextSuper, this);
            // This records whether the raw context passes FragmentContextCheck. getContext relies
            // on it once the fragment is detached.
            contextInjected = FragmentContextCheck.check(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, this returns null unless the context check passed when
        // the wrapper was made.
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
        return ViewModelFactoryProvider.create(this, factory);
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(
                savedInstanceState);
        // The inflater is cloned onto a wrapping context, so views inflated here get that context
        // instead of the bare one.
        return layoutInflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(
                        layoutInflater, this));
    }

    @Override
    public final Object get() {
        // Double-checked locking: componentManager is volatile, so at most one manager is ever
        // created per fragment.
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
