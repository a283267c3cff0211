/*
 * Click listener that forwards the dialog it was built with to a Kotlin Function1 callback. The
 * variant given at construction picks a switch branch, but each branch makes the same call, so
 * behaviour does not depend on it. The clicked view is ignored.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ConfirmClickListener implements View.OnClickListener {
  public final Dialog dialog;

  public final Function1 callback;

  public final int variant;

  public ConfirmClickListener(Function1 callback, Dialog dialog, int variant) {
    this.variant = variant;
    this.callback = callback;
    this.dialog = dialog;
  }

  /**
   * The dialog is passed to the callback and is not dismissed here, so closing it is left to the
   * callback.
   */
  @Override
  public final void onClick(final View view) {
    // Every variant hands the dialog to the callback.
    switch (variant) {
      case 0:
        Function1 onLogoutClick = callback;
        Dialog this_apply = dialog;
        onLogoutClick.invoke(this_apply);
        return;
      case 1:
        Function1 onConfirmClick = callback;
        Dialog this_apply_1 = dialog;
        onConfirmClick.invoke(this_apply_1);
        return;
      case 2:
        Function1 onConfirmClick_2 = callback;
        Dialog this_apply_2 = dialog;
        onConfirmClick_2.invoke(this_apply_2);
        return;
      case 3:
        Function1 onCancelClick = callback;
        Dialog this_apply_3 = dialog;
        onCancelClick.invoke(this_apply_3);
        return;
      default:
        Function1 onClickOk = callback;
        Dialog this_apply_4 = dialog;
        onClickOk.invoke(this_apply_4);

    }
  }
}
