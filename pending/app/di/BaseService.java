package app.di;

import basefragment.BaseFragmentInjector;

import bulkorderservice.BulkOrderService;

import changepassword.ChangePasswordListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

import dialogs.DialogInjector;

import fragmentcallbacks.FragmentCallbacks;

import homeentry.HomeEntryPoint;

import mobilelink.MobileLinkListener;

import passwordreset.PasswordResetComponent;

import servicelistener.BaseServiceListener;

import social.SocialFragmentInjector;

/**
 * Collects fragment-level injectors and entry points. DefaultViewModelFactories.FragmentEntryPoint
 * supplies fragments' default view model factory. Each listed interface must stay here for casts
 * to it to succeed.
 */
public abstract class BaseService
        implements FragmentCallbacks,
        BulkOrderService,
        BaseFragmentInjector,
        BaseServiceListener,
        DialogInjector,
        PasswordResetComponent,
        ChangePasswordListener,
        HomeEntryPoint,
        SocialFragmentInjector,
        MobileLinkListener,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {
}
