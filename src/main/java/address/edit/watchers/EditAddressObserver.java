/*
 * Serves a third set of EditDeliveryAddressActivity streams with one observer, branching on the
 * constructor id. Branch 0 copies cart data into ShoppingCartViewModel, and branch 1 enables the
 * next button only for valid form fields. Branch 2 runs the delete flow, with the same progress,
 * result and error handling as the update flow in DeliveryStatusObserver. Any other id turns a
 * selected place into a delivery-range check and a location on FocusMapsViewModel.
 */
package address.edit.watchers;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData;
import com.valtelin.pizza.presentation.ui.account.address.edit.EditDeliveryAddressActivity;
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel.ShoppingCartViewModel;
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel;

import dialogs.DialogUtils;
import progress.ProgressDialogs;
import app.databinding.AddressFormBinding;
import app.delivery.location2.DeliveryLocationContentFields;
import retrofit2.HttpException;
import kotlin.jvm.internal.Intrinsics;
import app.lookup.result.PlaceResult;
import app.location.DeliveryLocation2;
import delivery.state.DeliveryAddressDeleteState;
import validation.AddressValidator;

public final class EditAddressObserver implements Observer {
    public final int id;
    public final EditDeliveryAddressActivity activity;

    public EditAddressObserver(EditDeliveryAddressActivity editDeliveryAddressActivity, int i) {
        this.id = i;
        this.activity = editDeliveryAddressActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0:
                EditDeliveryAddressActivity this$0 = this.activity;
                ShoppingCartData shoppingCartData = (ShoppingCartData) obj;
                int i = EditDeliveryAddressActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Forwards the emitted cart data unchanged, null included, into the cart view
                // model's LiveData.
                this$0.getShoppingCartViewModel().getCartData().setValue(shoppingCartData);
                return;
            case 1:
                EditDeliveryAddressActivity this$02 = this.activity;
                DeliveryLocationContentFields deliveryLocationContentFields = (DeliveryLocationContentFields) obj;
                int i2 = EditDeliveryAddressActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                AddressFormBinding addressFormBinding = null;
                boolean enabled = false;
                // Null fields disable the button; otherwise AddressValidator decides. In both
                // branches binding must already be set, or an exception is thrown before the
                // button is touched.
                if (deliveryLocationContentFields != null) {
                    AddressFormBinding addressFormBinding2 = this$02.binding;
                    if (addressFormBinding2 != null) {
                        addressFormBinding = addressFormBinding2;
                        enabled = AddressValidator.isValid(deliveryLocationContentFields);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    AddressFormBinding addressFormBinding3 = this$02.binding;
                    if (addressFormBinding3 != null) {
                        addressFormBinding = addressFormBinding3;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                addressFormBinding.nextButton.setEnabled(enabled);
                return;
            case 2:
                EditDeliveryAddressActivity this$03 = this.activity;
                DeliveryAddressDeleteState deliveryAddressDeleteState = (DeliveryAddressDeleteState) obj;
                int i3 = EditDeliveryAddressActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                if (deliveryAddressDeleteState instanceof DeliveryAddressDeleteState.Loading) {
                    // Shows the shared progress dialog that the Success or Failure branch below
                    // dismisses.
                    ProgressDialogs.show(this$03, "Removing this Delivery Address, Please wait ...");
                    return;
                } else if (deliveryAddressDeleteState instanceof DeliveryAddressDeleteState.Success) {
                    // After a delete, the result still carries the form's current fields and the
                    // changeDefaultAddress flag, under the same extra keys as a successful update,
                    // with -1 (RESULT_OK).
                    DeliveryLocationContentFields fields = this$03.getDeliveryLocationViewModel().contentFields.getValue();
                    Intent intent = new Intent();
                    intent.putExtra("[EXTRA].EXTRA_DELIVERY_ADDRESS", fields);
                    intent.putExtra("[EXTRA].EXTRA_CHANGE_DEFAULT_DELIVERY_ADDRESS", this$03.getDeliveryLocationViewModel().changeDefaultAddress);
                    this$03.setResult(-1, intent);
                    // Dismiss errors are only recorded in Crashlytics, so finish() still runs.
                    try {
                        Dialog dialog = ProgressDialogs.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    this$03.finish();
                    return;
                } else if (deliveryAddressDeleteState instanceof DeliveryAddressDeleteState.Failure) {
                    DeliveryAddressDeleteState.Failure failure = (DeliveryAddressDeleteState.Failure) deliveryAddressDeleteState;
                    // HTTP errors get an alert titled with failure.title or "Sorry", and other
                    // throwables get a short toast; the activity stays open.
                    if (failure.throwable instanceof HttpException) {
                        DialogUtils.showAlert(this$03, failure.title == null ? "Sorry" : failure.title, failure.message);
                    } else {
                        Toast.makeText(this$03, failure.message, 0).show();
                    }
                    try {
                        Dialog dialog = ProgressDialogs.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    return;
                } else {
                    return;
                }
            default:
                EditDeliveryAddressActivity this$04 = this.activity;
                PlaceResult placeResult = (PlaceResult) obj;
                int i4 = EditDeliveryAddressActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Only a successful place lookup is handled; other results change nothing.
                if (placeResult instanceof PlaceResult.Success) {
                    // A missing LatLng becomes 0.0 for both coordinates, so a place without
                    // coordinates leads to checkDeliveryRange(0.0, 0.0).
                    String address = ((PlaceResult.Success) placeResult).place.getPlace().getAddress();
                    LatLng latLng = ((PlaceResult.Success) placeResult).place.getPlace().getLatLng();
                    DeliveryLocation2 location = this$04.getFocusMapsViewModel().deliveryLocation.getValue();
                    double latitude = 0.0d;
                    // An existing focus location is updated in place and set again rather than
                    // replaced. isCurrentLocation becomes false, so when
                    // DeliveryLocationObserver's map branch gets this location, it titles the
                    // marker with the address.
                    if (location != null) {
                        location.longitude = latLng != null ? latLng.longitude : 0.0d;
                        if (latLng != null) {
                            latitude = latLng.latitude;
                        }
                        location.latitude = latitude;
                        location.address = address;
                        location.isCurrentLocation = false;
                        this$04.getDeliveryLocationViewModel().checkDeliveryRange(latLng != null ? latLng.latitude : 0.0d, latLng != null ? latLng.longitude : 0.0d);
                        this$04.getFocusMapsViewModel().setLocation(location);
                        return;
                    }
                    // With no existing location, a new DeliveryLocation2 is built from latitude,
                    // longitude and address, in that constructor order.
                    this$04.getDeliveryLocationViewModel().checkDeliveryRange(latLng != null ? latLng.latitude : 0.0d, latLng != null ? latLng.longitude : 0.0d);
                    FocusMapsViewModel focusMapsViewModel = this$04.getFocusMapsViewModel();
                    double longitude = latLng != null ? latLng.longitude : 0.0d;
                    if (latLng != null) {
                        latitude = latLng.latitude;
                    }
                    focusMapsViewModel.setLocation(new DeliveryLocation2(latitude, longitude, address));
                    return;
                }
                return;
        }
    }
}
