/*
 * One observer class whose behaviour is chosen by kind: 0 passes each ActionResult to
 * MainActivity.handleActionResult, and any other value treats the value as a ConnectivityState.
 * For connectivity it shows the online or offline banner, starts cart and delivery-address sync
 * services when connected, then hands the state to the activity's ConnectivityViewModel.
 */
package mainscreen;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.valtelin.pizza.presentation.services.DeliveryAddressServices;
import com.valtelin.pizza.presentation.services.ShoppingCartServices;
import com.valtelin.pizza.presentation.ui.main.MainActivity;

import connectivity.ConnectivityDialogHelper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

import app.auth.result.ActionResult;

import network.ConnectivityState;

import connectivity.ConnectivityViewModel;

public final class MainActivityObserver implements Observer {
  public final int kind;
  public final MainActivity activity;

  public MainActivityObserver(MainActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object p0) {
    switch (kind) {
      case 0: {
        MainActivity.handleActionResult(activity, (ActionResult)p0);
        return;
      }
      default: {

        MainActivity activity = this.activity;
        ConnectivityState connectivity = (ConnectivityState)p0;
        int index = MainActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any state other than CONNECTED shows the offline banner, on every such change.
        if (connectivity == ConnectivityState.CONNECTED) {
          // wasOffline is read before onConnectivityChanged below, so it reflects the view model
          // as it stood before this change.
          if (((ConnectivityViewModel)activity.connectivityViewModelLazy.getValue()).wasOffline) {
            ConnectivityDialogHelper.show(activity, true);
          }
          // Both services start in one try block: if starting the cart sync throws, the address
          // sync is skipped, and the error is printed and sent to Crashlytics instead of being
          // rethrown.
          try {
            int requestId = ShoppingCartServices.REQUEST_ID;
            Intent intent = new Intent(activity, ShoppingCartServices.class);
            intent.putExtra("[EXTRA].EXTRA_SYNC_SHOPPING_CART_LIST", true);
            activity.startService(intent);
            // The stored delivery addresses are refreshed on the same occasions as the cart.
            Intent addresses = new Intent(activity, DeliveryAddressServices.class);
            addresses.putExtra(DeliveryAddressServices.SYNC_DELIVERY_ADDRESSES, true);
            activity.startService(addresses);
          } catch (Exception exc) {
            exc.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(exc);
          }
        } else ConnectivityDialogHelper.show(activity, false);
        // Runs for every connectivity state, after the banner and sync steps.
        ConnectivityViewModel value = (ConnectivityViewModel)activity.connectivityViewModelLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(connectivity, "connectivity");
        value.onConnectivityChanged(connectivity);
      }
    }
  }
}
