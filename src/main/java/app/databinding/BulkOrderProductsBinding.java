/*
 * Abstract binding for a bulk-order product layout: it holds one image, nine text views and a
 * recycler view, plus the products model that subclasses bind through setProducts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetailsProducts;

public abstract class BulkOrderProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textNonary;

  @NonNull
  public final TextView textOctonary;

  @NonNull
  public final TextView textPrimary;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textQuaternary;

  @NonNull
  public final TextView textQuinary;

  @NonNull
  public final TextView textSecondary;

  @NonNull
  public final TextView textSenary;

  @NonNull
  public final TextView textSeptenary;

  @NonNull
  public final TextView textTertiary;

  /**
   * Public and never assigned by this class; it stays null until something sets it.
   */
  public BulkOrderTrackerDetailsProducts mProducts;

  /**
   * Views arrive in ordinal order with the recycler view and binding component last, unlike the
   * field declarations; the 0 passed to super means no observed fields.
   */
  public BulkOrderProductsBinding(View _root, ImageView imageView, TextView textPrimary,
      TextView textSecondary, TextView textTertiary, TextView textQuaternary, TextView textQuinary,
      TextView textSenary, TextView textSeptenary, TextView textOctonary, TextView textNonary,
      RecyclerView recyclerView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.textTertiary = textTertiary;
    this.textQuaternary = textQuaternary;
    this.textQuinary = textQuinary;
    this.textSenary = textSenary;
    this.textSeptenary = textSeptenary;
    this.textOctonary = textOctonary;
    this.textNonary = textNonary;
  }

  /**
   * Each concrete layout binding decides how the products model fills the views above.
   */
  public abstract void setProducts(
      @Nullable BulkOrderTrackerDetailsProducts products);
}
