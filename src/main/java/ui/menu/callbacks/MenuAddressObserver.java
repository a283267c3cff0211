/*
 * Callbacks for MenuFragment's address and login updates, with kind selecting what onChanged does.
 * Kind 1 treats the value as a login ActionResult, and any other kind treats it as a list of
 * delivery addresses. onActivityResult ignores kind and reloads delivery locations when a finished
 * activity asks for it. Each path works through the fragment's DeliveryLocationViewModel, and kind
 * 1 also through its LoginViewModel.
 */
package ui.menu.callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import app.auth.result.ActionResult;

import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;
import com.valtelin.pizza.presentation.ui.main.menu.MenuFragment;
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MenuAddressObserver implements ActivityResultCallback, Observer {
    public final int kind;
    public final MenuFragment fragment;

    public MenuAddressObserver(MenuFragment menuFragment, int i) {
        this.kind = i;
        this.fragment = menuFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        MenuFragment menuFragment = this.fragment;
        ActivityResult result = (ActivityResult) obj;
        int i2 = MenuFragment.defaultCode;
        Intrinsics.checkNotNullParameter(menuFragment, "this$0");
        // -1 is Activity.RESULT_OK; a cancelled result or a missing intent leaves the locations as
        // they are, since areEqual of null and TRUE is false.
        if (result.getResultCode() == -1) {
            Intent intent = result.getData();
            if (Intrinsics.areEqual(intent != null ? Boolean.valueOf(intent.getBooleanExtra("[EXTRA].EXTRA_CHANGE_DELIVERY_ADDRESS", false)) : null, Boolean.TRUE)) {
                menuFragment.getDeliveryLocationViewModel().loadDeliveryLocations();
            }
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        MenuFragment menuFragment = this.fragment;
        switch (i) {
            case 1: {
                ActionResult state = (ActionResult) obj;
                int i3 = MenuFragment.defaultCode;
                Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                // Locations are reloaded before the new login state is pushed, so every login
                // change also refreshes the address list.
                menuFragment.getDeliveryLocationViewModel().loadDeliveryLocations();
                LoginViewModel loginViewModel = menuFragment.getLoginViewModel();
                Intrinsics.checkNotNullExpressionValue(state, "state");
                loginViewModel.updateState(state);
                break;
            }
            // Every kind other than 1, including 0, lands here and must deliver a List.
            default: {
                List addresses = (List) obj;
                int i4 = MenuFragment.defaultCode;
                Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                DeliveryLocationViewModel deliveryLocationViewModel = menuFragment.getDeliveryLocationViewModel();
                Intrinsics.checkNotNullExpressionValue(addresses, "address");
                deliveryLocationViewModel.updateAddresses(addresses);
                break;
            }
        }
    }
}
