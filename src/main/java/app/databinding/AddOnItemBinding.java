/*
 * Binds one shopping-cart add-on to its row: name with quantity and price go into two text views,
 * and a click on the icon goes to the shopping-cart listener. Setters store a variable, set a
 * dirty bit (0x1 add-ons, 0x2 listener, 0x4 full invalidation) and request a rebind.
 * executeBindings() takes the bits and refreshes only the views whose mask matches. The click path
 * reads the current add-on and listener when the click happens.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartAddOns;

import formatting.PriceFormatter;
import app.interaction.PositionClickListener;
import app.shoppingcart2.ShoppingCartListener;

public final class AddOnItemBinding extends ShoppingCartAddOnsBinding implements PositionClickListener.Callback {
  // The base's views under the names this class binds them by.
  private final TextView nameView;


  /**
   * Starts with every bit set; invalidateAll() in the constructor replaces it with 0x4, and each
   * executeBindings() resets it to 0.
   */
  public long dirtyFlags = -1;


  public static final SparseIntArray idMap;

  static {
    idMap = new SparseIntArray();
    // The four discount and VAT views are reached only through idMap at slots 4 to 7; executeBindings() never
    // writes to them.
    idMap.put(R.id.tvAddOnLessSeniorPwdDiscountLabel, 4);
    idMap.put(R.id.tvAddOnLessVatExemptLabel, 5);
    idMap.put(R.id.tvAddOnLessSeniorPwdDiscountValue, 6);
    idMap.put(R.id.tvAddOnLessVatExemptValue, 7);
  }

  public AddOnItemBinding(DataBindingComponent component,
                          View root) {
    // mapBindings fills an 8-slot array with the layout-tagged views and the idMap ids at their
    // indices, which the private constructor casts and hands to the base in its own order.
    this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, idMap));
  }

  private AddOnItemBinding(DataBindingComponent component,
                           View root, Object[] bindings) {
    super(component, root
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
    );
    this.nameView = this.discountView;
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameView.setTag(null);
    this.noteView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created before invalidateAll() because the first binding pass (mask 0x4) attaches it to the
    // icon; the id 1 comes back to onPositionClicked but is not read there.
    this.clickHandler = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Copying and zeroing the flags inside the lock keeps any bit a setter sets during this pass
    // for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    ShoppingCartAddOns addOns = this.mAddOns;

    if ((dirtyFlags & 0x4L) != 0) {
      this.iconView.setOnClickListener(this.clickHandler);
    }
    // 0x5 matches a new add-on (0x1) or a full invalidation (0x4), so both texts refresh on the
    // first pass and after every setAddOns; a listener change alone (0x2) refreshes nothing.
    if ((dirtyFlags & 0x5L) != 0) {
      // shown as "<name> (<quantity>) ", or nothing when the add-on has no name
      TextView nameView = this.nameView;
      String addOnName = addOns != null ? addOns.getAddOnName() : null;
      // Example: name "Cheese" with quantity 2 gives "Cheese (2) "; a null add-on or a null name
      // clears the text.
      nameView.setText(addOnName != null ? addOnName + " (" + addOns.getAddOnQuantity() + ") " : null);
      TextView priceView = this.noteView;
      Context context = priceView.getContext();
      // The boxed price lets a missing add-on yield null, which reaches PriceFormatter as a null
      // string; the formatted result fills the single argument of label_product_price.
      Double addOnPrice = addOns != null ? addOns.getAddOnPrice() : null;
      priceView.setText(context.getString(R.string.label_product_price,
          new Object[]{PriceFormatter.formatPrice(addOnPrice != null ? addOnPrice.toString() : null)}));
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    default:
      return false;
    }
  }

  @Override
  public final void setAddOns(ShoppingCartAddOns addOns) {
    this.mAddOns = addOns;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public final void setShoppingCartListener(ShoppingCartListener shoppingCartListener) {
    this.mShoppingCartListener = shoppingCartListener;
    synchronized(this) {
      // 0x2 is tested by no mask in executeBindings(); the listener is looked up at click time.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public final void onPositionClicked(int position) {
    ShoppingCartAddOns addOns0 = this.mAddOns;
    ShoppingCartListener shoppingCartListener1 = this.mShoppingCartListener;
    // Without a listener the click is dropped; the add-on handed over is whatever is current,
    // possibly null.
    if (shoppingCartListener1 != null) {
      shoppingCartListener1.onAddOnSelected(addOns0);
    }
  }

  public final PositionClickListener clickHandler;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 5 and 13 match those the two setters pass to notifyPropertyChanged; a value of the wrong
    // type throws ClassCastException, and any other id returns false as unhandled.
    if (variableId == 5) {
      setAddOns((ShoppingCartAddOns) variable);
      return true;
    }
    if (variableId == 13) {
      setShoppingCartListener((ShoppingCartListener) variable);
      return true;
    }
    return false;
  }
}
