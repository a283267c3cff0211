/*
 * Binds the product detail screen. It wires three click callbacks to a ProductAddOnsListener and
 * passes the view model's current product state to PriceFormatter helpers for a button, an image
 * and two text views. It also drives four included layouts as child bindings. Setters and LiveData
 * changes set bits in mDirtyFlags and request a rebind; executeBindings then reads and clears the
 * bits and updates only the groups whose bits are set. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the four includes, so parent and children
 * stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.product.lists.viewmodel.ProductListViewModel;
import com.valtelin.pizza.presentation.ui.widgets.carousel.PagerIndicatorView;
import com.valtelin.pizza.presentation.ui.widgets.carousel.ProductCarouselPagerView;

import app.product.addons.ProductAddOnsListener;
import formatting.PriceFormatter;
import app.interaction.PositionClickListener;
import app.products.state.ProductState;

public final class ProductDetailBinding extends ProductListBinding implements PositionClickListener.Callback {
    // The base's views under the names this class binds them by.
    private final MaterialButton dismissButton;
    private final MaterialButton confirmButton;
    private final ImageView statusImage;
    private final ImageView backButton;
    private final ConstraintLayout actionContainer;
    private final TextView quantityText;
    private final TextView totalText;
    private final TextView shimmerText;
    private final CardTitleBinding cardTitleBinding;
    private final SocialButtonsBaseBinding socialButtonsBinding;
    private final MenuCategoryShimmerBinding menuCategoryShimmerBinding;
    private final ShimmerBinding6 shimmerBinding;


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Three click listeners, each created once in the constructor with its own position (1, 2 or
     * 3), which onPositionClicked switches on.
     */
    public final PositionClickListener mCallback10;
    public final PositionClickListener mCallback11;
    public final PositionClickListener mCallback9;
    /**
     * Bits 0x1 to 0x8 mark changes in the four includes, 0x10 the product-state LiveData, 0x20
     * setCategory, 0x40 setViewModel, and 0x80 a full rebind; the initial -1 is replaced by
     * invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // View slot 2 contains three included layouts bound into slots 10, 11 and 12, and slot 4
        // contains one bound into slot 13; the name, slot and layout arrays must line up index by
        // index.
        sIncludes.setIncludes(2, 
                new String[] {"include_product_info_quantity", "include_bulk_order_message", "shimmer_product_info"}, 
                new int[] {10, 11, 12}, 
                new int[] {R.layout.include_product_info_quantity, R.layout.include_bulk_order_message, R.layout.shimmer_product_info});
        sIncludes.setIncludes(4, 
                new String[] {"shimmer_product_info_action"}, 
                new int[] {13}, 
                new int[] {R.layout.shimmer_product_info_action});
        // Views with an id but no binding expression take slots 14 to 37 of the 38-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.imgArrowBack, 16);
        sViewsWithIds.put(R.id.tvShoppingCartBadge, 17);
        sViewsWithIds.put(R.id.nsvContainer, 18);
        sViewsWithIds.put(R.id.carousel, 19);
        sViewsWithIds.put(R.id.carouselIndicator, 20);
        sViewsWithIds.put(R.id.tvProductInfoName, 21);
        sViewsWithIds.put(R.id.tvProductInfoDescription, 22);
        sViewsWithIds.put(R.id.tvProductInfoQuantity, 23);
        sViewsWithIds.put(R.id.dividerLine1, 24);
        sViewsWithIds.put(R.id.tvProductInfoAddOn, 25);
        sViewsWithIds.put(R.id.rvAddOns, 26);
        sViewsWithIds.put(R.id.dividerLine2, 27);
        sViewsWithIds.put(R.id.tvProductInfoSlices, 28);
        sViewsWithIds.put(R.id.tilProductInfoSlices, 29);
        sViewsWithIds.put(R.id.actProductInfoSlices, 30);
        sViewsWithIds.put(R.id.dividerLine3, 31);
        sViewsWithIds.put(R.id.tilSpecialInstructions, 32);
        sViewsWithIds.put(R.id.etSpecialInstructions, 33);
        sViewsWithIds.put(R.id.dividerLine, 34);
        sViewsWithIds.put(R.id.tvAmountLabel, 35);
        sViewsWithIds.put(R.id.tvAmountValue, 36);
        sViewsWithIds.put(R.id.llProductListDefault, 37);
    }

    
    public ProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ProductDetailBinding(DataBindingComponent bindingComponent, View root0
            , Object[] bindings) {
        // Each cast takes one slot from the bindings array in the base constructor's parameter
        // order; changing a slot number here binds the wrong view or throws ClassCastException.
        super(bindingComponent, root0
            , (AutoCompleteTextView) bindings[30]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[9]
            , (ProductCarouselPagerView) bindings[19]
            , (PagerIndicatorView) bindings[20]
            , (View) bindings[34]
            , (View) bindings[24]
            , (View) bindings[27]
            , (View) bindings[31]
            , (TextInputEditText) bindings[33]
            , (ImageView) bindings[16]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (CardTitleBinding) bindings[11]
            , (SocialButtonsBaseBinding) bindings[10]
            , (MenuCategoryShimmerBinding) bindings[13]
            , (ShimmerBinding6) bindings[12]
            , (LinearLayoutCompat) bindings[37]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[26]
            , (TextInputLayout) bindings[29]
            , (TextInputLayout) bindings[32]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[25]
            , (TextView) bindings[22]
            , (TextView) bindings[3]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[28]
            , (TextView) bindings[17]
            );
        this.dismissButton = this.addButton;
        this.confirmButton = this.secondaryButton;
        this.statusImage = this.secondImage;
        this.backButton = this.thirdImage;
        this.actionContainer = this.contentLayout;
        this.quantityText = this.priceLabel;
        this.totalText = this.quantityLabel;
        this.shimmerText = this.firstLabel;
        this.cardTitleBinding = this.includedItem;
        this.socialButtonsBinding = this.socialButtons;
        this.menuCategoryShimmerBinding = this.productInfoAction;
        this.shimmerBinding = this.productInfoSlices;
        this.dismissButton.setTag(null);
        this.confirmButton.setTag(null);
        this.statusImage.setTag(null);
        this.backButton.setTag(null);
        // Registers the includes as children, so their changes reach onFieldChange at slots 0 to 3.
        setContainedBinding(this.cardTitleBinding);
        setContainedBinding(this.socialButtonsBinding);
        setContainedBinding(this.menuCategoryShimmerBinding);
        setContainedBinding(this.shimmerBinding);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        this.actionContainer.setTag(null);
        this.quantityText.setTag(null);
        this.totalText.setTag(null);
        this.shimmerText.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find it from the view later.
        root0.setTag(R.id.dataBinding, this);
        // Positions 1, 2 and 3 select back, dismiss and confirm in onPositionClicked; the
        // listeners are set on the views only inside executeBindings.
        this.mCallback11 = new PositionClickListener(this, 1);
        this.mCallback9 = new PositionClickListener(this, 2);
        this.mCallback10 = new PositionClickListener(this, 3);
        // Called after every field is assigned, because invalidateAll calls into each of the four
        // includes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces all earlier bits; 0x80 lies inside the 0xd0 mask, so a
                // full rebind also reloads the product state.
                mDirtyFlags = 0x80L;
        }
        // Each include is marked fully dirty as well, so the executeBindingsOn calls at the end of
        // the next pass redraw them.
        socialButtonsBinding.invalidateAll();
        cardTitleBinding.invalidateAll();
        shimmerBinding.invalidateAll();
        menuCategoryShimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock and the includes outside it; the
        // first include with pending work makes the whole tree pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (socialButtonsBinding.hasPendingBindings()) {
            return true;
        }
        if (cardTitleBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        if (menuCategoryShimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are the four includes and slot 4 is the LiveData registered by
        // updateLiveDataRegistration; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardTitle((CardTitleBinding) object, fieldId);
            case 1 :
                return onChangeSocialButtons((SocialButtonsBaseBinding) object, fieldId);
            case 2 :
                return onChangeMenuCategoryShimmer((MenuCategoryShimmerBinding) object, fieldId);
            case 3 :
                return onChangeShimmer((ShimmerBinding6) object, fieldId);
            case 4 :
                return onChangeViewModelProductInfoState((LiveData<ProductState>) object, fieldId);
        }
        return false;
    }
    // Field id 0 stands for a change of the whole observed object.
    private boolean onChangeCardTitle(CardTitleBinding CardTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the framework request a rebind for this change; any other field
            // id leaves the flags alone.
            return true;
        }
        return false;
    }
    private boolean onChangeSocialButtons(SocialButtonsBaseBinding SocialButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuCategoryShimmer(MenuCategoryShimmerBinding MenuCategoryShimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmer(ShimmerBinding6 Shimmer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductInfoState(LiveData<ProductState> ViewModelProductInfoState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 lies inside the 0xd0 mask, so a new product state is read again and
                    // bound on the next pass.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner to each include lets their own LiveData observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        socialButtonsBinding.setLifecycleOwner(lifecycleOwner);
        cardTitleBinding.setLifecycleOwner(lifecycleOwner);
        shimmerBinding.setLifecycleOwner(lifecycleOwner);
        menuCategoryShimmerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductListViewModel viewModel = this.viewModel;
        ProductState viewModelProductInfoStateGetValue1 = null;

        // 0xd0: full rebind, view model or its product state changed
        if ((dirtyFlags & 0xd0L) != 0) {
            // With a null view model the LiveData stays null, so the registration in slot 4 is
            // dropped and the helpers below receive a null state.
            MutableLiveData<ProductState> viewModelProductInfoState = null;
            if (viewModel != null) {
                viewModelProductInfoState = viewModel.getProductInfoState();
            }
            // Registering in slot 4 sends later value changes of this LiveData to onFieldChange
            // case 4. Example: setViewModel sets 0x40 and the pass reads the state; when the view
            // model posts a new state, bit 0x10 is set and the pass repeats.
            updateLiveDataRegistration(4, viewModelProductInfoState);
            if (viewModelProductInfoState != null) {
                viewModelProductInfoStateGetValue1 = viewModelProductInfoState.getValue();
            }
        }
        // Listeners and the shimmer text are set only on a full rebind, because the three
        // callbacks are fixed once the constructor has run.
        if ((dirtyFlags & 0x80L) != 0) {
            this.dismissButton.setOnClickListener(mCallback9);
            this.confirmButton.setOnClickListener(mCallback10);
            this.backButton.setOnClickListener(mCallback11);
            PriceFormatter.bindShimmer(this.shimmerText);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The same state value, which is null until a view model with a state is set, goes to
            // all four helpers.
            PriceFormatter.bindPrice(this.confirmButton, viewModelProductInfoStateGetValue1);
            PriceFormatter.bindName(this.statusImage, viewModelProductInfoStateGetValue1);
            PriceFormatter.bindQuantity(this.quantityText, viewModelProductInfoStateGetValue1);
            PriceFormatter.bindTotal(this.totalText, viewModelProductInfoStateGetValue1);
        }
        // The includes are executed on every pass whatever bits were set, so their own dirty flags
        // decide what they redraw; bits 0x1 to 0x8 and 0x20 are not tested here.
        executeBindingsOn(socialButtonsBinding);
        executeBindingsOn(cardTitleBinding);
        executeBindingsOn(shimmerBinding);
        executeBindingsOn(menuCategoryShimmerBinding);
    }

    // Forwards clicks of the bound views to the category listener.
    @Override
    public final void onPositionClicked(int position) {
        // Position 2 is the dismiss button, 3 the confirm button and 1 the back button, matching
        // the listeners set in executeBindings; each call is skipped while no category listener is
        // set.
        switch(position) {
            case 2: {
                ProductAddOnsListener category = this.category;
                boolean categoryJavaLangObjectNull = false;
                categoryJavaLangObjectNull = (category) != (null);
                if (categoryJavaLangObjectNull) {
                    category.onDismiss();
                }
                break;
            }
            case 3: {
                ProductAddOnsListener category = this.category;
                boolean categoryJavaLangObjectNull = false;
                categoryJavaLangObjectNull = (category) != (null);
                if (categoryJavaLangObjectNull) {
                    category.onConfirm();
                }
                break;
            }
            case 1: {
                ProductAddOnsListener category = this.category;
                boolean categoryJavaLangObjectNull = false;
                categoryJavaLangObjectNull = (category) != (null);
                if (categoryJavaLangObjectNull) {
                    category.onBack();
                }
                break;
            }
        }
    }

    @Override
    public final void setCategory(ProductAddOnsListener Category) {
        // The listener is read at click time in onPositionClicked, so no view work in
        // executeBindings depends on bit 0x20.
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 13 and 30 are the ids that setVariable routes to setCategory and setViewModel.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(ProductListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x40 lies inside the 0xd0 mask, so the next pass fetches the new view model's
            // product-state LiveData and moves the slot 4 registration to it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The casts throw ClassCastException for a value of the wrong type; unknown ids return
        // false.
        if (variableId == 13) {
            setCategory((ProductAddOnsListener) variable);
            return true;
        }
        if (variableId == 30) {
            setViewModel((ProductListViewModel) variable);
            return true;
        }
        return false;
    }
}
