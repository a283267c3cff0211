/*
 * Binds one product list item: its image, texts and price come from a ProductListData, and three
 * click targets report to a ProductActions presenter. setProduct and setPresenter record dirty
 * bits and request a rebind. executeBindings snapshots and clears those bits and repaints the
 * views only when the product bit or the full-rebind bit is set. The presenter is never read
 * during binding, only when a click arrives. Click listeners are attached on each full rebind.
 */
package app.databinding;

import android.content.Context;
import android.text.Html;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import formatting.PriceFormatter;
import app.interaction.PositionClickListener;
import app.products.ProductActions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.products.ProductListData;

public final class ProductItemBinding2 extends ProductItemBinding implements PositionClickListener.Callback {
  // The base's views under the names this class binds them by.
  private final com.google.android.material.button.MaterialButton mboundView6;
  private final androidx.constraintlayout.widget.ConstraintLayout productItemLayout;
  private final androidx.cardview.widget.CardView productItemView;
  private final com.valtelin.pizza.presentation.ui.widgets.products.ProductImageView productPicture;
  private final android.widget.TextView textViewName;
  private final android.widget.TextView textViewSlice;
  private final android.widget.TextView txtPrice;

  public final PositionClickListener mCallback11;

  public final PositionClickListener mCallback10;

  public final PositionClickListener mCallback9;

  /**
   * Starts with all bits set; invalidateAll in the constructor narrows it to 0x4, the full-rebind
   * bit.
   */
  public long mDirtyFlags = -1L;

  public ProductItemBinding2(DataBindingComponent bindingComponent, View root) {
    // Seven slots, with no included layouts and no views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }

  private ProductItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (com.valtelin.pizza.presentation.ui.widgets.products.ProductImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView6 = this.addButton;
    this.productItemLayout = this.itemLayout;
    this.productItemView = this.cardView;
    this.productPicture = this.productImage;
    this.textViewName = this.nameText;
    this.textViewSlice = this.sliceText;
    this.txtPrice = this.priceText;
    this.mboundView6.setTag(null);
    this.productItemLayout.setTag(null);
    this.productItemView.setTag(null);
    this.productPicture.setTag(null);
    this.textViewName.setTag(null);
    this.textViewSlice.setTag(null);
    this.txtPrice.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Positions: 3 for the add button (onAddToCart), 1 for the card and 2 for the picture, which
    // both go to onProductClick.
    this.mCallback11 = new PositionClickListener(this,3);
    this.mCallback9 = new PositionClickListener(this,1);
    this.mCallback10 = new PositionClickListener(this,2);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the same lock that the setters use to OR their bits in.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String productName = null;
    ProductListData product = this.product;

    // 0x5 is product or full rebind; a null product leaves productName null.
    if ((dirtyFlags & 0x5L) != 0) {


        if (product != null) {
          // read product.name
          productName = product.getName();
        }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Only on a full rebind, since the callback fields are final.
        this.mboundView6.setOnClickListener(this.mCallback11);
        this.productItemView.setOnClickListener(this.mCallback9);
        this.productPicture.setOnClickListener(this.mCallback10);
    }
    // A null product skips this whole block, so the views keep whatever the previous product left
    // in them.
    if ((dirtyFlags & 0x5L) != 0 && product != null) {
        // The picture URL is a fixed catalog path followed by the product's image name, and a
        // placeholder shows until the image loads.
        java.lang.String imageUrl = "https://catalog.example/images/products/" + product.getImage();
        ((RequestBuilder) Glide.with(productPicture.getContext()).load(imageUrl)
            .placeholder(R.drawable.placeholder_image_buffer)).into(productPicture);
        TextViewBindingAdapter.setText(textViewName, productName);
        java.lang.String description = product.getDescription();
        // A null or empty description falls back to the no-description label; otherwise
        // Html.fromHtml reduces the markup to plain text.
        textViewName.setText(description != null && description.length() > 0
            ? Html.fromHtml(product.getDescription(), 0).toString()
            : textViewName.getContext().getString(R.string.label_no_description_provided));
        TextViewBindingAdapter.setText(textViewSlice, productName);
        // the price is only shown when the product is not marked as guest
        if (Boolean.FALSE.equals(product.isGuest())) {
            Context context = txtPrice.getContext();
            txtPrice.setVisibility(View.VISIBLE);
            txtPrice.setTextAppearance(R.style.ProductPriceNormalTextAppearance);
            Double price = product.getPrice();
            // The price reaches PriceFormatter as Double.toString output, so 12.5 becomes "12.5";
            // the result fills the list-price string.
            txtPrice.setText(context.getString(R.string.label_product_list_price,
                new Object[] {PriceFormatter.formatPrice(price != null ? price.toString() : null)}));
        } else {
            txtPrice.setVisibility(View.GONE);
            txtPrice.setTextAppearance(R.style.ProductPriceGuestTextAppearance);
        }
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Pending bits are overwritten with 0x4, which both masks include.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing here registers an observable, so there is no field change to act on.
    return false;
  }

  @Override
  public final void setProduct(ProductListData Product) {
    this.product = Product;
    synchronized(this) {
      // 0x1 triggers the 0x5 blocks, and 21 matches the id in setVariable.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(21);
    requestRebind();
  }
  @Override
  public final void setPresenter(ProductActions Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
      // No block tests 0x2, since the presenter is only read when a click arrives.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    requestRebind();
  }

  @Override
  public final void onPositionClicked(int position) {
    // The card and the picture share one action. A null presenter drops the click, while a null
    // product is passed on as it is.
    if (position == 1 || position == 2) {
      ProductListData callbackProduct = this.product;
      ProductActions callbackPresenter = this.presenter;
      if (callbackPresenter != null) {
        callbackPresenter.onProductClick(callbackProduct);
      }
    }
    else if (position == 3) {
      ProductListData callbackProduct = this.product;
      ProductActions callbackPresenter = this.presenter;
      if (callbackPresenter != null) {
        callbackPresenter.onAddToCart(callbackProduct);
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The ids match the notifyPropertyChanged calls; unknown ids return false.
    if (variableId == 21) {
      setProduct((ProductListData) variable);
      return true;
    }
    if (variableId == 22) {
      setPresenter((ProductActions) variable);
      return true;
    }
    return false;
  }
}
