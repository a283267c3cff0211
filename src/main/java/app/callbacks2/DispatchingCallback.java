/*
 * Applies observed state changes to the shopping cart service and to many app screens through one
 * Observer. The constructor stores a kind and a target, and onChanged switches on kind, casts
 * target to the owning screen or service and casts value to that screen's state type. It then
 * updates views, dialogs, toasts, local broadcasts or navigation. Most state types have a loading
 * branch, which calls a show helper of CoroutineUtils or DialogUtils, and result branches, which
 * dismiss the dialog held in that class's static field. Any kind without a case runs the
 * LoginActivity connectivity body, and PermissionsGranted serves only the store map branch.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;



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
import com.google.android.gms.maps.model.MarkerOptions;
import cart.ShoppingCartState;
import states.DeliveryDateTimeState;
import network.ConnectivityState;
import app.databinding.ProductsListBinding;
import app.databinding.OrderTrackerListBinding;
import app.databinding.RegisterFormBinding;
import app.delivery.DeliveryAddressAdapter;
import dialogs.DialogUtils;
import webpayment.EghlWrapperImpl;
import kotlin.jvm.internal.Intrinsics;
import util.CoroutineUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.checkout.location.CartDialogDismissListener;
import app.location.DeliveryLocation2;
import connectivity.ConnectivityViewModel;
import connectivity.ConnectivityDialogHelper;
import app.orders.result.OrderTrackerResult;
import app.otp.result.VerifyOtpState;
import forms.PasswordFormData;
import payment.ProceedToPaymentState;
import kf.StoresState;
import passwords.PasswordStrength;
import app.orders2.OrdersAdapter;
import formatting.PriceFormatter;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;



import java.util.ArrayList;
import java.util.Collection;
import java.util.List;





/** Shared lambda holder: {@code kind} selects which callback body runs against {@code target}. */
public final class DispatchingCallback implements Observer {

    /**
     * Picks the body in onChanged. The values 16 to 28 each have a case, and every other value
     * runs the LoginActivity connectivity body.
     */
    public final int kind;
    /**
     * The screen or service the body updates. Each case casts it to one class, so it must match
     * kind or the first cast throws ClassCastException.
     */
    public final Object target;

    /**
     * Accepts any pairing; a wrong one fails only when onChanged casts target.
     */
    public DispatchingCallback( int kind, Object target ) { this.kind = kind; this.target = target; }

    /**
     * value is cast to the state type of the chosen case. A null value passes the cast and matches
     * no instanceof test, so it changes nothing in the state-type cases, but it reaches the
     * not-null check in the connectivity cases.
     */
    @Override
    public final void onChanged( Object value ) {
        final int kind = this.kind;
        switch ( kind ) {
            // Kind 16 turns a cart state into a local broadcast on the cart-state action. Success
            // reports whether the cart is empty, error carries its texts, and any other state
            // sends nothing.
            case 16: {
                final ShoppingCartServices services = (ShoppingCartServices) target;
                final ShoppingCartState scState =
                        (ShoppingCartState) value;
                final int REQUEST_ID = ShoppingCartServices.REQUEST_ID;
                Intrinsics.checkNotNullParameter( services, "this$0" );
                if ( scState instanceof ShoppingCartState.Success ) {
                    final ShoppingCartData data =
                            ( (ShoppingCartState.Success) scState ).data.getData();
                    // The empty flag is true when the data, the item list or its contents are
                    // missing. A cart with three items sends false, and data with a null item list
                    // sends true.
                    final Collection items = data != null ? data.getCart_items() : null;
                    final android.content.Intent cartIntent;
                    if ( ( items == null ) || items.isEmpty() ) {
                        final int requestId =
                                ShoppingCartServices.ShoppingCartStateReceiver.REQUEST_ID;
                        cartIntent = new android.content.Intent( "[ACTION].EXTRA_ACTION_CART_STATE" );
                        cartIntent.putExtra( "[EXTRA].EXTRA_IS_CART_EMPTY", true );
                    } else {
                        final int requestId =
                                ShoppingCartServices.ShoppingCartStateReceiver.REQUEST_ID;
                        cartIntent = new android.content.Intent( "[ACTION].EXTRA_ACTION_CART_STATE" );
                        cartIntent.putExtra( "[EXTRA].EXTRA_IS_CART_EMPTY", false );
                    }
                    // context must already be set on the service. If it is still unset, Kotlin's
                    // UninitializedPropertyAccessException is thrown and no broadcast goes out.
                    // LocalBroadcastManager delivers only to receivers registered with it in this
                    // process.
                    Context context = services.context;
                    if ( context == null ) { Intrinsics.throwUninitializedPropertyAccessException( "context" ); throw null; }
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance( context ).sendBroadcast( cartIntent );
                } else if ( scState instanceof ShoppingCartState.Error ) {
                    final int requestId =
                            ShoppingCartServices.ShoppingCartStateReceiver.REQUEST_ID;
                    // The error intent sets EXTRA_IS_CART_ERROR and the three texts but carries no
                    // EXTRA_IS_CART_EMPTY. Null texts are stored as null extras.
                    final ShoppingCartState.Error failure =
                            (ShoppingCartState.Error) scState;
                    final String title = failure.title;
                    final String message = failure.message;
                    final String body = failure.body;
                    final android.content.Intent errorIntent =
                            new android.content.Intent( "[ACTION].EXTRA_ACTION_CART_STATE" );
                    errorIntent.putExtra( "[EXTRA].EXTRA_IS_CART_ERROR", true );
                    errorIntent.putExtra(
                            "[EXTRA].EXTRA_CART_ERROR_TITLE", title );
                    errorIntent.putExtra(
                            "[EXTRA].EXTRA_CART_ERROR_MESSAGE", message );
                    errorIntent.putExtra(
                            "[EXTRA].EXTRA_CART_ERROR_BODY", body );
                    Context errContext = services.context;
                    if ( errContext == null ) { Intrinsics.throwUninitializedPropertyAccessException( "context" ); throw null; }
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance( errContext ).sendBroadcast( errorIntent );
                }
                return;
            }
            // Kind 17 keeps the saved-address list, its refresh spinner, the limit notice in
            // emptyText and the add button in step with the address state. Every view access first
            // checks that the binding or adapter field is set.
            case 17: {
                final AccountAddressActivity activity = (AccountAddressActivity) target;
                final DeliveryAddressState state = (DeliveryAddressState) value;
                final int UNSET_VALUE = AccountAddressActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // While loading, the rows already in the adapter stay visible and the limit check
                // uses their count. With no rows, the list and the notice are hidden. The loading
                // dialog is shown last in both cases.
                if (state instanceof DeliveryAddressState.Loading) {
                    DeliveryAddressAdapter adapter = activity.deliveryAddressAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deliveryAddressAdapter");
                        throw null;
                    }
                    ProductsListBinding binding;
                    if (!adapter.addresses.isEmpty()) {
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.recyclerView.setVisibility(0);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.refreshLayout.setRefreshing(false);
                        adapter = activity.deliveryAddressAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("deliveryAddressAdapter");
                            throw null;
                        }
                        // Five or more addresses show emptyText and disable the button, and fewer
                        // hide it and enable the button. For example, 5 gives the first result and
                        // 4 the second.
                        if (adapter.addresses.size() >= 5) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.emptyText.setVisibility(0);
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.button.setEnabled(false);
                        } else {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.emptyText.setVisibility(8);
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.button.setEnabled(true);
                        }
                    } else {
                        // With no rows, the button's enabled state is left as it was.
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.emptyText.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.recyclerView.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.refreshLayout.setRefreshing(false);
                    }
                    CoroutineUtils.showLoadingDialog(activity);
                } else if (state instanceof DeliveryAddressState.Success) {
                    // A missing data object or address list counts as an empty list, so a
                    // successful response without addresses takes the empty branch.
                    final DeliveryAddressState.Success success = (DeliveryAddressState.Success) state;
                    final DeliveryAddressData data = success.data.getData();
                    List addressList = data != null ?
                            data.getDelivery_addresses() : null;
                    if (addressList == null) {
                        addressList = CollectionsKt.emptyList();
                    }
                    ProductsListBinding binding;
                    if (!addressList.isEmpty()) {
                        DeliveryAddressAdapter adapter = activity.deliveryAddressAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("deliveryAddressAdapter");
                            throw null;
                        }
                        // The adapter is emptied and redrawn before addAddresses, so rows from an
                        // earlier load are not kept next to this response's addresses.
                        adapter.addresses.clear();
                        adapter.notifyDataSetChanged();
                        adapter = activity.deliveryAddressAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("deliveryAddressAdapter");
                            throw null;
                        }
                        adapter.addAddresses(addressList);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The spinner stops and the list is shown before the limit flag is read.
                        binding.refreshLayout.setRefreshing(false);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.recyclerView.setVisibility(0);
                        // Here the limit comes from the server's isMoreThanEqualToFiveAddress
                        // flag, not from counting rows as in the loading branch. Missing data
                        // reads as false and enables the button.
                        DeliveryAddressData finalData8 = success.data.getData();
                        boolean moreThanEqualToFiveAddress =
                                finalData8 != null && finalData8.isMoreThanEqualToFiveAddress();
                        if (moreThanEqualToFiveAddress) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.emptyText.setVisibility(0);
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.button.setEnabled(false);
                        } else {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.emptyText.setVisibility(8);
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.button.setEnabled(true);
                        }
                    } else {
                        // With no addresses, the list and the notice are hidden and the button is
                        // enabled.
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.emptyText.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.recyclerView.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.refreshLayout.setRefreshing(false);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.button.setEnabled(true);
                    }
                    // Any exception thrown by dismiss is recorded and not rethrown. This
                    // lets the branch go on updating the views.
                    try {
                        Dialog dialog2 = CoroutineUtils.loadingDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    } catch (Exception exception2) {
                        FirebaseCrashlytics.getInstance().recordException(exception2);
                    }
                } else if (state instanceof DeliveryAddressState.Failure) {
                    try {
                        Dialog dialog3 = CoroutineUtils.loadingDialog;
                        if (dialog3 != null) {
                            dialog3.dismiss();
                        }
                    } catch (Exception exception3) {
                        FirebaseCrashlytics.getInstance().recordException(exception3);
                    }
                    // The previous toast is cancelled before a new one is stored in
                    // activity.toast, so a new message replaces the old one rather than waiting
                    // behind it.
                    Toast finalToast5 = activity.toast;
                    if (finalToast5 != null) {
                        finalToast5.cancel();
                    }
                    activity.toast = Toast.makeText(activity, ((DeliveryAddressState.Failure) state).message,
                            0);
                    Toast finalToast6 = activity.toast;
                    if (finalToast6 != null) {
                        finalToast6.show();
                    }
                    final ProductsListBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.refreshLayout.setRefreshing(false);
                }
                return;
            }
            // Kind 18 reacts to connectivity on the contact screen, fetching the view model from
            // the lazy viewModelFactory each time it is needed.
            case 18: {
                final ContactUsActivity activity = (ContactUsActivity) target;
                final ConnectivityState connectivityState = (ConnectivityState) value;
                final int UNSET_VALUE = ContactUsActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // CONNECTED shows the helper dialog with true only when the view model reports
                // wasOffline. Every other state, null included, shows it with false. wasOffline is
                // read before onConnectivityChanged gets the new state, so it reflects the view
                // model as it stood before this update.
                if (connectivityState == ConnectivityState.CONNECTED) {
                    if (((ConnectivityViewModel) activity.viewModelFactory.getValue()).wasOffline) {
                        Dialog finalDialog11 = ConnectivityDialogHelper.dialog;
                        ConnectivityDialogHelper.show(activity, true);
                    }
                } else {
                    Dialog finalDialog7 = ConnectivityDialogHelper.dialog;
                    ConnectivityDialogHelper.show(activity, false);
                }
                final ConnectivityViewModel viewModel = (ConnectivityViewModel) activity.viewModelFactory.getValue();
                // A null state reaches this check after the dialog call and throws
                // NullPointerException before the view model is told.
                Intrinsics.checkNotNullExpressionValue(connectivityState, "connectivity");
                viewModel.onConnectivityChanged(connectivityState);
                return;
            }
            // Kind 19 drives account deletion: a progress dialog while loading, then the login
            // screen on success or an alert on failure.
            case 19: {
                final DeleteAccountActivity activity = (DeleteAccountActivity) target;
                final AccountDeleteResult deleteAccountState =
                        (AccountDeleteResult) value;
                final int DEFAULT_FLAG = DeleteAccountActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (deleteAccountState instanceof AccountDeleteResult.Loading) {
                    DialogUtils.showProgress(activity, "Deleting your account, Please wait ...");
                } else if (deleteAccountState instanceof AccountDeleteResult.Success) {
                    try {
                        Dialog dialog = DialogUtils.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception);
                    }
                    Toast toast3 = activity.toast;
                    if (toast3 != null) {
                        toast3.cancel();
                    }
                    activity.toast = Toast.makeText(activity, "Your account has been deleted successfully.",
                            0);
                    Toast toast4 = activity.toast;
                    if (toast4 != null) {
                        toast4.show();
                    }
                    Intent intent2 = new Intent(activity, LoginActivity.class);
                    intent2.setFlags(268468224);
                    activity.startActivity(intent2, PriceFormatter.activityOptions(activity));
                    // finish closes the delete screen after the login screen has been started.
                    activity.finish();
                } else if (deleteAccountState instanceof AccountDeleteResult.Failure) {
                    try {
                        Dialog dialog2 = DialogUtils.progressDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    } catch (Exception exception2) {
                        FirebaseCrashlytics.getInstance().recordException(exception2);
                    }
                    AccountDeleteResult.Failure errorState =
                            (AccountDeleteResult.Failure) deleteAccountState;
                    // A null failure title falls back to Sorry, and the message is passed to
                    // showAlert unchanged.
                    String noInternetTitle = "Sorry";
                    String str2 = errorState.title;
                    if (str2 == null) {
                        str2 = noInternetTitle;
                    }
                    DialogUtils.showAlert(activity, str2, errorState.message);
                }
                return;
            }
            // Kind 20 shows the store list as markers on the screen's map, or shows a no-stores
            // toast. It dismisses the loading dialog after either outcome.
            case 20: {
                final SnrLocationsActivity activity = (SnrLocationsActivity) target;
                final StoresState state = (StoresState) value;
                final int UNSET_VALUE = SnrLocationsActivity.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Loading only shows the loading dialog; the map keeps its markers.
                if (state instanceof StoresState.Loading) {
                    CoroutineUtils.showLoadingDialog(activity);
                } else if (state instanceof StoresState.Success) {
                    SnrLocationStoresData data = ((StoresState.Success) state).data.getData();
                    List<SnrLocationStoreList> locationStoreList =
                            data != null ? data.getStores() : null;
                    // A null data object, a null list and an empty list all take the no-stores
                    // branch below.
                    if (locationStoreList != null && !locationStoreList.isEmpty()) {
                        DeliveryLocation2 deliveryLocation2;
                        Double lat;
                        Double lng;
                        // Each store becomes a DeliveryLocation2 built from its lat, lng and name,
                        // in list order. collectionSizeOrDefault returns the list's own size as
                        // the capacity because the store list is a collection.
                        List<DeliveryLocation2> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(locationStoreList, 10));
                        for (SnrLocationStoreList snrLocationStoreList : locationStoreList) {
                            String str3 = snrLocationStoreList.getLat();
                            // A missing or unparsable coordinate becomes 0.0. For example, lat
                            // "3.15" with lng "abc" gives (3.15, 0.0), so the marker lands at
                            // longitude zero and the store is not skipped.
                            if (str3 == null || (lat = StringsKt.toDoubleOrNull(str3)) == null) {
                                lat = 0.0;
                            }
                            double lat2 = lat;
                            final String str4 = snrLocationStoreList.getLng();
                            if (str4 == null || (lng = StringsKt.toDoubleOrNull(str4)) == null) {
                                lng = 0.0;
                            }
                            double lng2 = lng;
                            final String markerText = snrLocationStoreList.getName();
                            deliveryLocation2 = new DeliveryLocation2(lat2, lng2, markerText);
                            list.add(deliveryLocation2);
                        }
                        // If the map is not set yet, the converted list is discarded and no marker
                        // is drawn. The dialog is still dismissed below.
                        if (activity.googleMap != null) {
                            // With two or more stores, the map is cleared, my-location is enabled
                            // when both location permissions are granted, one marker per store is
                            // added, and the camera moves to the first store.
                            if (list.size() > 1) {
                                final GoogleMap clear3 = activity.googleMap;
                                if (clear3 == null) { Intrinsics.throwUninitializedPropertyAccessException( "googleMap" ); throw null; }
                                clear3.clear();
                                if ( PermissionsGranted( activity ) ) {
                                    final GoogleMap googleMap1 = activity.googleMap;
                                    if ( googleMap1 == null ) {
                                        Intrinsics.throwUninitializedPropertyAccessException( "googleMap" );
                                        throw null;
                                    }
                                    googleMap1.setMyLocationEnabled(true);
                                }
                                // The camera target is fixed from the first store before any
                                // marker is added, so store order in the response decides where
                                // the map centres.
                                final LatLng latLng12 = new LatLng( list.get
                                        ( 0 ).latitude, list.get( 0 ).longitude );
                                for (final DeliveryLocation2 deliveryLocation3 : list) {
                                    final LatLng latLng13 = new LatLng(deliveryLocation3.latitude, deliveryLocation3.longitude);
                                    final MarkerOptions markerOptions;
                                    // A location flagged isCurrentLocation is titled Current
                                    // Location, and any other takes its address field as the
                                    // title. Every marker is draggable.
                                    if (deliveryLocation3.isCurrentLocation) {
                                        markerOptions = new MarkerOptions();
                                        markerOptions.position(latLng13);
                                        markerOptions.title("Current Location");
                                        markerOptions.draggable(true);
                                    } else {
                                        markerOptions = new MarkerOptions();
                                        markerOptions.position(latLng13);
                                        markerOptions.title(deliveryLocation3.address);
                                        markerOptions.draggable(true);
                                    }
                                    final GoogleMap google = activity.googleMap;
                                    if (google == null) { Intrinsics.throwUninitializedPropertyAccessException( "googleMap" ); throw null; }
                                    google.addMarker(markerOptions);
                                }
                                // newLatLng keeps the current zoom, so only the centre moves to
                                // the first store.
                                final CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng12);
                                final GoogleMap google2 = activity.googleMap;
                                if ( google2 == null ) {
                                    Intrinsics.throwUninitializedPropertyAccessException( "googleMap" );
                                    throw null;
                                }
                                google2.moveCamera(cameraUpdate);
                            } else {
                                LatLng latLng14 = new LatLng(list.get(0).latitude, list.get(0).longitude);
                                final MarkerOptions markerOptions;
                                if (list.get(0).isCurrentLocation) {
                                    markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng14);
                                    markerOptions.title("Current Location");
                                    markerOptions.draggable(true);
                                } else {
                                    markerOptions = new MarkerOptions();
                                    markerOptions.position(latLng14);
                                    markerOptions.title(list.get(0).address);
                                    markerOptions.draggable(true);
                                }
                                boolean z7;
                                if (((ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION")
                                                != 0) || (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION")
                                                != 0))) {
                                     z7 = false;
                                } else {
                                     z7 = true;
                                }
                                GoogleMap google3;
                                // setMyLocationEnabled runs only when both location permissions
                                // are granted, as in the multi-store path.
                                if (z7) {
                                    google3 = activity.googleMap;
                                    if (google3 == null) { Intrinsics.throwUninitializedPropertyAccessException( "googleMap" ); throw null; }
                                    google3.setMyLocationEnabled(true);
                                }
                                final CameraUpdate cameraUpdate12 = CameraUpdateFactory.newLatLng(latLng14);
                                google3 = activity.googleMap;
                                if (google3 == null) { Intrinsics.throwUninitializedPropertyAccessException( "googleMap" ); throw null; }
                                google3.moveCamera(cameraUpdate12);
                                google3 = activity.googleMap;
                                if (google3 == null) { Intrinsics.throwUninitializedPropertyAccessException( "googleMap" ); throw null; }
                                // clear removes earlier markers but not the camera position, so
                                // moving the camera first still leaves the view on this store.
                                // clear must stay before addMarker, or the new marker would be
                                // removed too.
                                google3.clear();
                                google3 = activity.googleMap;
                                if (google3 == null) { Intrinsics.throwUninitializedPropertyAccessException( "googleMap" ); throw null; }
                                google3.addMarker(markerOptions);
                            }
                        }
                    } else {
                        // With no stores, a toast with label_no_stores_available replaces the
                        // previous one, and the map, if already set, is cleared of old markers.
                        final String noStoresMessage = activity.getString(R.string.label_no_stores_available);
                        Intrinsics.checkNotNullExpressionValue(noStoresMessage, "getString(R.string.label_no_stores_available)");
                        Toast finalToast7 = activity.toast;
                        if (finalToast7 != null) {
                            finalToast7.cancel();
                        }
                        activity.toast = Toast.makeText(activity, noStoresMessage, 0);
                        Toast finalToast8 = activity.toast;
                        if (finalToast8 != null) {
                            finalToast8.show();
                        }
                        GoogleMap googleMap3 = activity.googleMap;
                        if (googleMap3 != null) {
                            googleMap3.clear();
                        }
                    }
                    // The dialog is dismissed only after the markers or the toast, for both the
                    // store result and the no-store result.
                    try {
                        Dialog progressDialog15 = CoroutineUtils.loadingDialog;
                        if (progressDialog15 != null) {
                            progressDialog15.dismiss();
                        }
                    } catch (Exception dismissException15) {
                        FirebaseCrashlytics.getInstance().recordException(dismissException15);
                    }
                } else if (state instanceof StoresState.Error) {
                    try {
                        Dialog dialog3 = CoroutineUtils.loadingDialog;
                        if (dialog3 != null) {
                            dialog3.dismiss();
                        }
                    } catch (Exception exception3) {
                        FirebaseCrashlytics.getInstance().recordException(exception3);
                    }
                    Toast finalToast9 = activity.toast;
                    if (finalToast9 != null) {
                        finalToast9.cancel();
                    }
                    activity.toast = Toast.makeText(activity, ((StoresState.Error) state).message,
                            0);
                    finalToast9 = activity.toast;
                    if (finalToast9 != null) {
                        finalToast9.show();
                    }
                }
                return;
            }
            // Kind 21 pages the order history. Page 1 clears the adapter's orders before new ones
            // are set, and a SHOW_MORE entry is appended when a page comes back full.
            case 21: {
                final MyOrdersActivity activity = (MyOrdersActivity) target;
                final OrderTrackerResult result = (OrderTrackerResult) value;
                final int DEFAULT_VALUE = MyOrdersActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result instanceof OrderTrackerResult.Loading) {
                    final OrdersAdapter adapter = activity.orderTrackerAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderTrackerAdapter");
                        throw null;
                    }
                    // The empty-state views are hidden only when nothing is listed yet, so
                    // existing orders stay visible while the next page loads.
                    if (adapter.orders.isEmpty()) {
                        OrderTrackerListBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.buttonContainer.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.itemsList.setVisibility(8);
                    }
                    // The loading dialog is shown whatever the adapter holds.
                    CoroutineUtils.showLoadingDialog(activity);
                } else if (result instanceof OrderTrackerResult.Success) {
                    final OrderTrackerResult.Success success = (OrderTrackerResult.Success) result;
                    OrderTrackerData data3 = success.data.getData();
                    List<OrderTrackerList> orderTrackerLists = data3 != null ? data3.getData() : null;
                    // For a non-empty page, the orders are copied into a new list so the SHOW_MORE
                    // entry can be appended without touching the response list.
                    if (orderTrackerLists != null && !orderTrackerLists.isEmpty()) {
                        ArrayList<OrderTrackerList> orderTrackerLists2 =
                                new ArrayList<>(orderTrackerLists);
                        // getData() is non-null here because the list checked above came from it.
                        OrderTrackerMeta meta = success.data.getData().getMeta();
                        // Both page branches apply the same rule: a page holding at least per_page
                        // orders gets SHOW_MORE. With per_page 10, 10 orders add it and 7 do not.
                        // A null per_page throws NullPointerException at checkNotNull. Without
                        // meta, SHOW_MORE is always appended.
                        if (meta != null) {
                            if (meta.getCurrent_page() != null &&
                                    meta.getCurrent_page().intValue() == 1) {
                                int compareTo = orderTrackerLists.size();
                                Integer perPage = meta.getPer_page();
                                Intrinsics.checkNotNull(perPage);
                                if (compareTo >= perPage.intValue()) {
                                    OrderTrackerList.Companion companion =
                                            OrderTrackerList.Companion;
                                    OrderTrackerList showMore = companion.getSHOW_MORE();
                                    orderTrackerLists2.add(showMore);
                                }
                            } else {
                                int compareTo = orderTrackerLists.size();
                                Integer perPage2 = meta.getPer_page();
                                Intrinsics.checkNotNull(perPage2);
                                if (compareTo >= perPage2.intValue()) {
                                    OrderTrackerList.Companion companion =
                                            OrderTrackerList.Companion;
                                    OrderTrackerList showMore2 = companion.getSHOW_MORE();
                                    orderTrackerLists2.add(showMore2);
                                }
                            }
                        } else {
                            final OrderTrackerList.Companion showMoreCompanion = OrderTrackerList.Companion;
                            final OrderTrackerList orderTrackerList = showMoreCompanion.getSHOW_MORE();
                            orderTrackerLists2.add(orderTrackerList);
                        }
                        final boolean z2;
                        // Page 1 clears the adapter first, so a refresh starts from an empty list.
                        // Any other page, or missing meta, leaves the current orders in place for
                        // setOrders.
                        if (meta != null && ((meta.getCurrent_page() != null) && (meta.getCurrent_page().intValue() == 1))) {
                            z2 = true;
                        } else {
                            z2 = false;
                        }
                        if (z2) {
                            final OrdersAdapter ordersAdapter1 = activity.orderTrackerAdapter;
                            if (ordersAdapter1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("orderTrackerAdapter");
                                throw null;
                            }
                            ordersAdapter1.orders.clear();
                            ordersAdapter1.notifyDataSetChanged();
                        }
                        // setOrders is handed the copy, including any appended SHOW_MORE entry.
                        final OrdersAdapter orderTrackerAdapter2 = activity.orderTrackerAdapter;
                        if (orderTrackerAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("orderTrackerAdapter");
                            throw null;
                        }
                        orderTrackerAdapter2.setOrders(orderTrackerLists2);
                        // The page number, or null when meta is missing, is stored in the view
                        // model after the adapter is updated.
                        activity.getViewModel().setCurrentPage(meta != null ? meta.getCurrent_page() : null);
                        OrderTrackerListBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.buttonContainer.setVisibility(8);
                        binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.itemsList.setVisibility(0);
                    } else {
                        // For an empty or missing list on page 1, the empty-state container is
                        // shown and the list hidden. On any other page, or when the page is
                        // unknown, a No more results toast appears and the list is left as it is;
                        // an empty page 3 gives the toast.
                        OrderTrackerData data4 = success.data.getData();
                        OrderTrackerMeta pageMeta;
                        Integer currentPage;
                        final boolean z4;
                        // z4 is true only when data, meta and current_page are all present and
                        // current_page is 1.
                        if ((data4 == null || (pageMeta = data4.getMeta()) == null) || (currentPage = pageMeta.getCurrent_page()) == null || currentPage.intValue() != 1) {
                            z4 = false;
                        } else {
                            z4 = true;
                        }
                        if ( !z4 ) {
                            Toast finalToast13 = activity.toast;
                            if (finalToast13 != null) {
                                finalToast13.cancel();
                            }
                            activity.toast = Toast.makeText(activity, "No more results", 0);
                            finalToast13 = activity.toast;
                            if (finalToast13 != null) {
                                finalToast13.show();
                            }
                        } else {
                            OrderTrackerListBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.buttonContainer.setVisibility(0);
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.itemsList.setVisibility(8);
                        }
                    }
                    try {
                        Dialog dialog5 = CoroutineUtils.loadingDialog;
                        if (dialog5 != null) {
                            dialog5.dismiss();
                        }
                    } catch (Exception exception4) {
                        FirebaseCrashlytics.getInstance().recordException(exception4);
                    }
                } else if (result instanceof OrderTrackerResult.Failure) {
                    OrderTrackerListBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.buttonContainer.setVisibility(0);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.itemsList.setVisibility(8);
                    try {
                        Dialog dialog6 = CoroutineUtils.loadingDialog;
                        if (dialog6 != null) {
                            dialog6.dismiss();
                        }
                    } catch (Exception exception5) {
                        FirebaseCrashlytics.getInstance().recordException(exception5);
                    }
                    Toast toast5 = activity.toast;
                    if (toast5 != null) {
                        toast5.cancel();
                    }
                    activity.toast = Toast.makeText(activity, ((OrderTrackerResult.Failure) result).message,
                            0);
                    toast5 = activity.toast;
                    if (toast5 != null) {
                        toast5.show();
                    }
                }
                return;
            }
            // Kind 22 hands the change-password result and its activity to a static method on
            // ChangePasswordActivity.
            case 22: {
                ChangePasswordActivity.onChangePasswordResult((ChangePasswordActivity) target,
                        (ChangePasswordOtpResult) value);
                return;
            }
            // Kind 23 applies the connectivity pattern of kind 18 to the forgot-password screen,
            // taking the view model from applicationFactory.
            case 23: {
                final ForgotPasswordActivity activity = (ForgotPasswordActivity) target;
                final ConnectivityState connectivityState = (ConnectivityState) value;
                final int NO_FLAG = ForgotPasswordActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (connectivityState == ConnectivityState.CONNECTED) {
                    if (((ConnectivityViewModel) activity.applicationFactory.getValue()).wasOffline) {
                        Dialog finalDialog11 = ConnectivityDialogHelper.dialog;
                        ConnectivityDialogHelper.show(activity, true);
                    }
                } else {
                    Dialog finalDialog7 = ConnectivityDialogHelper.dialog;
                    ConnectivityDialogHelper.show(activity, false);
                }
                final ConnectivityViewModel viewModel = (ConnectivityViewModel) activity.applicationFactory.getValue();
                Intrinsics.checkNotNullExpressionValue(connectivityState, "connectivity");
                viewModel.onConnectivityChanged(connectivityState);
                return;
            }
            // Kind 24 recomputes the submit button's enabled state from the whole password form on
            // every change.
            case 24: {
                final ResetPasswordActivity activity = (ResetPasswordActivity) target;
                final PasswordFormData copy = (PasswordFormData) value;
                final int NO_FLAG = ResetPasswordActivity.NO_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                final RegisterFormBinding registerFormBinding = activity.binding;
                boolean enabled = true;
                final View submitButton;
                // The button is enabled only when the new password has at least 8 characters, the
                // confirmation is non-empty and equal to it, and a strength other than WEAK is
                // set. "abcdefgh" twice with strength WEAK stays disabled, and a null form
                // disables it.
                if (copy != null) {
                    // Both branches fetch the button only after the binding check, so an unset
                    // binding throws before any button changes.
                    if (registerFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    submitButton = registerFormBinding.submitButton;
                    final String newPassword = copy.getNewPassword();
                    // Length is counted in chars: 7 chars disable the button, and 8 go on to the
                    // confirmation and strength checks; "abc" is rejected before the confirmation
                    // is read.
                    if (newPassword != null && newPassword.length() > 0) {
                        final String checkedPassword = copy.getNewPassword();
                        Intrinsics.checkNotNull(checkedPassword);
                        if (checkedPassword.length() >= 8) {
                            final String confirmNewPassword = copy.getConfirmNewPassword();
                            // areEqual compares with null handling, but both passwords are already
                            // known to be non-empty when it runs.
                            if (confirmNewPassword == null || confirmNewPassword.length() <= 0
                                    || !Intrinsics.areEqual(copy.getNewPassword(), copy.getConfirmNewPassword())
                                    || copy.getPasswordStrength() == null
                                    || copy.getPasswordStrength() == PasswordStrength.WEAK) {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                } else {
                    if (registerFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    submitButton = registerFormBinding.submitButton;
                    enabled = false;
                }
                submitButton.setEnabled(enabled);
                return;
            }
            // Kind 25 moves from the delivery location screen to the date and time screen once the
            // date and time state succeeds.
            case 25: {
                final CartDeliveryLocationActivity activity = (CartDeliveryLocationActivity) target;
                final DeliveryDateTimeState state = (DeliveryDateTimeState) value;
                final int INITIAL_VALUE = CartDeliveryLocationActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Loading shows the loading dialog and nothing else.
                if (state instanceof DeliveryDateTimeState.Loading) {
                    CoroutineUtils.showLoadingDialog(activity);
                } else if (state instanceof DeliveryDateTimeState.Success) {
                    try {
                        Dialog deliveryDateTimeSuccessDialog =
                                CoroutineUtils.loadingDialog;
                        if (deliveryDateTimeSuccessDialog != null) {
                            deliveryDateTimeSuccessDialog.dismiss();
                        }
                    } catch (Exception deliveryDateTimeSuccessDismissException) {
                        FirebaseCrashlytics.getInstance().recordException(deliveryDateTimeSuccessDismissException);
                    }
                    final Intent deliveryDateTimeIntent =
                            new Intent(activity, DeliveryDateTimeActivity.class);
                    // The cart is sent as an extra produced by Gson().toJson from the activity's
                    // current cart value. It is not taken from the Success state.
                    deliveryDateTimeIntent.putExtra(
                               "[EXTRA].EXTRA_SHOPPING_CART_CONTENT", new com.google.gson.Gson()
                              .toJson((ShoppingCartData) activity.shoppingCartData.getValue()));
                    // The date and time screen is started through locationLauncher, so its result
                    // returns to that launcher's callback on this activity. If the cart value is
                    // null, Gson writes the text null as the extra.
                    activity.locationLauncher.launch(
                    deliveryDateTimeIntent, PriceFormatter.transitionOptions(activity));
                } else if (state instanceof DeliveryDateTimeState.Failure) {
                    try {
                        Dialog deliveryDateTimeFailureDialog =
                                CoroutineUtils.loadingDialog;
                        if (deliveryDateTimeFailureDialog != null) {
                            deliveryDateTimeFailureDialog.dismiss();
                        }
                    } catch (Exception deliveryDateTimeFailureDismissException) {
                        FirebaseCrashlytics.getInstance().recordException(deliveryDateTimeFailureDismissException);
                    }
                    final DeliveryDateTimeState.Failure failure =
                            (DeliveryDateTimeState.Failure) state;
                    final String serverErrorTitle = "Sorry";
                    // Only an HttpException cause gets a dialog with CartDialogDismissListener.
                    // Every other failure is a short toast.
                    if (failure.throwable instanceof retrofit2.HttpException) {
                        // The title falls back to Sorry, and showAlert gets a
                        // CartDialogDismissListener bound to this activity.
                        String dialogTitle = failure.title;
                        if (dialogTitle == null) {
                            dialogTitle = serverErrorTitle;
                        }
                        DialogUtils.showAlert(activity, dialogTitle, failure.message, new CartDialogDismissListener(activity));
                    } else {
                        // Non-HTTP failures replace the previous toast with the failure message.
                        Toast existingToast = activity.toast;
                        if (existingToast != null) {
                            existingToast.cancel();
                        }
                        activity.toast = Toast.makeText(activity, failure.message, 0);
                        existingToast = activity.toast;
                        if (existingToast != null) {
                            existingToast.show();
                        }
                    }
                }
                return;
            }
            // Kind 26 applies the same connectivity pattern to the payment web screen, using its
            // viewModel field.
            case 26: {
                final EGHLActivity activity = (EGHLActivity) target;
                final ConnectivityState eghlConnectivityState = (ConnectivityState) value;
                final int NO_VALUE = EGHLActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (eghlConnectivityState == ConnectivityState.CONNECTED) {
                    if (((ConnectivityViewModel) activity.viewModel.getValue()).wasOffline) {
                        Dialog eghlConnectedDialog = ConnectivityDialogHelper.dialog;
                        ConnectivityDialogHelper.show(activity, true);
                    }
                } else {
                    Dialog eghlOfflineDialog = ConnectivityDialogHelper.dialog;
                    ConnectivityDialogHelper.show(activity, false);
                }
                final ConnectivityViewModel viewModel = (ConnectivityViewModel) activity.viewModel.getValue();
                Intrinsics.checkNotNullExpressionValue(eghlConnectivityState, "connectivity");
                viewModel.onConnectivityChanged(eghlConnectivityState);
                return;
            }
            // Kind 27 turns a payment response into a launch of EGHLActivity that carries every
            // payment field in an EghlWrapperImpl.
            case 27: {
                final PaymentMethodActivity activity = (PaymentMethodActivity) target;
                final ProceedToPaymentState proceedToPayState = (ProceedToPaymentState) value;
                final int DEFAULT_FLAG = PaymentMethodActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (proceedToPayState instanceof ProceedToPaymentState.Loading) {
                    DialogUtils.showProgress(activity, "Placing your order, Please wait ...");
                } else if (proceedToPayState instanceof ProceedToPaymentState.Success) {
                    // Each value is read once from the response and passed on as a string, null
                    // included.
                    final ProceedToPaymentData data = ((ProceedToPaymentState.Success) proceedToPayState)
                            .data.getData();
                    // A null data object launches nothing but still dismisses the progress dialog
                    // below, leaving this screen open.
                    if (data != null) {
                        final String transactionType = data.getTransactionType();
                        final String pymtMethod = data.getPymtMethod();
                        final String serviceID = data.getServiceID();
                        final String paymentID = data.getPaymentID();
                        final String orderNumber = data.getOrderNumber();
                        final String paymentDesc = data.getPaymentDesc();
                        final String securedSecuredApprovalUrl = data.getSecuredApprovalUrl();
                        final String securedSecuredUnApprovalUrl = data
                                .getSecuredUnApprovalUrl();
                        final String securedReturnUrl = data.getSecuredReturnUrl();
                        final String securedCallbackUrl = data.getSecuredCallbackUrl();
                        final String amount = data.getAmount();
                        final String currencyCode = data.getCurrencyCode();
                        final String custName = data.getCustName();
                        final String custPhone = data.getCustPhone();
                        final String custEmail = data.getCustEmail();
                        final String custIP = data.getCustIP();
                        final String pageTimeout = data.getPageTimeout();
                        // The value passed last is computed from the whole data object by
                        // PriceFormatter.paymentHash, and the language argument is fixed to en.
                        final String eghlAppCode = PriceFormatter.paymentHash(data);
                        final String eghlPaymentGatewayBaseURL = data.getPaymentGatewayBaseURL();
                        // The constructor takes many String arguments in a fixed order, so
                        // swapping two of them still compiles; keep this order matched to
                        // EghlWrapperImpl.
                        final EghlWrapperImpl eghlWrapperImpl = new EghlWrapperImpl(
                                eghlPaymentGatewayBaseURL, transactionType, pymtMethod, serviceID, paymentID,
                                orderNumber, paymentDesc, securedSecuredApprovalUrl,
                                securedSecuredUnApprovalUrl,
                                securedReturnUrl, securedCallbackUrl, amount, currencyCode, custName, custPhone,
                                custEmail, custIP, pageTimeout, "en", eghlAppCode
                        );
                        // The wrapper travels as the EXTRA_EGHL_WRAPPER extra of an explicit
                        // intent to EGHLActivity.
                        final Intent in2 = new Intent(activity, EGHLActivity.class);
                        in2.putExtra("[EXTRA].EXTRA_EGHL_WRAPPER",
                                       eghlWrapperImpl);
                        // cartResultLauncher receives the payment screen's result, and the dialog
                        // is dismissed only after the launch call.
                        activity.cartResultLauncher.launch(
                            in2, PriceFormatter.transitionOptions(activity));
                    }
                    try {
                        Dialog orderDialog13 = DialogUtils.progressDialog;
                        if (orderDialog13 != null) {
                            orderDialog13.dismiss();
                        }
                    } catch (Exception finalException13) {
                        FirebaseCrashlytics.getInstance().recordException(finalException13);
                    }
                } else if (proceedToPayState instanceof ProceedToPaymentState.Failure) {
                    try {
                        Dialog orderFailureDialog = DialogUtils.progressDialog;
                        if (orderFailureDialog != null) {
                            orderFailureDialog.dismiss();
                        }
                    } catch (Exception orderFailureDismissException) {
                        FirebaseCrashlytics.getInstance().recordException(orderFailureDismissException);
                    }
                    Toast existingToast = activity.toast;
                    if (existingToast != null) {
                        existingToast.cancel();
                    }
                    activity.toast = Toast.makeText(activity,
                            ((ProceedToPaymentState.Failure) proceedToPayState).message, 0);
                    existingToast = activity.toast;
                    if (existingToast != null) {
                        existingToast.show();
                    }
                }
                return;
            }
            // Kind 28 handles OTP verification, whose outcome depends on the route read from
            // verificationRouteLazy.
            case 28: {
                final OtpVerificationActivity activity = (OtpVerificationActivity) target;
                final VerifyOtpState verifyOtpState = (VerifyOtpState) value;
                final int DEFAULT_VALUE = OtpVerificationActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The progress text depends on the route: Verifying OTP for an account-details
                // edit, and Placing your order for every other route.
                if (verifyOtpState instanceof VerifyOtpState.Loading) {
                    DialogUtils.showProgress(activity,
                              (OtpVerificationActivity.VerificationRoute) activity.verificationRouteLazy
                                          .getValue() == OtpVerificationActivity.VerificationRoute.FromEditAccountDetails ? "Verifying OTP, Please wait ..." : "Placing your order, Please wait ...");
                } else if (verifyOtpState instanceof VerifyOtpState.Success) {
                    // On the account-editing route, the screen sets result code -1 with
                    // EXTRA_PIN_VERIFICATION_SUCCESS true and finishes, returning control to its
                    // caller.
                    if ( (OtpVerificationActivity.VerificationRoute) activity.verificationRouteLazy
                                .getValue()  == OtpVerificationActivity.VerificationRoute.FromEditAccountDetails) {
                        final Intent in2 = new Intent();
                        in2.putExtra(
                                   "[EXTRA].EXTRA_PIN_VERIFICATION_SUCCESS", true);
                        activity.setResult( -1, in2 );
                        activity.finish();
                    } else {
                        // The order path reads the view model's current LiveData value, not the
                        // delivered one. If that value is no longer a success, no navigation
                        // happens and only the dialog is dismissed.
                        final VerifyOtpState state = activity.getViewModel().getVerifyOtpState().getValue();
                        if ( state instanceof VerifyOtpState.Success ) {
                            final VerifyOtpData data = ( (VerifyOtpState.Success) state )
                                    .data.getData();
                            // A missing data object sends a null job order number extra to
                            // PlaceOrderSuccessActivity, which is started with flags 268468224
                            // before this screen finishes.
                            final String jobOrderNumber = data != null ? data
                                    .getJobOrderNumber() : null;
                            final Intent in2 = new Intent( activity,
                                                        PlaceOrderSuccessActivity.class );
                            in2.putExtra(
                               "[EXTRA].EXTRA_JOB_ORDER_NUMBER", jobOrderNumber );
                            in2.setFlags( 268468224 );
                            activity.startActivity( in2, PriceFormatter.activityOptions( activity ) );
                            activity.finish();
                        }
                    }
                    // The progress dialog is dismissed after navigation is started or the result
                    // is set, and also when neither happened.
                    try {
                        Dialog orderDialog13 = DialogUtils.progressDialog;
                        if (orderDialog13 != null) {
                            orderDialog13.dismiss();
                        }
                    } catch (Exception finalException13) {
                        FirebaseCrashlytics.getInstance().recordException(finalException13);
                    }
                } else if (verifyOtpState instanceof VerifyOtpState.Failure) {
                    try {
                        Dialog orderFailureDialog = DialogUtils.progressDialog;
                        if (orderFailureDialog != null) {
                            orderFailureDialog.dismiss();
                        }
                    } catch (Exception orderFailureDismissException) {
                        FirebaseCrashlytics.getInstance().recordException(orderFailureDismissException);
                    }
                    Toast existingToast = activity.toast;
                    if (existingToast != null) {
                        existingToast.cancel();
                    }
                    activity.toast = Toast.makeText(activity,
                            ((VerifyOtpState.Failure) verifyOtpState).message, 0);
                    existingToast = activity.toast;
                    if (existingToast != null) {
                        existingToast.show();
                    }
                }
                return;
            }
            // Every kind without a case reaches this body, which applies the connectivity pattern
            // of kind 18 to LoginActivity.
            default: {
                final LoginActivity activity = (LoginActivity) target;
                final ConnectivityState loginConnectivityState = (ConnectivityState) value;
                final int DEFAULT_VALUE = LoginActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (loginConnectivityState == ConnectivityState.CONNECTED) {
                    if (((ConnectivityViewModel) activity.viewModel.getValue()).wasOffline) {
                        Dialog finalDialog11 = ConnectivityDialogHelper.dialog;
                        ConnectivityDialogHelper.show(activity, true);
                    }
                } else {
                    Dialog finalDialog7 = ConnectivityDialogHelper.dialog;
                    ConnectivityDialogHelper.show(activity, false);
                }
                final ConnectivityViewModel viewModel = (ConnectivityViewModel) activity.viewModel.getValue();
                Intrinsics.checkNotNullExpressionValue(loginConnectivityState, "connectivity");
                viewModel.onConnectivityChanged(loginConnectivityState);
                return;
            }
        }
    }

    // True when both fine and coarse location permissions are granted.
    private static boolean PermissionsGranted( final SnrLocationsActivity activity ) {
        // Both checks must return 0, and && skips the coarse check when the fine one already
        // fails.
        return ContextCompat.checkSelfPermission( activity, "android.permission.ACCESS_FINE_LOCATION" ) == 0
                && ContextCompat.checkSelfPermission( activity, "android.permission.ACCESS_COARSE_LOCATION" ) == 0;
    }
}
