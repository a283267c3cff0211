/*
 * Holds a product list item's add button, item layout, card, product image and its name, slice and
 * price texts as final fields. It also has product and presenter fields that start null; a
 * subclass must implement setProduct and setPresenter to set them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.data.models.products.ProductListData;
import com.valtelin.pizza.presentation.ui.widgets.products.ProductImageView;

import app.products.ProductActions;

public abstract class ProductItemBinding extends ViewDataBinding {
   public final MaterialButton addButton;
   public final ConstraintLayout itemLayout;
   public final CardView cardView;
   public final ProductImageView productImage;
   public final TextView nameText;
   public final TextView sliceText;
   public final TextView priceText;
   /**
    * The constructor never sets product or presenter, so code reading them must allow for null.
    */
   public ProductListData product;
   public ProductActions presenter;

   /**
    * The seven view arguments are stored in the matching fields in signature order, so callers
    * must pass them in exactly this order.
    */
   public ProductItemBinding(Object bindingComponent, View root, MaterialButton addButton, ConstraintLayout itemLayout, CardView cardView, ProductImageView productImage, TextView nameText, TextView sliceText, TextView priceText) {
      super(bindingComponent, root, 0);
      this.addButton = addButton;
      this.itemLayout = itemLayout;
      this.cardView = cardView;
      this.productImage = productImage;
      this.nameText = nameText;
      this.sliceText = sliceText;
      this.priceText = priceText;
   }

   public abstract void setProduct(ProductListData product);

   public abstract void setPresenter(ProductActions presenter);
}
