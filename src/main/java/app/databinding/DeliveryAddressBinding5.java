/*
 * Declares the views of a delivery-address card (a CardView and four text views) and the two
 * variables it binds: a DeliveryAddressList and an AccountAddressListener. The setters for both
 * are left to a concrete subclass. The zero passed to the base constructor means this binding
 * tracks no observable fields itself. setAddressListener is the one concrete method, and it only
 * forwards to the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import account.AccountAddressListener;

import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressList;

public abstract class DeliveryAddressBinding5 extends ViewDataBinding {

  public final CardView cardView;

  public final TextView titleView;

  public final TextView addressView;

  public final TextView phoneView;

  public final TextView landmarkView;

  /**
   * Public and non-final; this class declares setters but no body for them, so the subclass's
   * setters decide when these change and what gets rebound.
   */
  public DeliveryAddressList mDeliveryAddress;

  public AccountAddressListener mPresenter;
  public DeliveryAddressBinding5(Object bindingComponent, View root, CardView cardView,
      TextView titleView, TextView addressView, TextView phoneView, TextView landmarkView
  ) {
    super(bindingComponent, root, 0);
    this.cardView = cardView;
    this.titleView = titleView;
    this.addressView = addressView;
    this.phoneView = phoneView;
    this.landmarkView = landmarkView;
  }
  public abstract void setDeliveryAddress(
      DeliveryAddressList deliveryAddress);
  public abstract void setPresenter(
      AccountAddressListener presenter);

  /**
   * The presenter setter under the name the address adapter calls.
   */
  public final void setAddressListener(AccountAddressListener presenter) {
    setPresenter(presenter);
  }
}
