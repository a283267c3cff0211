/*
 * Shows the root layout during a five-second countdown that ticks every second, then hides it at
 * the end. Nothing happens until start() is called on the timer.
 */
package app.account;

import android.os.CountDownTimer;
import android.view.View;

import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;

public final class CountdownVisibilityTimer extends CountDownTimer {
    public final EditAccountDetailsActivity activity;

    public CountdownVisibilityTimer(EditAccountDetailsActivity activity) {
        super(5000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        activity.binding.rootLayout.setVisibility(View.GONE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates the remaining time, so a tick with 800 ms left gives 0 and
        // hides the layout, while 1000 ms or more keeps it visible.
        if ((int) (millisUntilFinished / 1000) > 0) {
            activity.binding.rootLayout.setVisibility(View.VISIBLE);
        } else {
            activity.binding.rootLayout.setVisibility(View.GONE);
        }
    }
}
