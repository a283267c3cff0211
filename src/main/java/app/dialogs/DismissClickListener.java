/*
 * Click listener that dismisses the dialog it was built with. The variant number only picks a
 * switch branch, and each branch does the same thing.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
  public final Dialog dialog;
  public final int variant;

  /**
   * The dialog given here is the only state onClick uses; the clicked view is ignored.
   */
  public DismissClickListener(Dialog dialog, int variant) {
    this.variant = variant;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(final View view) {
    // Every variant simply closes the dialog.
    switch(variant) {
      case 0:
        dialog.dismiss();
        return;
      case 1:
        dialog.dismiss();
        return;
      case 2:
        dialog.dismiss();
        return;
      case 3:
        dialog.dismiss();
        return;
      case 4:
        dialog.dismiss();
        return;
      case 5:
        dialog.dismiss();
        return;
      default:
        dialog.dismiss();
        
    }
  }
}
