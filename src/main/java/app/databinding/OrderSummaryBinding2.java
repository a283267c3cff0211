/*
 * Holds the order summary screen's two buttons, back image, amount due value, and the label and
 * value pairs for total cart items, seniorPwdDiscount and vatExempt as final fields. It also has a
 * CartStateCallbacks presenter field that starts null; a subclass must implement setPresenter to
 * assign it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cart.callbacks.CartStateCallbacks;

import com.google.android.material.button.MaterialButton;

public abstract class OrderSummaryBinding2 extends ViewDataBinding {
   public final MaterialButton primaryButton;
   public final MaterialButton secondaryButton;
   public final ImageView backImage;
   public final TextView amountDueValue;
   public final TextView totalCartItemsLabel;
   public final TextView totalCartItemsValue;
   public final TextView seniorPwdDiscountLabel;
   public final TextView seniorPwdDiscountValue;
   public final TextView vatExemptLabel;
   public final TextView vatExemptValue;
   /**
    * Null until setPresenter runs. OrderSummaryBindingImpl reads it on each click and skips the
    * callback while it is null.
    */
   public CartStateCallbacks presenter;

   /**
    * Each view argument is stored in the field of the same name, so callers must keep this
    * argument order.
    */
   public OrderSummaryBinding2(Object bindingComponent, View root, MaterialButton primaryButton, MaterialButton secondaryButton, ImageView backImage, TextView amountDueValue, TextView totalCartItemsLabel, TextView totalCartItemsValue, TextView seniorPwdDiscountLabel, TextView seniorPwdDiscountValue, TextView vatExemptLabel, TextView vatExemptValue) {
      super(bindingComponent, root, 0);
      this.primaryButton = primaryButton;
      this.secondaryButton = secondaryButton;
      this.backImage = backImage;
      this.amountDueValue = amountDueValue;
      this.totalCartItemsLabel = totalCartItemsLabel;
      this.totalCartItemsValue = totalCartItemsValue;
      this.seniorPwdDiscountLabel = seniorPwdDiscountLabel;
      this.seniorPwdDiscountValue = seniorPwdDiscountValue;
      this.vatExemptLabel = vatExemptLabel;
      this.vatExemptValue = vatExemptValue;
   }

   public abstract void setPresenter(CartStateCallbacks presenter);
}
