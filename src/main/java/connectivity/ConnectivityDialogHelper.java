/*
 * Shows a short-lived banner at the top of the screen saying whether the network is up or down.
 * Each call dismisses the banner held in the static dialog field, cancels its pending timer on the
 * main-thread handler, builds a new dialog from the connectivity layout and schedules it to close
 * after three seconds. Swiping the banner sideways also closes it, through
 * SwipeDismissTouchListener.
 */
package connectivity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.valtelin.pizza.R;

import app.databinding.LinearPairBinding;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityDialogHelper {
    /**
     * Bound to the main looper in the static initializer, so the timed dismiss runs on the UI
     * thread whichever thread calls show.
     */
    public static final Handler handler;
    public static Dialog dialog;

    /** show under the name the order-details observer calls it by. */
    public static void showConnectionStatus(Context context, boolean connected) {
        show(context, connected);
    }

    public static void show(Context context, boolean connected) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Closing the earlier banner first stops two banners stacking when connectivity flips
        // quickly.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        LayoutInflater inflater = LayoutInflater.from(context);

        LinearPairBinding dialogBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_network_connectivity, null, false);

        Intrinsics.checkNotNullExpressionValue(dialogBinding, "inflate(LayoutInflater.from(context))");
        Dialog newDialog = new Dialog(context);
        Window window = newDialog.getWindow();
        if (window != null) {
            window.clearFlags(2);
            // requestWindowFeature has to come before setContentView, which happens further down.
            newDialog.requestWindowFeature(1);
            // Colour 0 has zero alpha, so no dialog background is drawn and only the inflated
            // layout is visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        // firstLayout is the connected view and secondLayout the offline one; exactly one of them
        // is shown.
        if (connected) {
            dialogBinding.firstLayout.setVisibility(View.VISIBLE);
            dialogBinding.secondLayout.setVisibility(View.GONE);
        } else {
            dialogBinding.firstLayout.setVisibility(View.GONE);

            dialogBinding.secondLayout.setVisibility(View.VISIBLE);
        }

        newDialog.setContentView(dialogBinding.getRoot());


        // Clearing every pending callback drops the timer of any earlier banner, so only the
        // newest dialog has a dismiss queued; 3 seconds become 3000 ms.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(newDialog::dismiss, TimeUnit.SECONDS.toMillis(3L));
        dialog = newDialog;
        dialog.show();

        Window layoutWindow = dialog.getWindow();

        if (layoutWindow != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the banner spans the window width and
            // is as tall as its content.
            layoutWindow.setLayout(-1, -2);
        }

        Window targetWindow = dialog.getWindow();

        if (targetWindow != null) {
            Window sourceWindow = dialog.getWindow();
            WindowManager.LayoutParams attributes;
            if (sourceWindow != null && (attributes = sourceWindow.getAttributes()) != null) {
                attributes.gravity = Gravity.TOP;
                attributes.windowAnimations = R.style.Theme_SRPizza_DialogAnimation;
            } else {
                attributes = null;
            }

            targetWindow.setAttributes(attributes);

        }

        Window touchWindow = dialog.getWindow();

        if (touchWindow != null) {
            View decorView = touchWindow.getDecorView();
            if (decorView != null) {
                Window viewWindow = dialog.getWindow();
                View view = viewWindow != null ? viewWindow.getDecorView() : null;
                Intrinsics.checkNotNull(view);
                Object token = new Object();
                SwipeDismissTouchListener.DismissCallbacks callbacks = new SwipeDismissTouchListener.DismissCallbacks() {
                    @Override
                    public final void onTouchDown() {
                    }

                    @Override
                    public final void onDismiss() {
                        if (dialog.isShowing()) dialog.dismiss();
                    }
                };
                // Listening on the decor view lets a drag anywhere on the banner dismiss it;
                // onTouchDown does nothing here.
                SwipeDismissTouchListener swipeListener = new SwipeDismissTouchListener(view, token, callbacks);

                decorView.setOnTouchListener(swipeListener);
            }
        }
    }

    static {
        handler = new Handler(Looper.getMainLooper());
    }

}
