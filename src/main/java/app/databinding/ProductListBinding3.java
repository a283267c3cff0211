/*
 * Holds the views and included bindings of a product-list screen, along with its listener and view
 * model variables. The constructor stores each argument, then fills a second set of fields that
 * point at the same objects under other names. Passing 4 to ViewDataBinding reserves four
 * observable-field slots. Both abstract setters leave storage and rebinding to a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.presentation.ui.product.lists.viewmodel.ProductListViewModel;

import app.products.ProductActions;

public abstract class ProductListBinding3 extends ViewDataBinding {

    public final MaterialButton backButton;
    public final ImageView firstImage;
    /**
     * Three fields hold bindings of included layouts rather than views, so their views are reached
     * through those nested bindings.
     */
    public final SummaryItemBinding filterBinding;
    public final TextInputLayout filterLayout;
    public final LinearLayoutCompat headerLayout;
    public final ImageView secondImage;
    public final RecyclerView productList;
    public final TextView titleText;
    public final View divider;
    public final TextView countText;
    public final SwipeRefreshLayout refreshLayout;
    public final AutoCompleteTextView searchInput;
    public final BaseBottomBarBinding sortBinding;
    public final ImageTitleBinding emptyStateBinding;
    public final BaseBottomBarBinding loadingLayout;
    public final LinearLayoutCompat emptyView;
    public final TextInputLayout subCategoryContainer;
    public final AutoCompleteTextView subCategoryDropdown;
    public final View subCategoryLabel;
    public final RecyclerView productRecyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final ImageTitleBinding cartLayout;
    /**
     * Stays null until a subclass setter stores it; nothing in this class reads either variable.
     */
    public ProductActions listener;
    public ProductListViewModel viewModel;

    /**
     * Each parameter is copied to the field of the same name, so a subclass must pass arguments in
     * this exact order.
     */
    public ProductListBinding3(Object bindingComponent, View view, AutoCompleteTextView searchInput,
            MaterialButton backButton, ImageView firstImage, ImageView secondImage, SummaryItemBinding filterBinding,
            BaseBottomBarBinding sortBinding, ImageTitleBinding emptyStateBinding, View divider,
            LinearLayoutCompat headerLayout, RecyclerView productList, SwipeRefreshLayout refreshLayout,
            TextInputLayout filterLayout, TextView titleText, TextView countText) {
        // Reserves four slots for observable fields that this binding tracks.
        super(bindingComponent, view, 4);
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.filterBinding = filterBinding;
        this.sortBinding = sortBinding;
        this.emptyStateBinding = emptyStateBinding;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.productList = productList;
        this.refreshLayout = refreshLayout;
        this.filterLayout = filterLayout;
        this.titleText = titleText;
        this.countText = countText;
        // The same views under the names the product list observers use.
        this.loadingLayout = sortBinding;
        this.emptyView = headerLayout;
        this.subCategoryContainer = filterLayout;
        this.subCategoryDropdown = searchInput;
        this.subCategoryLabel = divider;
        this.productRecyclerView = productList;
        this.swipeRefresh = refreshLayout;
        this.cartLayout = emptyStateBinding;
    }

    public abstract void setListener(ProductActions listener);

    public abstract void setViewModel(ProductListViewModel productListViewModel);

}
