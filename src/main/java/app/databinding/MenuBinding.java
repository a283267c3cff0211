/*
 * Abstract binding for a menu screen that holds nine views, three of them included bindings, plus
 * two variables: a presenter and a view model. Both variables have abstract setters;
 * setMenuViewModel forwards to setViewModel, and getMenuViewModel reads the field back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.presentation.ui.main.menu.viewmodel.MenuViewModel;

import app.menu.CategoriesHandler;

public abstract class MenuBinding extends ViewDataBinding {
  public CategoriesHandler presenter;

  public MenuViewModel viewModel;

  public MenuBinding(Object _bindingComponent, View root, final MaterialButton button,
      final ImageView imageView, final SummaryItemBinding quantityControls,
      final ImageTitleBinding priceControls, final QuantityPickerBinding totalControls,
      final LinearLayoutCompat itemsLayout, final RecyclerView itemsList, final TextView titleView,
      final TextView subtitleView) {
    // The 4 reserves four observable local-field slots, ids 0 to 3, for the subclass.
    super(_bindingComponent, root, 4);
    this.button = button;
    this.imageView = imageView;
    this.quantityControls = quantityControls;
    this.priceControls = priceControls;
    this.totalControls = totalControls;
    this.itemsLayout = itemsLayout;
    this.itemsList = itemsList;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public final MaterialButton button;

  public final ImageView imageView;

  public final SummaryItemBinding quantityControls;

  public final ImageTitleBinding priceControls;

  public final QuantityPickerBinding totalControls;

  public final LinearLayoutCompat itemsLayout;

  public final RecyclerView itemsList;

  public final TextView titleView;

  public final TextView subtitleView;

  public abstract void setPresenter(@Nullable CategoriesHandler presenter);

  public abstract void setViewModel(@Nullable MenuViewModel viewModel);

  /** The view model variable under the name MenuFragment sets it by. */
  public void setMenuViewModel(@Nullable MenuViewModel menuViewModel) {
    // Because this forwards, any dirty marking or rebind the subclass does in setViewModel happens
    // here as well.
    setViewModel(menuViewModel);
  }

  public MenuViewModel getMenuViewModel() {
    // Returns whatever was last stored in the field, which is null until a setter or caller
    // assigns it.
    return viewModel;
  }
}
