/*
 * Drives the bulk order details screen in two ways. As the swipe-refresh handler, it marks the
 * tracker view model's bulk order details result as Loading and starts a coroutine in that view
 * model's scope to fetch details for the current order. As an observer of proceed-to-payment
 * states, it shows a loading dialog, then either opens the payment activity with a wrapper built
 * from the returned data or shows the failure message in a toast. The dialog is dismissed in both
 * cases. Every step reads or writes state held on the activity passed to the constructor.
 */
package bulkorder.details;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valtelin.pizza.data.models.eghl.ProceedToPaymentData;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerList;
import com.valtelin.pizza.presentation.ui.checkout.eghl.EGHLActivity;
import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel;
import com.valtelin.pizza.presentation.ui.orders.bulk.BulkOrderDetailsActivity;

import dialogs.DialogUtils;
import formatting.PriceFormatter;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import util.CoroutineUtils;
import payment.ProceedToPaymentState;
import app.tracker.async.GetBulkOrderTrackerDetailsAsyncContinuationKt;
import app.orders.result.BulkOrderDetailsResult;
import webpayment.EghlWrapperImpl;

public final class BulkOrderDetailsRefreshListener implements SwipeRefreshLayout.OnRefreshListener, Observer {
    public final BulkOrderDetailsActivity activity;

    public BulkOrderDetailsRefreshListener(BulkOrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        BulkOrderDetailsActivity activity = this.activity;
        OrderTrackerViewModel model = activity.getOrderTrackerViewModel();
        BulkOrderTrackerList list = activity.getBulkOrderTrackerList();
        Integer id;
        int orderId;
        // Falls back to order id 0 when the activity has no tracker list or the list's id is null;
        // a list whose id is 42 gives 42.
        if (list != null && (id = list.getId()) != null) {
            orderId = id;
        } else {
            orderId = 0;
        }
        // Loading is published before the launch, so the state change is in place before the fetch
        // begins.
        model.getBulkOrderDetailsResult().setValue(BulkOrderDetailsResult.Loading.INSTANCE);
        // orderId is assigned once in each branch above, which keeps it effectively final so this
        // lambda can capture it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> GetBulkOrderTrackerDetailsAsyncContinuationKt.getBulkOrderTrackerDetailsAsync(model, orderId, continuation));
    }

    @Override
    public final void onChanged(Object result) {
        BulkOrderDetailsActivity activity = this.activity;
        // The cast is unchecked: a value that is not a ProceedToPaymentState throws
        // ClassCastException, while null passes the cast and matches no branch below.
        ProceedToPaymentState state = (ProceedToPaymentState) result;
        if (state instanceof ProceedToPaymentState.Loading) {
            // The dialog shown here is the one that the Success and Failure branches later dismiss
            // through DialogUtils.loadingDialog.
            DialogUtils.showLoadingDialog(activity, "Placing your order, Please wait ...");
        } else if (state instanceof ProceedToPaymentState.Success) {
            ProceedToPaymentData data = ((ProceedToPaymentState.Success) state).data.getData();
            // When the payment data is null no payment screen opens, but the loading dialog is
            // still dismissed below.
            if (data != null) {
                String transactionType = data.getTransactionType();
                String pymtMethod = data.getPymtMethod();
                String serviceID = data.getServiceID();
                String paymentID = data.getPaymentID();
                String orderNumber = data.getOrderNumber();
                String paymentDesc = data.getPaymentDesc();
                String securedApprovalUrl = data.getSecuredApprovalUrl();
                String securedUnApprovalUrl = data.getSecuredUnApprovalUrl();
                String securedReturnUrl = data.getSecuredReturnUrl();
                String securedCallbackUrl = data.getSecuredCallbackUrl();
                String amount = data.getAmount();
                String currencyCode = data.getCurrencyCode();
                String custName = data.getCustName();
                String custPhone = data.getCustPhone();
                String custEmail = data.getCustEmail();
                String custIP = data.getCustIP();
                String pageTimeout = data.getPageTimeout();
                // The signature is computed locally from the whole data object by
                // PriceFormatter.paymentHash rather than read from a response field.
                String signature = PriceFormatter.paymentHash(data);
                String paymentGatewayBaseURL = data.getPaymentGatewayBaseURL();
                // Arguments are positional, so their order must match the wrapper constructor; the
                // language is fixed to en.
                EghlWrapperImpl wrapper = new EghlWrapperImpl(paymentGatewayBaseURL, transactionType, pymtMethod,
                        serviceID, paymentID, orderNumber, paymentDesc, securedApprovalUrl, securedUnApprovalUrl,
                        securedReturnUrl, securedCallbackUrl, amount, currencyCode, custName, custPhone, custEmail,
                        custIP, pageTimeout, "en", signature);
                Intent intent = new Intent(activity, EGHLActivity.class);
                intent.putExtra("[EXTRA].EXTRA_EGHL_WRAPPER", wrapper);
                // Starts the payment screen through the activity's paymentLauncher, using
                // transition options from PriceFormatter.
                activity.paymentLauncher.launch(intent, PriceFormatter.transitionOptions(activity));
            }
            // Errors from dismissing the dialog are recorded to Crashlytics instead of propagating
            // out of the observer.
            try {
                Dialog dialog = DialogUtils.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        } else if (state instanceof ProceedToPaymentState.Failure) {
            try {
                Dialog dialog = DialogUtils.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
            // Cancels the previous toast first so repeated failures replace each other rather than
            // stack, then stores the new toast so the next failure can cancel it.
            Toast toast = activity.toast;
            if (toast != null) {
                toast.cancel();
            }
            Toast newToast = Toast.makeText(activity, ((ProceedToPaymentState.Failure) state).message, Toast.LENGTH_SHORT);
            activity.toast = newToast;
            if (newToast != null) {
                newToast.show();
            }
        }
    }
}
