/*
 * Declares a product detail view: an add button, an image, name, description, price, quantity and
 * subtotal texts, an included rating sub-binding, and a CartListener variable bound through
 * setProductInfo.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.cart.CartListener;

public abstract class ProductInfoBinding extends ViewDataBinding {
  public final MaterialButton addButton;

  public final ImageView productImage;

  /**
   * This is the nested binding of an included layout; its views are reached through it rather than
   * through this class.
   */
  public final SummaryItemBinding ratingSection;

  public final TextView nameText;

  public final TextView descriptionText;

  public final TextView priceText;

  public final TextView quantityText;

  public final TextView subtotalText;

  public CartListener mProductInfo;

  public ProductInfoBinding(Object _bindingComponent, View _root,
      MaterialButton addButton, ImageView productImage, SummaryItemBinding ratingSection,
      TextView nameText, TextView descriptionText, TextView priceText, TextView quantityText,
      TextView subtotalText) {
    // Reserves one observable local-field slot, which the subclass may use to track a change.
    super(_bindingComponent, _root, 1);
    this.addButton = addButton;
    this.productImage = productImage;
    this.ratingSection = ratingSection;
    this.nameText = nameText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.subtotalText = subtotalText;
  }

  public abstract void setProductInfo(CartListener productInfo);
}
