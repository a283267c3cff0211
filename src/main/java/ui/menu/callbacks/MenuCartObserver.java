/*
 * Observes MenuFragment data, with kind choosing the job. Kind 0 turns category load results into
 * the MenuViewModel page state. Any other kind updates the cart count badge from ShoppingCartData.
 * The category path only translates states and writes no views, while the badge path writes
 * straight to the fragment's binding, which must already be set.
 */
package ui.menu.callbacks;

import androidx.lifecycle.Observer;

import app.categories.state.CategoriesListState;
import app.categories.state.CategoryState;
import app.databinding.ImageTitleBinding;
import app.databinding.MenuBinding;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.categories.CategoriesContent;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartKt;
import com.valtelin.pizza.presentation.ui.main.menu.MenuFragment;
import com.valtelin.pizza.presentation.ui.main.menu.viewmodel.MenuViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MenuCartObserver implements Observer {
    public final int kind;
    public final MenuFragment fragment;

    public MenuCartObserver(MenuFragment menuFragment, int i) {
        this.kind = i;
        this.fragment = menuFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        MenuFragment menuFragment = this.fragment;
        switch (i) {
            case 0: {
                CategoryState state = (CategoryState) obj;
                int i3 = MenuFragment.defaultCode;
                Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                // Each CategoryState subtype maps to the CategoriesListState of the same name; any
                // other subtype leaves the page state unchanged.
                if (state instanceof CategoryState.Idle) {
                    MenuViewModel menuViewModel = menuFragment.getMenuViewModel();
                    CategoriesListState.Idle state2 = CategoriesListState.Idle.INSTANCE;
                    menuViewModel.getClass();
                    Intrinsics.checkNotNullParameter(state2, "state");
                    menuViewModel.getPageState().setValue(state2);
                } else if (state instanceof CategoryState.Success) {
                    MenuViewModel menuViewModel2 = menuFragment.getMenuViewModel();
                    CategoriesContent data = ((CategoryState.Success) state).data.getData();
                    // Null payload data or a null category list becomes an empty list, so Success
                    // always carries a non-null list.
                    List category = data != null ? data.getCategory() : null;
                    if (category == null) {
                        category = CollectionsKt.emptyList();
                    }
                    CategoriesListState.Success state3 = new CategoriesListState.Success(category);
                    menuViewModel2.getClass();
                    menuViewModel2.getPageState().setValue(state3);
                } else if (state instanceof CategoryState.Failure) {
                    // A null current value matches none of the checks below and so also blocks the
                    // failure; with a non-empty list already in place, a failed reload leaves the
                    // menu as it is.
                    CategoriesListState currentState = menuFragment.getMenuViewModel().getPageState().getValue();
                    // An error only replaces a loading, failed or empty list
                    if (currentState instanceof CategoriesListState.Success) {
                        if (!((CategoriesListState.Success) currentState).data.isEmpty()) {
                            return;
                        }
                    } else if (!(currentState instanceof CategoriesListState.Idle) && !(currentState instanceof CategoriesListState.Failure)) {
                        return;
                    }
                    MenuViewModel menuViewModel3 = menuFragment.getMenuViewModel();
                    CategoryState.Failure failure = (CategoryState.Failure) state;
                    // Carries the failure's throwable, message, title and error body across
                    // unchanged.
                    CategoriesListState.Failure state4 = new CategoriesListState.Failure(failure.throwable, failure.message, failure.title, failure.errorBody);
                    menuViewModel3.getClass();
                    menuViewModel3.getPageState().setValue(state4);
                }
                break;
            }
            default: {
                ShoppingCartData shoppingCartData = (ShoppingCartData) obj;
                int i2 = MenuFragment.defaultCode;
                Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                // A missing cart, a null quantity or a count of 0 all reset the badge text to 0
                // and hide it (8 is View.GONE).
                if ((shoppingCartData != null ? shoppingCartData.getCart_items_quantity() : null) == null || ShoppingCartKt.asCartItemsCount(shoppingCartData) == 0) {
                    MenuBinding menuBinding = menuFragment.binding;
                    // binding is a lateinit-style field; reading it before it is set throws
                    // UninitializedPropertyAccessException.
                    if (menuBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageTitleBinding imageTitleBinding = menuBinding.priceControls;
                    imageTitleBinding.titleView.setText("0");
                    imageTitleBinding.titleView.setVisibility(8);
                } else {
                    MenuBinding menuBinding2 = menuFragment.binding;
                    if (menuBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageTitleBinding imageTitleBinding2 = menuBinding2.priceControls;
                    // Counts up to 99 print as digits, e.g. 7 shows 7 and 99 shows 99; 100 or more
                    // shows the label_99_plus string instead.
                    if (ShoppingCartKt.asCartItemsCount(shoppingCartData) <= 99) {
                        imageTitleBinding2.titleView.setText(String.valueOf(ShoppingCartKt.asCartItemsCount(shoppingCartData)));
                    } else {
                        imageTitleBinding2.titleView.setText(menuFragment.getString(R.string.label_99_plus));
                    }
                    // 0 is View.VISIBLE.
                    imageTitleBinding2.titleView.setVisibility(0);
                }
                break;
            }
        }
    }
}
