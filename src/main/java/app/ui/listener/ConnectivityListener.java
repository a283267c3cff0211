/*
 * Serves AccountAddressActivity in two roles. As a swipe-to-refresh handler, it empties the
 * address adapter and asks the activity's view model to fetch addresses again; the new list comes
 * back through AddressListObserver. As a LiveData observer of ConnectivityState, it calls
 * ConnectivityDialogHelper.show and then records the new state in the ConnectivityViewModel.
 */
package app.ui.listener;

import android.app.Dialog;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.delivery.DeliveryAddressAdapter;

import com.valtelin.pizza.presentation.ui.account.address.list.AccountAddressActivity;

import connectivity.ConnectivityDialogHelper;
import network.ConnectivityState;
import connectivity.ConnectivityViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityListener implements SwipeRefreshLayout.OnRefreshListener, Observer {
    public final AccountAddressActivity activity;

    public ConnectivityListener(AccountAddressActivity activity) {
        this.activity = activity;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        AccountAddressActivity this$0_accountaddressactivity = this.activity;
        int int_accountaddressactivity = AccountAddressActivity.UNSET_VALUE;
        Intrinsics.checkNotNullParameter(this$0_accountaddressactivity, "this$0");
        DeliveryAddressAdapter deliveryAddressAdapter = this$0_accountaddressactivity.deliveryAddressAdapter;
        if (deliveryAddressAdapter != null) {
            // Clearing the list and notifying the adapter empties the screen at once, so the next
            // fetch starts from zero rows instead of adding to stale ones.
            deliveryAddressAdapter.addresses.clear();
            deliveryAddressAdapter.notifyDataSetChanged();
            this$0_accountaddressactivity.getViewModel().getDeliveryAddressesAsync();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("deliveryAddressAdapter");
        throw null;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        AccountAddressActivity this$0_accountaddressactivity = this.activity;
        ConnectivityState connectivity = (ConnectivityState) value;
        int int_accountaddressactivity = AccountAddressActivity.UNSET_VALUE;
        Intrinsics.checkNotNullParameter(this$0_accountaddressactivity, "this$0");
        // On CONNECTED, show is called with true only when the view model's dialogShown flag is
        // set, and nothing is called otherwise. Every other state calls show with false on each
        // change.
        if (connectivity == ConnectivityState.CONNECTED) {
            if (((ConnectivityViewModel) this$0_accountaddressactivity.viewModelFactory.getValue()).dialogShown) {
                Dialog dialog = ConnectivityDialogHelper.dialog;
                ConnectivityDialogHelper.show(this$0_accountaddressactivity, true);
            }
        } else {
            Dialog dialog2 = ConnectivityDialogHelper.dialog;
            ConnectivityDialogHelper.show(this$0_accountaddressactivity, false);
        }
        // Runs after the dialog decision, so the dialogShown read above reflects the state from
        // before this update.
        ConnectivityViewModel viewModel = (ConnectivityViewModel) this$0_accountaddressactivity.viewModelFactory.getValue();
        Intrinsics.checkNotNullExpressionValue(connectivity, "connectivity");
        viewModel.updateState(connectivity);
    }
}
