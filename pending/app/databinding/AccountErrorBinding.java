package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds only the settings button and close image. It declares no variables to set later.
 */
public abstract class AccountErrorBinding extends ViewDataBinding {
   public static final int NONE;
   public final MaterialButton settingsButton;
   public final ImageView closeImage;

   static {
      NONE = 0;
   }

   public AccountErrorBinding(Object bindingComponent, View root, MaterialButton settingsButton, ImageView closeImage) {
      super(bindingComponent, root, 0);
      this.settingsButton = settingsButton;
      this.closeImage = closeImage;
   }
}
