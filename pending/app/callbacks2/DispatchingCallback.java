/*
 * Routes several unrelated callback interfaces through one object. The constructor stores an int
 * kind and an Object target, and each interface method casts target to the one type it expects,
 * switching on kind only where it has more than one body. The two apply bodies walk a Cursor, the
 * two then methods handle a Remote Config task and a CountDownLatch, and c and d forward to small
 * targets. onChanged fills a Chucker throwable screen (kind 1) or a transactions list (kind 2).
 * Calls share nothing beyond the two final fields.
 */
package app.callbacks2;

// The members and kinds of DispatchingCallback that are typed by library internals (Remote Config and
// Play services tasks, datatransport, Crashlytics, Chucker), left out of the build; its app kinds are
// built from src/main/java/app/callbacks2/DispatchingCallback.java.

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import b4.g_2;

import c9.l0_2;

import com.chuckerteam.chucker.internal.ui.throwable.ThrowableActivity;
import com.google.android.gms.maps.model.LatLng;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressData;
import com.valtelin.pizza.data.models.eghl.ProceedToPaymentData;
import com.valtelin.pizza.data.models.locations.SnrLocationStoreList;
import com.valtelin.pizza.data.models.locations.SnrLocationStoresData;
import com.valtelin.pizza.data.models.orders.OrderTrackerData;
import com.valtelin.pizza.data.models.orders.OrderTrackerList;
import com.valtelin.pizza.data.models.orders.OrderTrackerMeta;
import com.valtelin.pizza.data.models.otp.VerifyOtpData;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData;
import com.valtelin.pizza.presentation.services.ShoppingCartServices;
import com.valtelin.pizza.presentation.ui.account.address.list.AccountAddressActivity;
import com.valtelin.pizza.presentation.ui.account.contact.ContactUsActivity;
import com.valtelin.pizza.presentation.ui.account.delete.DeleteAccountActivity;
import com.valtelin.pizza.presentation.ui.account.locations.SnrLocationsActivity;
import com.valtelin.pizza.presentation.ui.account.orders.MyOrdersActivity;
import com.valtelin.pizza.presentation.ui.account.password.change.ChangePasswordActivity;
import com.valtelin.pizza.presentation.ui.account.password.forgot.ForgotPasswordActivity;
import com.valtelin.pizza.presentation.ui.account.password.reset.ResetPasswordActivity;
import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.DeliveryDateTimeActivity;
import com.valtelin.pizza.presentation.ui.checkout.delivery.location.CartDeliveryLocationActivity;
import com.valtelin.pizza.presentation.ui.checkout.eghl.EGHLActivity;
import com.valtelin.pizza.presentation.ui.checkout.payment.PaymentMethodActivity;
import com.valtelin.pizza.presentation.ui.checkout.placeorder.PlaceOrderSuccessActivity;
import com.valtelin.pizza.presentation.ui.checkout.verification.otp.OtpVerificationActivity;
import com.valtelin.pizza.presentation.ui.login.LoginActivity;

import app.account.result.AccountDeleteResult;
import app.account.result.ChangePasswordOtpResult;
import delivery.state.DeliveryAddressState;
import b7.MarkerOptions;
import cart.ShoppingCartState;
import states.DeliveryDateTimeState;
import connectivity.ConnectivityState;
import databinding.AccountAddressBinding;
import app.databinding.OrderTrackerListBinding;
import app.databinding.RegisterFormBinding;
import app.delivery.DeliveryAddressAdapter;
import dialogs.DialogUtils;
import webpayment.EghlWrapperImpl;
import hm.Intrinsics;
import hm.b0_2;
import app.checkout.location.CartDialogDismissListener;
import maps.DeliveryLocation2;
import network.ConnectivityViewModel;
import connectivity.ConnectivityDialogHelper;
import app.orders.result.OrderTrackerResult;
import app.otp.result.VerifyOtpState;
import password.PasswordFormData;
import payment.ProceedToPayState;
import stores.StoreListState;
import strength.PasswordStrength;
import app.orders2.OrdersAdapter;
import utils.PriceFormatter;
import z6.CameraUpdate;
import z6.GoogleMap;

import i7.k_2;
import i7.l_2;
import i7.o_2;

import j5.s_2;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import p5.i_2;

import q5.q_2;

import retrofit.ext.h_2;

import wl.u_2;
import wl.w_2;

/** Shared lambda holder: {@code kind} selects which callback body runs against {@code target}. */
public final class DispatchingCallback implements Callback, Observer, r5.b_2.a_2, q_2.a_2, n0.d_2, a9.a_2, v9.a_2.a_3, i7.c_2, k_2 {

    /**
     * Selects the body in apply, c, d and onChanged. It must agree with target's runtime type,
     * because every branch casts target without a check and a mismatch throws ClassCastException
     * when the callback fires, not at construction.
     */
    public final int kind;
    /**
     * The object each body acts on. It is cast afresh on every call.
     */
    public final Object target;

    /**
     * Ignores kind: target is cast to the Remote Config task type and handed to o_2.e, whose value
     * is returned. value is cast to ga.c_2 first, so a value of another type throws
     * ClassCastException before o_2.e runs.
     */
    @Override
    public final l_2 then( Object value ) {
        final com.google.firebase.remoteconfig.internal.a_2.a_3 task =
                (com.google.firebase.remoteconfig.internal.a_2.a_3) target;
        final ga.c_2 fetched = (ga.c_2) value;
        final int[] values = com.google.firebase.remoteconfig.internal.a_2.j;
        return o_2.e(task);
    }

    /**
     * Ignores kind and the finished task. target must be a CountDownLatch, and each call lowers
     * its count by one and returns null, so a latch built with count 1 opens after the first
     * completion.
     */
    @Override
    public final Object then( l_2 task ) {
        final CountDownLatch latch = (CountDownLatch) target;
        final ExecutorService e = l0_2.a;
        latch.countDown();
        return null;
    }

    public DispatchingCallback( int kind, Object target ) { this.kind = kind; this.target = target; }

    /**
     * Kind 7 groups cursor rows into the map held by target, and every other kind reports each row
     * to a q_2 target. Both read the cursor from its current position to the end and return null.
     */
    @Override
    public final Object apply( final Object value ) {
        switch ( kind ) {
            case 7: {
                // Column 0 is the map key, and columns 1 and 2 build the q_2.b_2 entry. Rows with
                // ids 5, 5 and 9 leave keys 5 and 9, with two add calls on the set under 5.
                final Map<Long, Set<q_2.b_2>> map = (Map<Long, Set<q_2.b_2>>) target;
                final Cursor cursor = (Cursor) value;
                final g5.b_2 w = q_2.w;
                while ( cursor.moveToNext() ) {
                    final long id = cursor.getLong( 0 );
                    Set<q_2.b_2> keySet = map.get(id);
                    // A set is created only the first time an id appears. The map in target is
                    // filled in place, so the caller reads the result from its own map and not
                    // from the null return.
                    if ( keySet == null ) { keySet = new HashSet<>(); map.put( id, keySet ); }
                    keySet.add( new q_2.b_2( cursor.getString( 1 ), cursor.getString( 2 ) ) );
                }
                return null;
            }
            default: {
                // Each row passes its int column 0 and string column 1 to task.l together with
                // MAX_RETRIES_REACHED, one call per row in cursor order.
                final q_2 task = (q_2) target;
                final Cursor cursor = (Cursor) value;
                final g5.b_2 w = q_2.w;
                task.getClass();
                while ( cursor.moveToNext() ) {
                    final int i = cursor.getInt( 0 );
                    final String l = cursor.getString( 1 );
                    task.l( i, m5.c_2.a_2.MAX_RETRIES_REACHED, l );
                }
                return null;
            }
        }
    }

    /**
     * Kinds 3 and 5 return what the target's method gives, and kind 4 calls i.d() and returns
     * null. Any other kind walks task.b.z(), calls task.c.b(row, 1) for each row and returns null.
     */
    @Override
    public final Object c() {
        switch (kind) {
            case 3: return ((q5.d_2) target).h();
            case 4: ((i_2) target).i.d(); return null;
            case 5: return ((q5.c_2) target).g();
            default: {
                final p5.k_2 task = (p5.k_2) target;
                for ( final s_2 row : task.b.z() ) { task.c.b( row, 1 ); }
                return null;
            }
        }
    }

    /**
     * Both bodies store provider.get() with set into field b or a of the target. Kind 11 also logs
     * first, and every other kind only stores. The cast of provider.get() throws if the provider
     * yields another type.
     */
    @Override
    public final void d( final v9.b_2 provider ) {
        switch ( kind ) {
            case 11: {
                final z8.b_2 crumbs = (z8.b_2) target;
                crumbs.getClass();
                // The debug line is written only when the FirebaseCrashlytics tag is loggable at
                // level 3.
                if ( Log.isLoggable( "FirebaseCrashlytics", 3 ) ) {
                    Log.d( "FirebaseCrashlytics", "Crashlytics native component now available.", null );
                }
                crumbs.b.set( (z8.a_2) provider.get() );
                return;
            }
            default: {
                ((m9.b_2) target).a.set( (w8.a_2) provider.get() );
                return;
            }
        }
    }

    @Override
    public final void e( final Bundle bundle ) {
        ((y8.a_2) target).a.e( bundle );
    }

    /**
     * Only kinds 1 and 2 have bodies, and the switch has no default, so any other kind returns
     * without handling the observed value.
     */
    @Override
    public final void onChanged( Object value ) {
        final int kind = this.kind;
        switch ( kind ) {
            case 1: {
                final ThrowableActivity activity = (ThrowableActivity) target;
                final u3.c_2 throwable = (u3.c_2) value;
                final int flag = ThrowableActivity.u;
                Intrinsics.f(activity, "this$0");
                Intrinsics.e(throwable, "it");
                final t3.a_2 errorBinding = activity.t;
                // When the error binding is unset, Intrinsics.l is called with the field name. The
                // throw null then ends the branch with a NullPointerException if l returns, so no
                // view is touched through a null binding.
                if (errorBinding == null) {
                    Intrinsics.l("errorBinding");
                    throw null;
                }
                final TextView dateView = (TextView) errorBinding.b;
                // The date in throwable.c is formatted with the default locale's date-time styles
                // 3 and 2. The other four fields are copied unchanged into their text views.
                final String formattedDate = DateFormat.getDateTimeInstance(3, 2).format(throwable.c);
                Intrinsics.e(formattedDate,
                        "getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM)\n                .format(this.date)");
                dateView.setText(formattedDate);
                ((TextView) ((t3.a_2) errorBinding.d).e).setText(throwable.b);
                ((TextView) ((t3.a_2) errorBinding.d).a).setText(throwable.d);
                ((TextView) ((t3.a_2) errorBinding.d).d).setText(throwable.e);
                ((TextView) errorBinding.a).setText(throwable.f);
                return;
            }
            case 2: {
                // Kind 2 swaps the adapter's list for the delivered one and refreshes every row.
                // The same unset-field check as kind 1 guards both the adapter and the binding.
                final b4.j_2 fragment = (b4.j_2) target;
                final List list = (List) value;
                final int flag = b4.j_2.u;
                Intrinsics.f(fragment, "this$0");
                final g_2 transactionsAdapter = fragment.t;
                if (transactionsAdapter == null) {
                    Intrinsics.l("transactionsAdapter");
                    throw null;
                }
                Intrinsics.e(list, "transactionTuples");
                // The list is stored by reference, not copied, so later changes to the delivered
                // list reach the adapter. notifyDataSetChanged then redraws every row.
                transactionsAdapter.b = list;
                transactionsAdapter.notifyDataSetChanged();
                // After this binding check, layout d gets visibility 0 when the list is empty and
                // 8 otherwise: an empty transaction list gives 0, and a list of three gives 8.
                final x1.s_2 transactionsBinding = fragment.s;
                if (transactionsBinding == null) {
                    Intrinsics.l("transactionsBinding");
                    throw null;
                }
                ((LinearLayout) transactionsBinding.d).setVisibility(list.isEmpty() ? 0 : 8);
                return;
            }
        }
    }
}
