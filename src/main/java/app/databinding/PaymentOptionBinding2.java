/*
 * Declares a payment choice's views, a confirm button, a logo image and two radio buttons, plus a
 * ReceiveOptionActions variable that subclasses bind through setPaymentOption.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.checkout.ReceiveOptionActions;

public abstract class PaymentOptionBinding2 extends ViewDataBinding {
  public final MaterialButton confirmButton;

  public final ImageView logoImage;

  public final MaterialRadioButton firstOption;

  public final MaterialRadioButton secondOption;

  /**
   * It starts null and stays so until a subclass assigns it in setPaymentOption.
   */
  public ReceiveOptionActions mPaymentOption;

  public PaymentOptionBinding2(Object _bindingComponent, View _root,
      MaterialButton confirmButton, ImageView logoImage, MaterialRadioButton firstOption,
      MaterialRadioButton secondOption) {
    // The 0 means no observable local fields are tracked by this base class.
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.logoImage = logoImage;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
  }

  public abstract void setPaymentOption(ReceiveOptionActions paymentOption);
}
