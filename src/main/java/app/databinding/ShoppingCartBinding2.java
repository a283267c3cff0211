/*
 * Abstract binding base for the shopping-cart screen. It keeps final references to the cart's
 * buttons, check box, containers, icons, list, swipe-to-refresh view and text views, plus four
 * child bindings for included layouts. Two mutable slots, handler and viewModel, are set through
 * abstract setters in the subclass. The constructor stores every argument as given and also
 * exposes the select-all check box under a second name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel.ShoppingCartViewModel;

import app.shoppingcart2.ShoppingCartListener;

public abstract class ShoppingCartBinding2 extends ViewDataBinding {

    public final MaterialButton checkoutButton;
    public final MaterialButton clearButton;
    /**
     * The same check box object is also held in addCutleryCheckBox.
     */
    public final MaterialCheckBox selectAllCheckBox;
    public final ConstraintLayout cartContainer;
    public final ConstraintLayout emptyContainer;
    public final View divider;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    /**
     * Child bindings of included layouts, each with its own views and variables. A
     * ShoppingCartPlaceholderBinding can fill the ShimmerSearchBinding slot, since it extends that
     * type.
     */
    public final CardTitleBinding summaryItem;
    public final IncludedHeaderBinding headerItem;
    public final SummaryItemBinding footerItem;
    public final ShimmerSearchBinding placeholderItem;
    public final LinearLayoutCompat listContainer;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView quantityText;
    public final TextView totalText;
    public final TextView emptyText;
    public final TextView discountText;
    public final TextView taxText;
    public final TextView deliveryText;
    public final TextView grandTotalText;
    /**
     * Public and not final, so it is null until assigned directly or through setHandler.
     */
    public ShoppingCartListener handler;
    /**
     * The add-cutlery check box under the name the cart's Java observers use.
     */
    public final MaterialCheckBox addCutleryCheckBox;
    /**
     * Same rule as handler: null until assigned directly or through setViewModel.
     */
    public ShoppingCartViewModel viewModel;

    public ShoppingCartBinding2(Object $__internal_component, View root, MaterialButton checkoutButton,
            MaterialButton clearButton, MaterialCheckBox selectAllCheckBox,
            ConstraintLayout cartContainer, ConstraintLayout emptyContainer, View divider,
            ImageView leftIcon, ImageView rightIcon, CardTitleBinding summaryItem,
            IncludedHeaderBinding headerItem, SummaryItemBinding footerItem,
            ShimmerSearchBinding placeholderItem, LinearLayoutCompat listContainer,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
            TextView titleText, TextView subtitleText, TextView priceText,
            TextView quantityText, TextView totalText, TextView emptyText,
            TextView discountText, TextView taxText, TextView deliveryText,
            TextView grandTotalText) {
        // Five local fields: the subclass watches five observable objects.
        super($__internal_component, root, 5);
        this.checkoutButton = checkoutButton;
        this.clearButton = clearButton;
        this.selectAllCheckBox = selectAllCheckBox;
        // Assigns the same reference as the line above, so listeners or state set through either
        // field act on one view; both fields are final and can never point at different check
        // boxes.
        this.addCutleryCheckBox = selectAllCheckBox;
        this.cartContainer = cartContainer;
        this.emptyContainer = emptyContainer;
        this.divider = divider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.summaryItem = summaryItem;
        this.headerItem = headerItem;
        this.footerItem = footerItem;
        this.placeholderItem = placeholderItem;
        this.listContainer = listContainer;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.emptyText = emptyText;
        this.discountText = discountText;
        this.taxText = taxText;
        this.deliveryText = deliveryText;
        this.grandTotalText = grandTotalText;
    }

    /**
     * Left to the subclass, like setViewModel below.
     */
    public abstract void setHandler(ShoppingCartListener $_internal_ShoppingCartListener);

    public abstract void setViewModel(ShoppingCartViewModel $_internal_ShoppingCartViewModel);
}
