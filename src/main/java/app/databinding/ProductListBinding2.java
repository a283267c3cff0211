/*
 * Concrete binding for a product layout that shows prices from the view model's product state,
 * wires three buttons to a listener and drives four included bindings. Setters and change
 * callbacks set dirty bits: 0x1, 0x2, 0x4 and 0x8 for the four includes, 0x10 for the product
 * state LiveData, 0x20 category, 0x40 view model and 0x80 full rebind. executeBindings clears the
 * bits under the lock, reloads the state when 0x10, 0x40 or 0x80 is set, and reattaches listeners
 * only on 0x80. It then runs each include's bindings. Clicks arrive in onPositionClicked by
 * listener id and call the category listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.product.lists.viewmodel.ProductListViewModel;
import com.valtelin.pizza.presentation.ui.widgets.carousel.PagerIndicatorView;
import com.valtelin.pizza.presentation.ui.widgets.carousel.ProductCarouselPagerView;

import app.interaction.PositionClickListener;
import formatting.PriceFormatter;
import app.product.addons.ProductAddOnsListener;
import app.products.state.ProductState;

public final class ProductListBinding2 extends ProductListBinding implements PositionClickListener.Callback {
  // The base's views under the names this class binds them by.
  private final MaterialButton incrementButton;
  private final ImageView decrementButton;
  private final ImageView priceView;
  private final TextView discountView;
  private final TextView totalView;
  private final TextView quantityView;
  private final ConstraintLayout descriptionView;
  private final SocialButtonsBaseBinding quantityInclude;
  private final CardTitleBinding bulkOrderInclude;
  private final ShimmerBinding6 shimmerInclude;
  private final MenuCategoryShimmerBinding actionInclude;

  /**
   * The size 38 matches the array size passed to mapBindings; valid indices are 0–37.
   */
  public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(38);

  public static final SparseIntArray viewIdMap;

  static {
    String[] includedLayouts = new String[] {"include_product_info_quantity", "include_bulk_order_message", "shimmer_product_info"};
        // The three layouts sit inside the view at slot 2 and go to slots 10, 11 and 12, which the
        // constructor casts to SocialButtonsBaseBinding, CardTitleBinding and ShimmerBinding6.
        includes.setIncludes(2, includedLayouts, new int[] {10, 11, 12}, new int[] {R.layout.include_product_info_quantity, R.layout.include_bulk_order_message, R.layout.shimmer_product_info});
    // The action shimmer include sits inside the view at slot 4 and lands in slot 13, cast to
    // MenuCategoryShimmerBinding.
    includes.setIncludes(4, new String[] {"shimmer_product_info_action"}, new int[] {13}, new int[] {R.layout.shimmer_product_info_action});
    viewIdMap = new SparseIntArray();
    // Views found by id take slots 14 to 37, after the tagged views in 1 to 9 and the includes in
    // 10 to 13.
    viewIdMap.put(R.id.appBarLayout, 14);
    viewIdMap.put(R.id.toolbar, 15);
    viewIdMap.put(R.id.imgArrowBack, 16);
    viewIdMap.put(R.id.tvShoppingCartBadge, 17);
    viewIdMap.put(R.id.nsvContainer, 18);
    viewIdMap.put(R.id.carousel, 19);
    viewIdMap.put(R.id.carouselIndicator, 20);
    viewIdMap.put(R.id.tvProductInfoName, 21);
    viewIdMap.put(R.id.tvProductInfoDescription, 22);
    viewIdMap.put(R.id.tvProductInfoQuantity, 23);
    viewIdMap.put(R.id.dividerLine1, 24);
    viewIdMap.put(R.id.tvProductInfoAddOn, 25);
    viewIdMap.put(R.id.rvAddOns, 26);
    viewIdMap.put(R.id.dividerLine2, 27);
    viewIdMap.put(R.id.tvProductInfoSlices, 28);
    viewIdMap.put(R.id.tilProductInfoSlices, 29);
    viewIdMap.put(R.id.actProductInfoSlices, 30);
    viewIdMap.put(R.id.dividerLine3, 31);
    viewIdMap.put(R.id.tilSpecialInstructions, 32);
    viewIdMap.put(R.id.etSpecialInstructions, 33);
    viewIdMap.put(R.id.dividerLine, 34);
    viewIdMap.put(R.id.tvAmountLabel, 35);
    viewIdMap.put(R.id.tvAmountValue, 36);
    viewIdMap.put(R.id.llProductListDefault, 37);
  }
  /**
   * -1 keeps hasPendingBindings true until the constructor's invalidateAll replaces it with 0x80.
   */
  public long mDirtyFlags = -1L;

  /**
   * Ids passed to onPositionClicked are addClickListener 3, incrementClickListener 2 and
   * decrementClickListener 1. For example, a tap on secondaryButton, which gets addClickListener,
   * calls category.onBack().
   */
  public final PositionClickListener addClickListener;

  public final PositionClickListener decrementClickListener;

  public final PositionClickListener incrementClickListener;

  public ProductListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, includes, viewIdMap));
  }

  // Receives the views mapped once from the layout.
  private ProductListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order must follow the base constructor's parameter order, and each cast assumes the
    // layout puts that view type at that slot.
    super(bindingComponent, root,(AutoCompleteTextView)bindings[30],(MaterialButton)bindings[5],(MaterialButton)bindings[9],(ProductCarouselPagerView)bindings[19],(PagerIndicatorView)bindings[20],(View)bindings[34],(View)bindings[24],(View)bindings[27],(View)bindings[31],(TextInputEditText)bindings[33],(ImageView)bindings[16],(ImageView)bindings[6],(ImageView)bindings[1],(CardTitleBinding)bindings[11],(SocialButtonsBaseBinding)bindings[10],(MenuCategoryShimmerBinding)bindings[13],(ShimmerBinding6)bindings[12],(LinearLayoutCompat)bindings[37],(ConstraintLayout)bindings[4],(RecyclerView)bindings[26],(TextInputLayout)bindings[29],(TextInputLayout)bindings[32],(TextView)bindings[35],(TextView)bindings[36],(TextView)bindings[7],(TextView)bindings[8],(TextView)bindings[25],(TextView)bindings[22],(TextView)bindings[3],(TextView)bindings[21],(TextView)bindings[23],(TextView)bindings[28],(TextView)bindings[17]
);
    // The private aliases point at the base's views, so the tag clearing and listener wiring below
    // act on the same instances.
    this.incrementButton = this.addButton;
    this.decrementButton = this.thirdImage;
    this.priceView = this.secondImage;
    this.discountView = this.priceLabel;
    this.totalView = this.quantityLabel;
    this.quantityView = this.firstLabel;
    this.descriptionView = this.contentLayout;
    this.quantityInclude = this.socialButtons;
    this.bulkOrderInclude = this.includedItem;
    this.shimmerInclude = this.productInfoSlices;
    this.actionInclude = this.productInfoAction;
    incrementButton.setTag(null);
    secondaryButton.setTag(null);
    priceView.setTag(null);
    decrementButton.setTag(null);
        // Each include is linked as a child of this binding only when the layout produced it.
        if (quantityInclude != null) {
            setContainedBinding(quantityInclude);
}
        if (bulkOrderInclude != null) {
            setContainedBinding(bulkOrderInclude);
}
        if (shimmerInclude != null) {
            setContainedBinding(shimmerInclude);
}
        if (actionInclude != null) {
            setContainedBinding(actionInclude);
}
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[2]).setTag(null);
    descriptionView.setTag(null);
    discountView.setTag(null);
    totalView.setTag(null);
    quantityView.setTag(null);
    // Registers this binding on the root under the dataBinding tag key.
    root.setTag(R.id.dataBinding,this);
    addClickListener = new PositionClickListener(this, 3);
    decrementClickListener = new PositionClickListener(this, 1);
    incrementClickListener = new PositionClickListener(this, 2);
    // Sets 0x80 and invalidates every include, so the first pass wires listeners and binds prices.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Bits are read and cleared together under the lock; a setter running during the pass adds
    // bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductListViewModel viewModel = this.viewModel;
    androidx.lifecycle.MutableLiveData<ProductState> viewModelProductInfoState = null;
    ProductState productInfoStateD = null;
    // 0xd0 is 0x80, 0x40 or 0x10. For example, setViewModel alone gives 0x40, and 0x40 & 0xd0 is
    // non-zero, so the state is refetched and re-registered while the 0x80 listener block is
    // skipped.
    if ((dirtyFlags & 0xd0L) != 0) {
      if (viewModel != null) {
        viewModelProductInfoState = viewModel.getProductInfoState();
      }
      // Local field id 4 must match case 4 in onFieldChange; this runs even when the state is null.
      updateLiveDataRegistration(4, viewModelProductInfoState);
      // A null view model or LiveData leaves productInfoStateD null, and that null is handed to
      // the price formatters below.
      if (viewModelProductInfoState != null) {
        productInfoStateD = viewModelProductInfoState.getValue();
      }
    }
    // Listeners are set only on a full rebind. They read category at click time, so setCategory's
    // 0x20 bit triggers no work here.
    if ((dirtyFlags & 0x80L) != 0) {
      this.incrementButton.setOnClickListener(incrementClickListener);
      this.secondaryButton.setOnClickListener(addClickListener);
      this.decrementButton.setOnClickListener(decrementClickListener);
      PriceFormatter.bindView(this.quantityView);
    }
    // Same 0xd0 test as above, so the prices always use the state read in this pass.
    if ((dirtyFlags & 0xd0L) != 0) {
      PriceFormatter.bindPrice(this.secondaryButton, productInfoStateD);
      PriceFormatter.bindRegularPrice(this.priceView, productInfoStateD);
      PriceFormatter.bindDiscountPrice(this.discountView, productInfoStateD);
      PriceFormatter.bindTotalPrice(this.totalView, productInfoStateD);
    }
    // Includes run after this binding's own views, once per pass regardless of which bits were
    // set.
    executeBindingsOn(this.quantityInclude);
    executeBindingsOn(this.bulkOrderInclude);
    executeBindingsOn(this.shimmerInclude);
    executeBindingsOn(this.actionInclude);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Any include with pending work keeps this binding pending as well.
    if (quantityInclude.hasPendingBindings()) {
            return true;
        }
    if (bulkOrderInclude.hasPendingBindings()) {
            return true;
        }
    if (shimmerInclude.hasPendingBindings()) {
            return true;
        }
    if (actionInclude.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 128 is 0x80, which both executeBindings blocks test.
      mDirtyFlags = 128;
    }
    quantityInclude.invalidateAll();
    bulkOrderInclude.invalidateAll();
    shimmerInclude.invalidateAll();
    actionInclude.invalidateAll();
    requestRebind();
}

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBulkOrderInclude((CardTitleBinding) object, fieldId);
      case 1 :
        return onChangeQuantityInclude((SocialButtonsBaseBinding) object, fieldId);
      case 2 :
        return onChangeActionInclude((MenuCategoryShimmerBinding) object, fieldId);
      case 3 :
        return onChangeShimmerInclude((ShimmerBinding6) object, fieldId);
      case 4 :
        // Field id 4 is the slot the product state LiveData is registered under in
        // executeBindings.
        return onChangeViewModelProductInfoState((LiveData<ProductState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBulkOrderInclude(CardTitleBinding BulkOrderInclude,
      int bulkOrderIncludeFieldId) {
    // Field id 0 is the whole-object change id; any other field id is ignored and reported as no
    // change.
    if (bulkOrderIncludeFieldId == 0) {
      synchronized(this) {
        // Bits 0x1 to 0x8 only make this binding pending; no block in executeBindings tests them.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeQuantityInclude(SocialButtonsBaseBinding QuantityInclude,
      int quantityIncludeFieldId) {
    if (quantityIncludeFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeActionInclude(MenuCategoryShimmerBinding ActionInclude,
      int actionIncludeFieldId) {
    if (actionIncludeFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeShimmerInclude(ShimmerBinding6 ShimmerInclude,
      int shimmerIncludeFieldId) {
    if (shimmerIncludeFieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelProductInfoState(LiveData<ProductState> ViewModel,
      int viewModelFieldId) {
    if (viewModelFieldId == 0) {
      synchronized(this) {
        // 0x10 falls inside 0xd0, so a new LiveData value re-reads the state and rebinds the
        // prices on the next pass.
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner goes to this binding and to each include; LiveData registered through
    // updateLiveDataRegistration is observed only while an owner is set.
    super.setLifecycleOwner(lifecycleOwner);
    quantityInclude.setLifecycleOwner(lifecycleOwner);
    bulkOrderInclude.setLifecycleOwner(lifecycleOwner);
    shimmerInclude.setLifecycleOwner(lifecycleOwner);
    actionInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setCategory(@Nullable ProductAddOnsListener category) {
    this.category = category;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    // 13 is the variable id setVariable routes to setCategory, and 30 likewise for setViewModel.
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable ProductListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }

  @Override
  public final void onPositionClicked(int value) {
    // Unknown ids fall through the switch and do nothing; each case re-reads category, so a null
    // listener skips the call.
    switch (value) {
      case 3: {
        ProductAddOnsListener category = this.category;

        if ((category != null)) {
          category.onBack();
        }
        break;
      }
      case 2: {
        ProductAddOnsListener category = this.category;

        if ((category != null)) {
          category.onDismiss();
        }
        break;
      }
      case 1: {
        ProductAddOnsListener category = this.category;

        if ((category != null)) {
          category.onConfirm();
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 13) {
      setCategory((ProductAddOnsListener) variable);
      return true;
    }
    if (variableId == 30) {
      setViewModel((ProductListViewModel) variable);
      return true;
    }
    // Ids other than 13 and 30 return false, telling the caller the variable is not part of this
    // layout.
    return false;
  }
}
