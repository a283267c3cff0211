/*
 * Holds the checkout form's submit button, four text inputs, their four input layouts and a map
 * image as final fields fixed at construction. It also holds a presenter field that the
 * constructor never sets; a subclass must implement setPresenter to supply it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import navigation.NavigationCallback;

public abstract class CheckoutFormBinding extends ViewDataBinding {
   public final MaterialButton submitButton;
   public final TextInputEditText nameInput;
   public final TextInputEditText phoneInput;
   public final TextInputEditText addressInput;
   public final TextInputEditText notesInput;
   public final ImageView mapImage;
   public final TextInputLayout nameLayout;
   public final TextInputLayout phoneLayout;
   public final TextInputLayout addressLayout;
   public final TextInputLayout notesLayout;
   /**
    * Left null by the constructor, so it holds a NavigationCallback only after something assigns
    * it; code reading it must allow for null.
    */
   public NavigationCallback presenter;

   /**
    * The ten view arguments are stored unchanged in the fields of the same names, so a subclass
    * must pass them in exactly this order.
    */
   public CheckoutFormBinding(Object bindingComponent, View root, MaterialButton submitButton, TextInputEditText nameInput, TextInputEditText phoneInput, TextInputEditText addressInput, TextInputEditText notesInput, ImageView mapImage, TextInputLayout nameLayout, TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout notesLayout) {
      super(bindingComponent, root, 0);
      this.submitButton = submitButton;
      this.nameInput = nameInput;
      this.phoneInput = phoneInput;
      this.addressInput = addressInput;
      this.notesInput = notesInput;
      this.mapImage = mapImage;
      this.nameLayout = nameLayout;
      this.phoneLayout = phoneLayout;
      this.addressLayout = addressLayout;
      this.notesLayout = notesLayout;
   }

   /**
    * Abstract, so how the presenter reaches the views is left to a subclass; nothing in this class
    * reads the presenter field.
    */
   public abstract void setPresenter(NavigationCallback presenter);
}
