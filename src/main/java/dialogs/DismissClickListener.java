package dialogs;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that dismisses the given dialog; every kind behaves the same.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public DismissClickListener(Dialog dialog, int kind) { this.kind = kind; this.dialog = dialog; }
    /**
     * Always dismisses the held dialog; the view argument and kind are never read.
     */
    @Override public void onClick(View view) { dialog.dismiss(); }
}
