/*
 * Shared single-argument Kotlin function that dismisses the Dialog it receives and returns Unit;
 * the single INSTANCE lets callers reuse one object.
 */
package password.change.ui;

import android.app.Dialog;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DismissDialogAction extends Lambda implements Function1 {
    public static final DismissDialogAction INSTANCE = new DismissDialogAction();
    public DismissDialogAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // A non-Dialog argument fails this cast with ClassCastException, and a null one fails the
        // not-null check on the next line.
        Dialog dialog = (Dialog) o;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
