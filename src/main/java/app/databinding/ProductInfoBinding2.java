/*
 * Binds a product detail screen laid out in 38 slots, four of which hold included bindings. The
 * view model's productInfoState LiveData is the only data source: its value goes to four
 * PriceFormatter bind calls. Three PositionClickListener instances feed onPositionClicked, which
 * calls the category listener. Setters, LiveData changes and include changes OR bits into
 * mDirtyFlags under the binding's lock, and executeBindings snapshots and clears those bits before
 * choosing its branches. The four includes follow this binding through invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.product.lists.viewmodel.ProductListViewModel;
import com.valtelin.pizza.presentation.ui.widgets.carousel.PagerIndicatorView;
import com.valtelin.pizza.presentation.ui.widgets.carousel.ProductCarouselPagerView;
import formatting.PriceFormatter;
import app.interaction.PositionClickListener;
import app.product.addons.ProductAddOnsListener;
import app.products.state.ProductState;

public final class ProductInfoBinding2 extends ProductListBinding implements PositionClickListener.Callback
{
    // The base's views under the names this class binds them by.
    private final MaterialButton cartButton;
    private final MaterialButton addressButton;
    private final ImageView priceView;
    private final ImageView dropdownView;
    private final ConstraintLayout quantityView;
    private final TextView productNameView;
    private final TextView productDescriptionView;
    private final TextView addOnsList;
    /**
     * These are the four includes, each created by mapBindings in its own slot from 10 to 13 and
     * linked as contained in the constructor.
     */
    private final SocialButtonsBaseBinding productInfoQuantityBinding;
    private final CardTitleBinding bulkOrderMessageBinding;
    private final ShimmerBinding6 shimmerProductInfoBinding;
    private final MenuCategoryShimmerBinding shimmerProductInfoActionBinding;

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with id 3, which onPositionClicked turns into
     * category.onBack(), and attached to its button only on a full pass.
     */
    public final PositionClickListener addressClickListener;
    public final PositionClickListener cartClickListener;
    public final PositionClickListener dropdownClickListener;
    /**
     * Bits 0x1, 0x2, 0x4 and 0x8 are the includes from onFieldChange cases 0 to 3. 0x10 is the
     * productInfoState LiveData, 0x20 is category, 0x40 is viewModel and 0x80 is a full pass from
     * invalidateAll.
     */
    public long mDirtyFlags;
    
    static {
        // Capacity 38 matches the count given to mapBindings below. Slots run 0 to 37, with includes at 10
        // to 13 and id-mapped views at 14 to 37.
        sIncludes = new IncludedLayouts(38);
        // The three includes sit under slot 2 and fill slots 10, 11 and 12 in the order of the
        // name and layout arrays, so all three arrays must keep the same order.
        final String[] includes0 = { "include_product_info_quantity", "include_bulk_order_message", "shimmer_product_info" };
        ProductInfoBinding2.sIncludes.setIncludes(2, includes0, new int[] { 10, 11, 12 }, new int[] { R.layout.include_product_info_quantity, R.layout.include_bulk_order_message, R.layout.shimmer_product_info });
        final String[] includes2 = { "shimmer_product_info_action" };
        // The fourth include sits under slot 4, the ConstraintLayout the superclass receives, and
        // fills slot 13.
        ProductInfoBinding2.sIncludes.setIncludes(4, includes2, new int[] { 13 }, new int[] { R.layout.shimmer_product_info_action });
        (sViewsWithIds = new SparseIntArray()).put(R.id.appBarLayout, 14);
        ProductInfoBinding2.sViewsWithIds.put(R.id.toolbar, 15);
        ProductInfoBinding2.sViewsWithIds.put(R.id.imgArrowBack, 16);
        ProductInfoBinding2.sViewsWithIds.put(R.id.tvShoppingCartBadge, 17);
        ProductInfoBinding2.sViewsWithIds.put(R.id.nsvContainer, 18);
        ProductInfoBinding2.sViewsWithIds.put(R.id.carousel, 19);
        ProductInfoBinding2.sViewsWithIds.put(R.id.carouselIndicator, 20);
        ProductInfoBinding2.sViewsWithIds.put(R.id.tvProductInfoName, 21);
        ProductInfoBinding2.sViewsWithIds.put(R.id.tvProductInfoDescription, 22);
        ProductInfoBinding2.sViewsWithIds.put(R.id.tvProductInfoQuantity, 23);
        ProductInfoBinding2.sViewsWithIds.put(R.id.dividerLine1, 24);
        ProductInfoBinding2.sViewsWithIds.put(R.id.tvProductInfoAddOn, 25);
        ProductInfoBinding2.sViewsWithIds.put(R.id.rvAddOns, 26);
        ProductInfoBinding2.sViewsWithIds.put(R.id.dividerLine2, 27);
        ProductInfoBinding2.sViewsWithIds.put(R.id.tvProductInfoSlices, 28);
        ProductInfoBinding2.sViewsWithIds.put(R.id.tilProductInfoSlices, 29);
        ProductInfoBinding2.sViewsWithIds.put(R.id.actProductInfoSlices, 30);
        ProductInfoBinding2.sViewsWithIds.put(R.id.dividerLine3, 31);
        ProductInfoBinding2.sViewsWithIds.put(R.id.tilSpecialInstructions, 32);
        ProductInfoBinding2.sViewsWithIds.put(R.id.etSpecialInstructions, 33);
        ProductInfoBinding2.sViewsWithIds.put(R.id.dividerLine, 34);
        ProductInfoBinding2.sViewsWithIds.put(R.id.tvAmountLabel, 35);
        ProductInfoBinding2.sViewsWithIds.put(R.id.tvAmountValue, 36);
        ProductInfoBinding2.sViewsWithIds.put(R.id.llProductListDefault, 37);
    }
    
    public ProductInfoBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the inflated tree once and returns the 38-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, ProductInfoBinding2.sIncludes, ProductInfoBinding2.sViewsWithIds));
    }
    
    // Takes the views mapped once from the layout.
    private ProductInfoBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each cast pairs a slot with a superclass parameter by position. A wrong index either
        // throws ClassCastException here or, when the types happen to match, silently binds a
        // different view.
        super(bindingComponent, root, (AutoCompleteTextView)bindings[30], (MaterialButton)bindings[5], (MaterialButton)bindings[9], (ProductCarouselPagerView)bindings[19], (PagerIndicatorView)bindings[20], (View)bindings[34], (View)bindings[24], (View)bindings[27], (View)bindings[31], (TextInputEditText)bindings[33], (ImageView)bindings[16], (ImageView)bindings[6], (ImageView)bindings[1], (CardTitleBinding)bindings[11], (SocialButtonsBaseBinding)bindings[10], (MenuCategoryShimmerBinding)bindings[13], (ShimmerBinding6)bindings[12], (LinearLayoutCompat)bindings[37], (ConstraintLayout)bindings[4], (RecyclerView)bindings[26], (TextInputLayout)bindings[29], (TextInputLayout)bindings[32], (TextView)bindings[35], (TextView)bindings[36], (TextView)bindings[7], (TextView)bindings[8], (TextView)bindings[25], (TextView)bindings[22], (TextView)bindings[3], (TextView)bindings[21], (TextView)bindings[23], (TextView)bindings[28], (TextView)bindings[17]);
        // These aliases read superclass fields, so they must run after super() returns. Each alias
        // then points at the same object as its superclass field.
        this.cartButton = this.addButton;
        this.addressButton = this.secondaryButton;
        this.priceView = this.secondImage;
        this.dropdownView = this.thirdImage;
        this.quantityView = this.contentLayout;
        this.productNameView = this.priceLabel;
        this.productDescriptionView = this.quantityLabel;
        this.addOnsList = this.firstLabel;
        this.productInfoQuantityBinding = this.socialButtons;
        this.bulkOrderMessageBinding = this.includedItem;
        this.shimmerProductInfoBinding = this.productInfoSlices;
        this.shimmerProductInfoActionBinding = this.productInfoAction;
        // All bits stay set until invalidateAll at the end replaces them with 0x80.
        this.mDirtyFlags = -1L;
        // The app bar, toolbar and scroll view are cast into locals only, so the binding keeps no
        // reference to them.
        final AppBarLayout appBarLayout = (AppBarLayout)bindings[14];
        final MaterialToolbar toolbar = (MaterialToolbar)bindings[15];
        final NestedScrollView scrollView = (NestedScrollView)bindings[18];
        this.cartButton.setTag(null);
        this.addressButton.setTag(null);
        this.priceView.setTag(null);
        this.dropdownView.setTag(null);
        // Each include is linked as contained so that its rebind requests go through this binding.
        final ViewDataBinding bulkOrderMessageBinding = this.bulkOrderMessageBinding;
        if (bulkOrderMessageBinding != null) {
            setContainedBinding(bulkOrderMessageBinding);
        }
        final ViewDataBinding productInfoQuantityBinding = this.productInfoQuantityBinding;
        if (productInfoQuantityBinding != null) {
            setContainedBinding(productInfoQuantityBinding);
        }
        final ViewDataBinding shimmerProductInfoActionBinding = this.shimmerProductInfoActionBinding;
        if (shimmerProductInfoActionBinding != null) {
            setContainedBinding(shimmerProductInfoActionBinding);
        }
        final ViewDataBinding shimmerProductInfoBinding = this.shimmerProductInfoBinding;
        if (shimmerProductInfoBinding != null) {
            setContainedBinding(shimmerProductInfoBinding);
        }
        ((CoordinatorLayout)bindings[0]).setTag(null);
        ((ConstraintLayout)bindings[2]).setTag(null);
        this.quantityView.setTag(null);
        this.productNameView.setTag(null);
        this.productDescriptionView.setTag(null);
        this.addOnsList.setTag(null);
        // The keyed R.id.dataBinding tag lets code that holds only the root view find this
        // binding.
        root.setTag(R.id.dataBinding, this);
        // Ids 3, 1 and 2 are the values onPositionClicked switches on, so changing one here means
        // changing its case there.
        this.addressClickListener = new PositionClickListener(this, 3);
        this.dropdownClickListener = new PositionClickListener(this, 1);
        this.cartClickListener = new PositionClickListener(this, 2);
        // Runs after the listeners exist, so the full pass it schedules attaches non-null
        // listeners.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits and triggers a later pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ProductListViewModel viewModel = this.viewModel;
        // 0xD0 is 0x80 | 0x40 | 0x10, so the state views rebind on a full pass, a new view model
        // or a LiveData change. For example, setViewModel alone leaves 0x40, which gives n = 0x40
        // and skips the listener branch.
        final long n = mDirtyFlags & 0xD0L;
        ProductState d = null;
        if (n != 0L) {
            final androidx.lifecycle.MutableLiveData<ProductState> productInfoState;
            // With no view model, productInfoState and d both stay null.
            if (viewModel != null) {
                productInfoState = viewModel.getProductInfoState();
            }
            else {
                productInfoState = null;
            }
            // Called even with null when viewModel is null. Id 4 must stay equal to case 4 in onFieldChange,
            // which sets bit 0x10.
            this.updateLiveDataRegistration(4, productInfoState);
            if (productInfoState != null) {
                // d is null while the LiveData holds no value yet.
                d = productInfoState.getValue();
            }
        }
        // Only on a full pass (0x80), so listeners and the add-ons list are set up after invalidateAll() and
        // never on a viewModel change alone.
        if ((mDirtyFlags & 0x80L) != 0x0L) {
            this.addressButton.setOnClickListener(this.addressClickListener);
            this.cartButton.setOnClickListener(this.cartClickListener);
            this.dropdownView.setOnClickListener(this.dropdownClickListener);
            PriceFormatter.initAddOnsList(this.addOnsList);
        }
        if (n != 0L) {
            // All four calls receive d even when it is null, so handling a missing state is left
            // to PriceFormatter.
            PriceFormatter.bindAddressButton(this.addressButton, d);
            PriceFormatter.bindPrice(this.priceView, d);
            PriceFormatter.bindProductName(this.productNameView, d);
            PriceFormatter.bindProductDescription(this.productDescriptionView, d);
        }
        // The includes are executed on every pass, whatever bits were set. Bits 0x1 to 0x8 select
        // no branch above and only cause the pass itself.
        executeBindingsOn(this.productInfoQuantityBinding);
        executeBindingsOn(this.bulkOrderMessageBinding);
        executeBindingsOn(this.shimmerProductInfoBinding);
        executeBindingsOn(this.shimmerProductInfoActionBinding);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The own flags are read under the lock, then each include is checked in order, stopping
        // at the first one that reports pending work.
        if (this.productInfoQuantityBinding.hasPendingBindings()) {
            return true;
        }
        if (this.bulkOrderMessageBinding.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerProductInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerProductInfoActionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits rather than OR-ing them in, since 0x80 already covers every
            // branch in executeBindings.
            this.mDirtyFlags = 128L;
        }
        // Each include gets its own full pass before the rebind request, so one invalidateAll
        // refreshes the whole tree.
        this.productInfoQuantityBinding.invalidateAll();
        this.bulkOrderMessageBinding.invalidateAll();
        this.shimmerProductInfoBinding.invalidateAll();
        this.shimmerProductInfoActionBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 4: {
                final LiveData data = (LiveData)o;
                // Only a change reported with id 0 sets a bit and returns true, which asks the
                // framework for a rebind. Any other id returns false.
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            // Cases 3 down to 0 map the includes to bits 0x8 down to 0x1, and each cast checks
            // that the local field id still belongs to the expected include type.
            case 3: {
                final ShimmerBinding6 shimmerBinding = (ShimmerBinding6)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final MenuCategoryShimmerBinding shimmerActionBinding = (MenuCategoryShimmerBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final SocialButtonsBaseBinding quantityBinding = (SocialButtonsBaseBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 0: {
                final CardTitleBinding bulkOrderBinding = (CardTitleBinding)o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
    }
    
    @Override
    public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so LiveData observed inside them follows this screen's
        // lifecycle.
        this.productInfoQuantityBinding.setLifecycleOwner(lifecycleOwner);
        this.bulkOrderMessageBinding.setLifecycleOwner(lifecycleOwner);
        this.shimmerProductInfoBinding.setLifecycleOwner(lifecycleOwner);
        this.shimmerProductInfoActionBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public final void setCategory(final ProductAddOnsListener category) {
        this.category = category;
        synchronized (this) {
            // 0x20 lies outside 0xD0 and 0x80, so executeBindings binds nothing for it. The click handler reads
            // category at click time instead.
            this.mDirtyFlags |= 0x20L;
        }
        // Property id 13 matches the id that setVariable routes to setCategory.
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }
    
    @Override
    public final void setViewModel(final ProductListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 lies inside 0xD0, so the next executeBindings re-reads productInfoState from the new model.
            this.mDirtyFlags |= 0x40L;
        }
        // Property id 30 matches the id that setVariable routes to setViewModel.
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }
    
    @Override
    public final void onPositionClicked(final int n) {
        // dropdownClickListener carries 1, which reaches onConfirm. cartClickListener's 2 reaches
        // onDismiss and addressClickListener's 3 reaches onBack. A null category or any other id
        // does nothing.
        if (n != 1) {
            if (n != 2) {
                if (n == 3) {
                    final ProductAddOnsListener category = this.category;
                    if (category != null) {
                        category.onBack();
                    }
                }
            }
            else {
                final ProductAddOnsListener category2 = this.category;
                if (category2 != null) {
                    category2.onDismiss();
                }
            }
        }
        else {
            final ProductAddOnsListener category3 = this.category;
            if (category3 != null) {
                category3.onConfirm();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 13 and 30 are the two variables this binding holds. Any other id returns false and
        // stores nothing.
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
