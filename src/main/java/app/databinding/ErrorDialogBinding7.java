/*
 * Holds an error dialog's close button, message text and title text as final fields set once by
 * the constructor; ErrorDialogBindingImpl finds the three views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ErrorDialogBinding7 extends ViewDataBinding {
   public static final int NONE;
   public final MaterialButton closeButton;
   public final TextView messageText;
   public final TextView titleText;

   static {
      NONE = 0;
   }

   public ErrorDialogBinding7(Object bindingComponent, View root, MaterialButton closeButton, TextView messageText, TextView titleText) {
      super(bindingComponent, root, 0);
      this.closeButton = closeButton;
      this.messageText = messageText;
      this.titleText = titleText;
   }
}
