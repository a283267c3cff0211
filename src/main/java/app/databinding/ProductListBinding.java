/*
 * Declares the views and two variables of the product info screen layout. Every view is exposed
 * under this class's own field names, and most are also exposed under the field names of
 * ActivityProductInfoBinding. The constructor stores each view argument in its own field, then
 * assigns the same objects to the base fields. Several of these assignments are chained, so one
 * view fills two to four base names. Subclasses implement setCategory and setViewModel, and
 * setActivity forwards to setCategory.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.presentation.ui.product.lists.viewmodel.ProductListViewModel;
import com.valtelin.pizza.presentation.ui.widgets.carousel.PagerIndicatorView;
import com.valtelin.pizza.presentation.ui.widgets.carousel.ProductCarouselPagerView;

import app.product.addons.ProductAddOnsListener;

public abstract class ProductListBinding extends ActivityProductInfoBinding {
    public final MaterialButton addButton;
    public final MaterialButton secondaryButton;
    public ProductAddOnsListener category;
    public final AutoCompleteTextView categoryDropdown;
    public final TextInputLayout categoryLayout;
    public final ConstraintLayout contentLayout;
    public final TextView descriptionLabel;
    public final View firstDivider;
    public final TextView firstLabel;
    public final ImageView firstImage;
    public final LinearLayoutCompat filterLayout;
    public final View fourthDivider;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final CardTitleBinding includedItem;
    public final MenuCategoryShimmerBinding productInfoAction;
    public final ShimmerBinding6 productInfoSlices;
    public final RecyclerView productList;
    public final ProductCarouselPagerView productCarousel;
    public final TextView priceLabel;
    public final TextView quantityLabel;
    public final SocialButtonsBaseBinding socialButtons;
    public final TextInputEditText searchInput;
    public final TextInputLayout searchLayout;
    public final View secondDivider;
    public final ImageView secondImage;
    public final PagerIndicatorView pageIndicator;
    public final TextView secondLabel;
    public final TextView subtitleLabel;
    public final TextView thirdLabel;
    public final View thirdDivider;
    public final ImageView thirdImage;
    public final TextView titleLabel;
    public final TextView totalLabel;
    /**
     * Neither variable is assigned in this class.
     */
    public ProductListViewModel viewModel;

    public ProductListBinding(Object obj, View view, AutoCompleteTextView autoCompleteTextView, MaterialButton materialButton, MaterialButton materialButton2, ProductCarouselPagerView productCarouselPagerView, PagerIndicatorView pagerIndicatorView, View view2, View view3, View view4, View view5, TextInputEditText textInputEditText, ImageView imageView, ImageView imageView2, ImageView imageView3, CardTitleBinding includedItemBinding, SocialButtonsBaseBinding socialButtonsBaseBinding, MenuCategoryShimmerBinding productInfoActionBinding, ShimmerBinding6 productInfoSlicesBinding, LinearLayoutCompat linearLayoutCompat, ConstraintLayout constraintLayout, RecyclerView recyclerView, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11) {
        super(obj, view, 5);
        // The argument order is the only link between a view and its field. For example, the sixth
        // TextView argument is stored as descriptionLabel.
        this.categoryDropdown = autoCompleteTextView;
        this.addButton = materialButton;
        this.secondaryButton = materialButton2;
        this.productCarousel = productCarouselPagerView;
        this.pageIndicator = pagerIndicatorView;
        this.firstDivider = view2;
        this.secondDivider = view3;
        this.thirdDivider = view4;
        this.fourthDivider = view5;
        this.searchInput = textInputEditText;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.includedItem = includedItemBinding;
        this.socialButtons = socialButtonsBaseBinding;
        this.productInfoAction = productInfoActionBinding;
        this.productInfoSlices = productInfoSlicesBinding;
        this.filterLayout = linearLayoutCompat;
        this.contentLayout = constraintLayout;
        this.productList = recyclerView;
        this.categoryLayout = textInputLayout;
        this.searchLayout = textInputLayout2;
        this.titleLabel = textView;
        this.subtitleLabel = textView2;
        this.priceLabel = textView3;
        this.quantityLabel = textView4;
        this.totalLabel = textView5;
        this.descriptionLabel = textView6;
        this.firstLabel = textView7;
        this.secondLabel = textView8;
        this.thirdLabel = textView9;
        this.fourthLabel = textView10;
        this.fifthLabel = textView11;
        // The same views under the names of ActivityProductInfoBinding.
        this.errorLayout = linearLayoutCompat;
        this.productContent = constraintLayout;
        // Chained assignments give one object several base names, so productShimmer and shimmer
        // are the same binding. Replacing a view means updating every name in its chain.
        this.shimmer = this.productShimmer = productInfoSlicesBinding;
        this.menuShimmer = this.addOnsShimmer = productInfoActionBinding;
        this.quantity = this.quantityPanel = socialButtonsBaseBinding;
        this.bulkOrderLayout = this.bulkOrderBanner = this.bulkOrderMessage = includedItemBinding;
        this.carousel = productCarouselPagerView;
        this.carouselIndicator = pagerIndicatorView;
        // The carousel and its page indicator are also stored as productImage and
        // productImageCard, so code that uses the image names acts on the carousel.
        this.productImage = productCarouselPagerView;
        this.productImageCard = pagerIndicatorView;
        this.titleView = this.productName = textView8;
        this.descriptionView = this.productDescription = textView6;
        this.priceView = this.tvPrice = this.priceText = this.productPrice = textView2;
        this.productPriceLabel = textView;
        this.addOnsHeader = this.addOnsTitle = textView5;
        this.slicesLabel = this.notesTitle = textView10;
        this.remarksTitle = textView7;
        this.cartCountView = textView11;
        this.addOnsList = recyclerView;
        this.addOnsContainer = this.addOnsDivider = view3;
        this.slicesDivider = this.notesDivider = view4;
        this.remarksDivider = view5;
        this.slicesDropdown = this.notesInput = autoCompleteTextView;
        this.slicesLayout = this.notesContainer = textInputLayout;
        this.remarksContainer = textInputLayout2;
        this.notesView = this.remarksInput = textInputEditText;
        // updateCartButton and addToCartButton are the same MaterialButton, which is addButton
        // here.
        this.updateCartButton = this.addToCartButton = materialButton;
        // Not every view gets a base name. view2, secondaryButton, imageView2, imageView3,
        // textView3, textView4 and textView9 are reachable only through this class's fields.
        this.backButton = imageView;
    }

    public abstract void setCategory(ProductAddOnsListener productAddOnsListener);

    public abstract void setViewModel(ProductListViewModel productListViewModel);

    /** The listener variable under the name ProductInfoActivity sets it by. */
    public void setActivity(ProductAddOnsListener productAddOnsListener) {
        // Forwards to the abstract setCategory, so both names set the same variable.
        setCategory(productAddOnsListener);
    }
}
