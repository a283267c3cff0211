/*
 * Holds the views of a refreshable list screen: a button, error image, RecyclerView,
 * SwipeRefreshLayout and empty-state text. It also declares an abstract setter for an
 * AccountAddressListener view model that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import account.AccountAddressListener;

public abstract class ProductsListBinding extends ViewDataBinding {

  public ProductsListBinding(Object _bindingComponent, View _root,
      MaterialButton button, ImageView errorImage, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.errorImage = errorImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(AccountAddressListener viewModel);

  public final MaterialButton button;

  public final ImageView errorImage;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView emptyText;

  /**
   * Public and writable, and this class never assigns it, so its value depends on the subclass's
   * setter or other callers.
   */
  public AccountAddressListener viewModel;
}
