/*
 * Bundles injector, listener, component and entry-point interfaces, several of them Hilt types,
 * into one abstract class that declares nothing of its own. Its only effect is on typing: an
 * instance can be passed wherever any of these interfaces is expected. A concrete subclass must
 * supply every abstract method they declare.
 */
package app.di;

import app.account.EditAccountDetailsActivityInjector;

import app.login2.ActivityInjector;

import address.edit.watchers.DeliveryAddressComponent;

import bulkorder.details.BulkOrderDetailsComponent;

import verification.ChooserReadyListener;

import app.cart.observers.CartActionListener;

import app.checkout.ActivityComponent;

import account.contact.inject.ContactUsInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import checkout.deliverydatetime.observers.DeliveryDateTimeComponent;

import password.change.ui.ChangePasswordComponent;

import account.delete.DeleteAccountEntryPoint;

import app.ui.listener.Injectable;

import app.obsaria.EGHLActivity_GeneratedInjector;

import account.verification.inject.OrderTrackerState;

import forgotpassword.Injector;

import app.ui.location.LocationsActivityInjector;

import app.payment.inject.PaymentInjector;

import app.productlist.ProductListsActivity_GeneratedInjector;

import app.checkout.location.LocationActivityComponent;

import mainscreen.MainReadyListener;

import app.myorders.MyOrdersEntryPoint;

import app.delivery.location.DeliveryLocationInjector;

import app.orders.details.OrderDetailsListener;

import app.otp3.OtpComponent;

import checkout.otp.OtpVerificationListener;

import app.registration.injection.RegisterComponent;

import app.product.info.ProductInfoActivity_GeneratedInjector;

import app.search.SearchActions;

import app.passwordreset.ui.ResetPasswordView;

/**
 * Three interfaces share the simple name ActivityInjector. The imported one is
 * app.login2.ActivityInjector, and the other two are written with their packages, so dropping a
 * package prefix would repeat the imported interface, which does not compile. Two interfaces that
 * declare the same method signature with different return types cannot both be implemented here,
 * so adding an interface can break compilation of this class.
 */
public abstract class BaseActivity
        implements ActivityComponent,
        ChooserReadyListener,
        ResetPasswordView,
        app.registration3.ActivityInjector,
        OrderTrackerState,
        OtpComponent,
        ActivityInjector,
        DeliveryDateTimeComponent,
        LocationActivityComponent,
        EGHLActivity_GeneratedInjector,
        PaymentInjector,
        DeliveryLocationInjector,
        CartActionListener,
        presentation.address.observer.ActivityInjector,
        OtpVerificationListener,
        MainReadyListener,
        BulkOrderDetailsComponent,
        ChangePasswordComponent,
        DeleteAccountEntryPoint,
        EditAccountDetailsActivityInjector,
        MyOrdersEntryPoint,
        ContactUsInjector,
        ProductListsActivity_GeneratedInjector,
        DeliveryAddressComponent,
        LocationsActivityInjector,
        RegisterComponent,
        SearchActions,
        OrderDetailsListener,
        ProductInfoActivity_GeneratedInjector,
        Injectable,
        Injector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
}
