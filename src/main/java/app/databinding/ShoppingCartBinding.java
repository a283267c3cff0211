/*
 * Abstract binding for a shopping cart layout that also serves as a cart row. It holds the cart's
 * views, a nested CartItemBinding toolbar, and bindable item count, listener and cart items. The
 * row names declared after the bindable fields are set in the constructor to the same views, and
 * setItem, setListener and setPosition forward to the abstract setters, so row code and cart code
 * write the same fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shoppingcart2.ShoppingCartListener;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartItems;

public abstract class ShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final View emptyStateView;

  @NonNull
  public final ImageView iconView;

  /**
   * This is the binding of an included layout, not a view.
   */
  @NonNull
  public final CartItemBinding toolbarLayout;

  @NonNull
  public final LinearLayoutCompat summaryLayout;

  @NonNull
  public final LinearLayoutCompat footerLayout;

  @NonNull
  public final RecyclerView itemsRecyclerView;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView checkoutText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView noteText;

  /**
   * Boxed Integer, so it can be null before a count is set.
   */
  @Bindable
  public Integer itemCount;

  @Bindable
  public ShoppingCartListener presenter;

  @Bindable
  public ShoppingCartItems shoppingCartItems;

  /**
   * The row's discount rows and add-on section under the names the cart adapter uses.
   */
  @NonNull
  public final TextView productText;
  @NonNull
  public final TextView discountText;
  @NonNull
  public final TextView productPriceText;
  @NonNull
  public final TextView vatText;
  @NonNull
  public final View addOnsDivider;
  @NonNull
  public final TextView addOnsLabel;
  @NonNull
  public final RecyclerView addOnsRecyclerView;

  public ShoppingCartBinding(Object _bindingComponent, View _root,
      View emptyStateView, ImageView iconView, CartItemBinding toolbarLayout,
      LinearLayoutCompat summaryLayout, LinearLayoutCompat footerLayout,
      RecyclerView itemsRecyclerView, TextView subtotalText, TextView deliveryText,
      TextView totalText, TextView checkoutText, TextView emptyText, TextView countText,
      TextView titleText, TextView priceText, TextView noteText) {
    // 1 local field lets subclasses observe one data source under id 0.
    super(_bindingComponent, _root, 1);
    this.emptyStateView = emptyStateView;
    this.iconView = iconView;
    this.toolbarLayout = toolbarLayout;
    this.summaryLayout = summaryLayout;
    this.footerLayout = footerLayout;
    this.itemsRecyclerView = itemsRecyclerView;
    this.subtotalText = subtotalText;
    this.deliveryText = deliveryText;
    this.totalText = totalText;
    this.checkoutText = checkoutText;
    this.emptyText = emptyText;
    this.countText = countText;
    this.titleText = titleText;
    this.priceText = priceText;
    this.noteText = noteText;
    // Each row name points at a cart view: productText is deliveryText, discountText is
    // checkoutText, productPriceText is totalText, vatText is emptyText, addOnsDivider is
    // emptyStateView, addOnsLabel is subtotalText and addOnsRecyclerView is itemsRecyclerView.
    this.productText = deliveryText;
    this.discountText = checkoutText;
    this.productPriceText = totalText;
    this.vatText = emptyText;
    this.addOnsDivider = emptyStateView;
    this.addOnsLabel = subtotalText;
    this.addOnsRecyclerView = itemsRecyclerView;
  }

  public abstract void setItemCount(@Nullable Integer ItemCount);

  public abstract void setPresenter(@Nullable ShoppingCartListener Presenter);

  public abstract void setShoppingCartItems(@Nullable ShoppingCartItems ShoppingCartItems);

  /**
   * The setters under the names the cart adapter calls: the line, its listener and its position.
   */
  public final void setItem(@Nullable ShoppingCartItems item) {
    // Forwards unchanged, so a null item reaches setShoppingCartItems as null.
    setShoppingCartItems(item);
  }

  public final void setListener(@Nullable ShoppingCartListener listener) {
    // Forwards unchanged, so a null listener reaches setPresenter as null.
    setPresenter(listener);
  }

  public final void setPosition(int position) {
    // The int is boxed, so setPosition(3) calls setItemCount with Integer 3, and the row position
    // is handled as the item count.
    setItemCount(position);
  }
}
