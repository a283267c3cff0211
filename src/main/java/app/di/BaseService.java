/*
 * Abstract type that gathers several fragment-injector and callback interfaces, plus Hilt's
 * FragmentEntryPoint, without adding members of its own.
 */
package app.di;

import app.base.ui.Injectable;

import app.injection.FragmentInjector;

import app.login.chooser.Callback;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import ui.menu.callbacks.GeneratedComponentListener;

/**
 * Four distinct FragmentInjector types and two Callback types appear. Only
 * app.injection.FragmentInjector and app.login.chooser.Callback are imported, and the rest carry
 * their packages. Its Injectable is app.base.ui.Injectable, not the one BaseActivity implements.
 */
public abstract class BaseService
        implements GeneratedComponentListener,
        FragmentInjector,
        Injectable,
        app.register.listeners.FragmentInjector,
        app.login.ui.Callback,
        app.ui.home.FragmentInjector,
        Callback,
        app.hilt.fragment.FragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
