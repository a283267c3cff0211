/*
 * Serves AccountAddressActivity in two roles. As an activity-result callback, it hands each result
 * to AccountAddressActivity.handleAddressResult. As a LiveData observer of
 * DeliveryLocationListState, it fills the address list. Only a Success state with a non-empty list
 * has an effect: each DeliveryLocationData is copied into a DeliveryAddressList, the batch is
 * passed to the activity's adapter, and the list is shown with the refresh spinner stopped. The
 * emptyText view and the button are then toggled by how many addresses the adapter holds. The
 * activity's binding and adapter must already be set, or the call throws.
 */
package app.ui.listener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import app.delivery.DeliveryAddressAdapter;
import app.databinding.ProductsListBinding;
import delivery.state.DeliveryLocationListState;

import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressList;
import com.valtelin.pizza.data.models.delivery.location.DeliveryLocationData;
import com.valtelin.pizza.presentation.ui.account.address.list.AccountAddressActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

public final class AddressListObserver implements ActivityResultCallback<ActivityResult>, Observer {
    public final AccountAddressActivity activity;

    public AddressListObserver(AccountAddressActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(ActivityResult result) {
        AccountAddressActivity.handleAddressResult(this.activity, result);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        AccountAddressActivity this$0 = this.activity;
        DeliveryLocationListState it = (DeliveryLocationListState) value;
        int int_accountaddressactivity = AccountAddressActivity.UNSET_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // States other than Success fall through and leave the screen unchanged.
        if (it instanceof DeliveryLocationListState.Success) {
            DeliveryLocationListState.Success successState = (DeliveryLocationListState.Success) it;
            // An empty Success also changes nothing, so the refresh indicator keeps spinning and
            // the list keeps its current visibility.
            if (!successState.data.isEmpty()) {
                DeliveryAddressAdapter deliveryAddressAdapter = this$0.deliveryAddressAdapter;
                if (deliveryAddressAdapter != null) {
                    List<DeliveryLocationData> addresses = successState.data;
                    Intrinsics.checkNotNullParameter(addresses, "<this>");
                    // collectionSizeOrDefault returns the list's size for a Collection, so the new
                    // list is presized to exactly one slot per address.
                    List<DeliveryAddressList> mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addresses, 10));
                    Iterator iterator = addresses.iterator();
                    while (iterator.hasNext()) {
                        DeliveryLocationData deliveryLocationData = (DeliveryLocationData) iterator.next();
                        String closestStoreId;
                        // Arguments are positional and must match DeliveryAddressList's
                        // constructor order. closest_store_id arrives as a String and becomes an
                        // Integer: "12" gives 12, while null or a non-numeric text such as "A1"
                        // gives null.
                        mappedList.add(new DeliveryAddressList(deliveryLocationData.getId(), deliveryLocationData.getUser_id(), deliveryLocationData.getFirst_name(), deliveryLocationData.getLast_name(), deliveryLocationData.getFormatted_address(), deliveryLocationData.getNamed_as(), deliveryLocationData.getStreet(), deliveryLocationData.getBarangay(), deliveryLocationData.getBuilding(), deliveryLocationData.getCity(), deliveryLocationData.getProvince(), deliveryLocationData.getRegion(), deliveryLocationData.getCountry(), deliveryLocationData.getMobile_number(), deliveryLocationData.getAddress_details(), deliveryLocationData.getNote_to_driver(), deliveryLocationData.is_default(), deliveryLocationData.getAddress_lat(), deliveryLocationData.getAddress_lng(), (closestStoreId = deliveryLocationData.getClosest_store_id()) != null ? StringsKt.toIntOrNull(closestStoreId) : null, deliveryLocationData.getCreated_at(), deliveryLocationData.getUpdated_at()));
                    }
                    // The size check below reads adapter.addresses after this call, so it counts
                    // everything the adapter now holds, not only this batch.
                    deliveryAddressAdapter.addAddresses(mappedList);
                    ProductsListBinding productsListBinding = this$0.binding;
                    if (productsListBinding != null) {
                        // 0 is View.VISIBLE.
                        productsListBinding.recyclerView.setVisibility(0);
                        ProductsListBinding productsListBinding2 = this$0.binding;
                        if (productsListBinding2 != null) {
                            productsListBinding2.refreshLayout.setRefreshing(false);
                            DeliveryAddressAdapter deliveryAddressAdapter2 = this$0.deliveryAddressAdapter;
                            if (deliveryAddressAdapter2 != null) {
                                // The limit is five. With 5 or more addresses, emptyText is shown
                                // and the button is disabled. With 4 or fewer, emptyText is hidden
                                // (8 is View.GONE) and the button is enabled.
                                if (deliveryAddressAdapter2.addresses.size() >= 5) {
                                    ProductsListBinding productsListBinding3 = this$0.binding;
                                    if (productsListBinding3 != null) {
                                        productsListBinding3.emptyText.setVisibility(0);
                                        ProductsListBinding productsListBinding4 = this$0.binding;
                                        if (productsListBinding4 != null) {
                                            productsListBinding4.button.setEnabled(false);
                                            return;
                                        }
                                        // Each null check on binding or adapter ends in
                                        // throwUninitializedPropertyAccessException, which throws
                                        // with the property's name. The throw null after it is
                                        // never reached.
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ProductsListBinding productsListBinding5 = this$0.binding;
                                if (productsListBinding5 != null) {
                                    productsListBinding5.emptyText.setVisibility(8);
                                    ProductsListBinding productsListBinding6 = this$0.binding;
                                    if (productsListBinding6 != null) {
                                        productsListBinding6.button.setEnabled(true);
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("deliveryAddressAdapter");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("deliveryAddressAdapter");
                throw null;
            }
        }
    }
}
