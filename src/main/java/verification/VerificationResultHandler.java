/*
 * Serves the verification chooser screen in two roles: result callback for a launched verification
 * activity and observer of connectivity changes. A successful PIN verification is handed back to
 * the chooser's own caller before the chooser finishes; connectivity changes show the online or
 * offline banner and are forwarded to the screen's ConnectivityViewModel.
 */
package verification;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.valtelin.pizza.presentation.ui.checkout.verification.chooser.VerificationChooserActivity;

import connectivity.ConnectivityDialogHelper;

import kotlin.jvm.internal.Intrinsics;

import network.ConnectivityState;

import connectivity.ConnectivityViewModel;

public final class VerificationResultHandler implements ActivityResultCallback<ActivityResult>, Observer {
    public final VerificationChooserActivity activity;

    public VerificationResultHandler(VerificationChooserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult o) {
        VerificationChooserActivity activity = this.activity;
        ActivityResult result = (ActivityResult)o;
        int index = VerificationChooserActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Success needs both RESULT_OK and the PIN extra set to true; null data yields null, which
        // does not equal TRUE, and a missing or false extra leaves the chooser open.
        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            Intent data = result.getData();
            if (Intrinsics.areEqual(data != null ? data.getBooleanExtra("[EXTRA].EXTRA_PIN_VERIFICATION_SUCCESS", false):null, Boolean.TRUE)) {
                // The new intent carries only the success flag, not the rest of the returned data.
                Intent intent = new Intent();
                intent.putExtra("[EXTRA].EXTRA_PIN_VERIFICATION_SUCCESS", true);
                activity.setResult(android.app.Activity.RESULT_OK, intent);
                activity.finish();
            }
        }
    }

    @Override
    public final void onChanged(Object o) {
        VerificationChooserActivity activity = this.activity;
        ConnectivityState connectivity = (ConnectivityState)o;
        int index = VerificationChooserActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Any state other than CONNECTED shows the offline banner, on every such change.
        if (connectivity == ConnectivityState.CONNECTED) {
            // wasDisconnected is read before onConnectivityChanged below, so it reflects the view
            // model as it stood before this change; no sync services are started on this screen.
            if (((ConnectivityViewModel)activity.factoryLazy.getValue()).wasDisconnected) {
                ConnectivityDialogHelper.show(activity, true);
            }
        } else ConnectivityDialogHelper.show(activity, false);
        ConnectivityViewModel value = (ConnectivityViewModel)activity.factoryLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(connectivity, "connectivity");
        value.onConnectivityChanged(connectivity);
    }
}
