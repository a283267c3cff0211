/*
 * Forwards a view click to a shared callback along with the position fixed at construction, so one
 * callback can serve many list views and still tell them apart.
 */
package app.interaction;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final Callback callback;
    public final int position;

    public PositionClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onPositionClicked(this.position);
    }

    public interface Callback {
        void onPositionClicked(int position);
    }
}
