/*
 * Abstract binding holding an image and a title view plus a bindable CartItemHandler, with setData
 * left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.CartItemHandler;

public abstract class ImageTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  /**
   * Not a separate view: it holds the same TextView as titleView, so changes through either name
   * affect one view.
   */
  public final TextView cartCount;

  @Bindable
  public CartItemHandler data;

  public ImageTitleBinding(Object _bindingComponent, View _root,
      ImageView imageView, TextView titleView) {
    // 0 local fields means this binding registers no observers of its own.
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.titleView = titleView;
    // The badge under the name the product list observer uses.
    this.cartCount = titleView;
  }

  public abstract void setData(@Nullable CartItemHandler Data);
}
