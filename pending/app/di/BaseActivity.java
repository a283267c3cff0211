package app.di;

import account.AccountComponent;

import activity.ActivityInjector;

import address.AddressDataObserver;

import addressedit.AddressEditInjector;

import analytics.AnalyticsDispatcher;

import bulkorder.details.BulkOrderDetailsComponent;

import bulkorderdetails.BulkOrderDetailsInjector;

import callback.CallbackInjector;

import app.cart.observers.CartActionListener;

import component.ActivityComponent;

import account.contact.inject.ContactUsInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import checkout.deliverydatetime.observers.DeliveryDateTimeComponent;

import delegate.CustomDelegate;

import deleteaccount.DeleteAccountViewProvider;

import dialoghost.DialogHostInjector;

import app.obsaria.EghlEntryPoint;

import emailverification.EmailVerificationScreenManager;

import entry.EntryInjector;

import generator.ActivityGenerator;

import googlepay.GooglePayInjector;

import home.HomeListener;

import app.checkout.location.LocationActivityComponent;

import main.MainInjector;

import mainscreen.MainReadyListener;

import app.myorders.MyOrdersEntryPoint;

import navigation.NavigationInjector;

import orderfeedback.OrderFeedbackListener;

import app.otp3.OtpComponent;

import checkout.otp.OtpVerificationListener;

import profile.ProfileInjector;

import register.RegisterActivityListener;

import screen.ScreenInjector;

import app.search.SearchActions;

import session.ExpiredSessionDispatcher;

/**
 * Collects the entry points and injector interfaces the activity-level component must satisfy.
 * Callers reach each one by casting a component to the interface. Dropping an entry here turns
 * that cast into a ClassCastException at run time, not a compile error.
 * DefaultViewModelFactories.ActivityEntryPoint supplies the activity's view model factory, and
 * FragmentComponentBuilderEntryPoint lets fragments build their own component from it.
 */
public abstract class BaseActivity
        implements ActivityComponent,
        AnalyticsDispatcher,
        CallbackInjector,
        ExpiredSessionDispatcher,
        ProfileInjector,
        EmailVerificationScreenManager,
        OtpComponent,
        ActivityInjector,
        DeliveryDateTimeComponent,
        LocationActivityComponent,
        EghlEntryPoint,
        GooglePayInjector,
        NavigationInjector,
        CartActionListener,
        AddressDataObserver,
        OtpVerificationListener,
        MainInjector,
        MainReadyListener,
        BulkOrderDetailsComponent,
        BulkOrderDetailsInjector,
        CustomDelegate,
        DeleteAccountViewProvider,
        AccountComponent,
        MyOrdersEntryPoint,
        ContactUsInjector,
        HomeListener,
        AddressEditInjector,
        ActivityGenerator,
        RegisterActivityListener,
        SearchActions,
        OrderFeedbackListener,
        ScreenInjector,
        DialogHostInjector,
        EntryInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
}
