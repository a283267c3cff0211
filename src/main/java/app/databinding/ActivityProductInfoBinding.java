/*
 * Declares the product info screen's views as plain fields on an abstract ViewDataBinding, so the
 * screen's code compiles against these names. The fields are public and not final because a
 * subclass assigns them after this constructor runs; any that it leaves unassigned stay null.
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
import com.valtelin.pizza.presentation.ui.widgets.carousel.PagerIndicatorView;
import com.valtelin.pizza.presentation.ui.widgets.carousel.ProductCarouselPagerView;

/**
 * The views of activity_product_info under the names the product info screen and its observers
 * use (ProductInfoActivity, ProductInfoObserver2, QuantityClickListener, DialogClickListener).
 * ProductListBinding, which the mapper's classes extend, points each name at the view it binds.
 */
public abstract class ActivityProductInfoBinding extends ViewDataBinding {
    public LinearLayoutCompat errorLayout;
    public ConstraintLayout productContent;
    /**
     * Declarations with two or three names create separate fields; whether those fields reach the
     * same view depends on what the subclass assigns to each.
     */
    public ShimmerBinding6 shimmer, productShimmer;
    public MenuCategoryShimmerBinding menuShimmer, addOnsShimmer;
    public SocialButtonsBaseBinding quantity, quantityPanel;
    public CardTitleBinding bulkOrderLayout, bulkOrderBanner, bulkOrderMessage;
    public ProductCarouselPagerView carousel;
    public PagerIndicatorView carouselIndicator;
    public View productImage, productImageCard;
    public TextView titleView, productName, descriptionView, productDescription;
    public TextView priceView, tvPrice, priceText, productPrice, productPriceLabel;
    public TextView addOnsHeader, addOnsTitle, slicesLabel, notesTitle, remarksTitle, cartCountView;
    public RecyclerView addOnsList;
    public View addOnsContainer, addOnsDivider, slicesDivider, notesDivider, remarksDivider;
    /**
     * These two are typed as AutoCompleteTextView, so the screen can attach dropdown adapters to
     * them.
     */
    public AutoCompleteTextView slicesDropdown, notesInput;
    public TextInputLayout slicesLayout, notesContainer, remarksContainer;
    public TextInputEditText notesView, remarksInput;
    public MaterialButton updateCartButton, addToCartButton;
    public ImageView backButton;

    /**
     * Passes the arguments straight to ViewDataBinding and sets none of the view fields itself.
     */
    public ActivityProductInfoBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
