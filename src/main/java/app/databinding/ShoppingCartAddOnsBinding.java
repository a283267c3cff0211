/*
 * Abstract binding for a shopping-cart add-on row. It holds the row's image and text views, plus
 * the ShoppingCartAddOns and ShoppingCartListener a subclass receives, and adds a second set of
 * view and setter names that point at the same views and setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartAddOns;

import app.shoppingcart2.ShoppingCartListener;

public abstract class ShoppingCartAddOnsBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleView;

  public final TextView priceView;

  public final TextView quantityView;

  public final TextView totalView;

  public final TextView discountView;

  public final TextView noteView;

  public ShoppingCartAddOns mAddOns;

  public ShoppingCartListener mShoppingCartListener;

  /**
   * The discount rows under the names the add-on adapter uses.
   */
  public final TextView productText;
  public final TextView discountText;
  public final TextView productPriceText;
  public final TextView vatText;

  public ShoppingCartAddOnsBinding(Object _bindingComponent, View _root,
      ImageView iconView, TextView titleView, TextView priceView, TextView quantityView,
      TextView totalView, TextView discountView, TextView noteView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
    this.priceView = priceView;
    this.quantityView = quantityView;
    this.totalView = totalView;
    this.discountView = discountView;
    this.noteView = noteView;
    // The aliases share the view objects rather than copying them: productText is titleView,
    // discountText is quantityView, productPriceText is priceView and vatText is totalView, so
    // text set through one name shows through the other.
    this.productText = titleView;
    this.discountText = quantityView;
    this.productPriceText = priceView;
    this.vatText = totalView;
  }

  public abstract void setAddOns(ShoppingCartAddOns addOns);

  public abstract void setShoppingCartListener(ShoppingCartListener shoppingCartListener);

  /**
   * The setters under the names the add-on adapter calls.
   */
  public final void setAddOn(ShoppingCartAddOns addOn) {
    // Forwards to the abstract setter, so the subclass's setAddOns does the work.
    setAddOns(addOn);
  }

  public final void setListener(ShoppingCartListener listener) {
    // Forwards to setShoppingCartListener in the same way.
    setShoppingCartListener(listener);
  }
}
