/*
 * Handles the delivery location screen's launched-activity result and its address-list LiveData
 * updates. A RESULT_OK result can finish the screen with an empty-cart or default-address-change
 * extra. It can also ask the location view model to reload the local delivery location when the
 * address changed. As an observer, kind 1 renders one address from a successful list into the
 * activity's binding, preferring the entry whose is_default is 1 and falling back to the first.
 * Any other kind hands the state to the activity's updateDefaultAddress.
 */
package app.checkout.location;

import android.content.Intent;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.valtelin.pizza.data.models.delivery.location.DeliveryLocationData;
import com.valtelin.pizza.presentation.ui.checkout.delivery.location.CartDeliveryLocationActivity;

import app.databinding.ProductInfoBinding;
import delivery.state.DeliveryLocationListState;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class CartLocationCallbacks implements ActivityResultCallback<ActivityResult>, Observer {

    // Selects which observer branch this instance runs.
    public final int kind;
    public final CartDeliveryLocationActivity activity;

    /**
     * kind selects the onChanged branch, and both branches cast the update to
     * DeliveryLocationListState.
     */
    public CartLocationCallbacks(CartDeliveryLocationActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        CartDeliveryLocationActivity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) result;
        int initialValue = CartDeliveryLocationActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        int resultCode = activityResult.getResultCode();
        // Only RESULT_OK (-1) is handled. Null result data leaves each flag null, which never
        // equals TRUE.
        if (resultCode == -1) {
            Intent defaultAddressData = activityResult.getData();
            Boolean changeDefaultAddress = defaultAddressData != null ? Boolean.valueOf(defaultAddressData.getBooleanExtra("[EXTRA].EXTRA_CHANGE_DEFAULT_DELIVERY_ADDRESS", false)) : null;
            Intent addressData = activityResult.getData();
            Boolean changeAddress = addressData != null ? Boolean.valueOf(addressData.getBooleanExtra("[EXTRA].EXTRA_CHANGE_DELIVERY_ADDRESS", false)) : null;
            Intent cartData = activityResult.getData();
            Boolean cartIsEmpty = cartData != null ? Boolean.valueOf(cartData.getBooleanExtra("[EXTRA].EXTRA_SHOPPING_CART_IS_EMPTY", false)) : null;
            Boolean trueValue = Boolean.TRUE;
            if (Intrinsics.areEqual(cartIsEmpty, trueValue)) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("[EXTRA].EXTRA_SHOPPING_CART_IS_EMPTY", true);
                activity.setResult(-1, resultIntent);
                activity.finish();
            }
            // An address change keeps the screen open and reloads the local delivery location
            // instead of returning a result.
            if (Intrinsics.areEqual(changeAddress, trueValue)) {
                activity.getLocationViewModel().getLocalDeliveryLocation();
            }
            // The checks are independent, so a result that flags both an empty cart and a
            // default-address change runs both finishing blocks.
            if (Intrinsics.areEqual(changeDefaultAddress, trueValue)) {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("[EXTRA].EXTRA_CHANGE_DEFAULT_DELIVERY_ADDRESS", true);
                activity.setResult(-1, resultIntent);
                activity.finish();
            }
        }
    }

    @Override
    public final void onChanged(Object result) {
        int kind = this.kind;
        CartDeliveryLocationActivity activity = this.activity;
        switch (kind) {
            case 1: {
                DeliveryLocationListState location = (DeliveryLocationListState) result;
                int initialValue = CartDeliveryLocationActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Any state other than Success leaves the displayed address as it was, and so does
                // a Success with an empty list.
                if (location instanceof DeliveryLocationListState.Success) {
                    List<DeliveryLocationData> list = ((DeliveryLocationListState.Success) location).data;
                    if (!list.isEmpty()) {
                        // Prefer the address flagged as default, else fall back to the first one.
                        Iterator<DeliveryLocationData> it = list.iterator();
                        Object found;
                        // Linear search for the first entry whose is_default equals 1. A null or
                        // any other value is skipped, and running out of entries leaves found
                        // null. For the list [A(0), B(1), C(1)], the loop stops at B.
                        while (true) {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            } else {
                                found = it.next();
                                Integer isDefault = ((DeliveryLocationData) found).is_default();
                                if (isDefault != null && isDefault.intValue() == 1) {
                                    break;
                                }
                            }
                        }
                        DeliveryLocationData defaultLocation = (DeliveryLocationData) found;
                        if (defaultLocation != null) {
                            ProductInfoBinding binding = activity.binding;
                            // binding is assigned by the activity; reading it before then throws
                            // UninitializedPropertyAccessException rather than a
                            // NullPointerException.
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The binding's views are filled by position. quantityText gets the
                            // first and last name joined by a space, priceText the getNamed_as
                            // label, nameText the formatted address, subtotalText the mobile
                            // number and descriptionText the address details.
                            TextView nameView = binding.quantityText;
                            StringBuilder nameBuilder = new StringBuilder();
                            nameBuilder.append(defaultLocation.getFirst_name());
                            nameBuilder.append(' ');
                            nameBuilder.append(defaultLocation.getLast_name());
                            nameView.setText(nameBuilder.toString());
                            binding.priceText.setText(defaultLocation.getNamed_as());
                            binding.nameText.setText(defaultLocation.getFormatted_address());
                            binding.subtotalText.setText(defaultLocation.getMobile_number());
                            TextView detailsView = binding.descriptionText;
                            String address_details = defaultLocation.getAddress_details();
                            // Missing address details are shown as three dashes rather than as an
                            // empty view.
                            if (address_details == null) {
                                address_details = "---";
                            }
                            detailsView.setText(address_details);
                            return;
                        }
                        // No entry is flagged as default, so the first address is shown with the
                        // same field mapping as above.
                        DeliveryLocationData firstLocation = list.get(0);
                        ProductInfoBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextView nameView = binding.quantityText;
                        StringBuilder nameBuilder = new StringBuilder();
                        nameBuilder.append(firstLocation.getFirst_name());
                        nameBuilder.append(' ');
                        nameBuilder.append(firstLocation.getLast_name());
                        nameView.setText(nameBuilder.toString());
                        binding.priceText.setText(firstLocation.getNamed_as());
                        binding.nameText.setText(firstLocation.getFormatted_address());
                        binding.subtotalText.setText(firstLocation.getMobile_number());
                        TextView detailsView = binding.descriptionText;
                        String address_details = firstLocation.getAddress_details();
                        if (address_details == null) {
                            address_details = "---";
                        }
                        detailsView.setText(address_details);
                        return;
                    }
                    return;
                }
                return;
            }
            default:
                // Every kind other than 1 delegates the list state to the activity, which decides
                // how to handle it.
                CartDeliveryLocationActivity.updateDefaultAddress(activity, (DeliveryLocationListState) result);
                return;
        }
    }
}
