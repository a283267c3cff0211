/*
 * Binds the product list screen. Views and three included layouts are resolved into a twenty-slot
 * array, and then a view model's ProductListState LiveData and a ProductActions listener drive
 * them. Setters and change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots those bits, reads the state, shows or hides the back button, picks the placeholder
 * image, title and error text, passes the listener down to two included bindings and then flushes
 * all three. Back button clicks return through PositionClickListener to onPositionClicked, which
 * calls the listener, and a lifecycle owner set here is copied to the included bindings.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.data.models.products.ProductListContent;
import com.valtelin.pizza.presentation.ui.product.lists.viewmodel.ProductListViewModel;

import app.interaction.PositionClickListener;
import app.products.ProductActions;
import app.products.state.ProductListState;

public final class ProductListBinding4 extends app.databinding.ProductListBinding3
        implements app.interaction.PositionClickListener.Callback {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray sViewsWithIds;
    public final app.interaction.PositionClickListener clickCallback;

    static {
        // Slot 1 (the RelativeLayout) holds the toolbar-search include at slot 7, and slot 2 (the
        // ConstraintLayout) holds the delivery-address and shimmer includes at slots 8 and 9; 20
        // is the total slot count.
        sIncludes.setIncludes(1, new String[]{"include_toolbar_search"}, new int[]{7},
                new int[]{com.valtelin.pizza.R.layout.include_toolbar_search});
        sIncludes.setIncludes(2, new String[]{"include_delivery_address", "include_product_list_shimmer"},
                new int[]{8, 9},
                new int[]{com.valtelin.pizza.R.layout.include_delivery_address,
                        com.valtelin.pizza.R.layout.include_product_list_shimmer});
        // Views found by id fill slots 10 to 19; each index must match the cast used for it in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtelin.pizza.R.id.appBarLayout, 10);
        sViewsWithIds.put(com.valtelin.pizza.R.id.toolbar, 11);
        sViewsWithIds.put(com.valtelin.pizza.R.id.imgArrowBack, 12);
        sViewsWithIds.put(com.valtelin.pizza.R.id.swipeRefresh, 13);
        sViewsWithIds.put(com.valtelin.pizza.R.id.contentMarginRight, 14);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tilProductCategories, 15);
        sViewsWithIds.put(com.valtelin.pizza.R.id.actProductCategories, 16);
        sViewsWithIds.put(com.valtelin.pizza.R.id.lineDivider1, 17);
        sViewsWithIds.put(com.valtelin.pizza.R.id.rvProductLists, 18);
        sViewsWithIds.put(com.valtelin.pizza.R.id.llProductListDefault, 19);
    }

    public ProductListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ProductListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // Each cast must match the view type at that slot; a wrong index fails with
        // ClassCastException during construction.
        super(bindingComponent, root
                , (android.widget.AutoCompleteTextView) bindings[16]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (app.databinding.SummaryItemBinding) bindings[8]
                , (app.databinding.BaseBottomBarBinding) bindings[9]
                , (app.databinding.ImageTitleBinding) bindings[7]
                , (android.view.View) bindings[17]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // Tags on the bound views and containers are cleared after mapping, and setRootTag then
        // stores this binding on the root.
        this.backButton.setTag(null);
        this.secondImage.setTag(null);
        // Links the three included bindings to this one, so their rebind requests go through this
        // binding.
        setContainedBinding(this.filterBinding);
        setContainedBinding(this.sortBinding);
        setContainedBinding(this.emptyStateBinding);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[2]).setTag(null);
        this.titleText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // Callback id 1 identifies the back button; it must exist before the first pass, which
        // attaches it under flag 0x40.
        clickCallback = new app.interaction.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter that runs during the pass sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        app.products.ProductActions listener = this.listener;
        ProductListViewModel viewModel = this.viewModel;
        // 0x50 is listener (0x10) or invalidate all (0x40), and 0x68 is state (0x8), viewModel
        // (0x20) or invalidate all. After setViewModel alone the flags are 0x20: 0x20 & 0x68 is
        // 0x20, so the state is reread, while 0x20 & 0x50 is 0, so the listener is not pushed
        // again.
        long listenerDirtyFlags = dirtyFlags & 0x50L;
        long stateDirtyFlags = dirtyFlags & 0x68L;
        app.products.state.ProductListState productListState = null;

        if (stateDirtyFlags != 0L) {
            androidx.lifecycle.MutableLiveData<app.products.state.ProductListState> viewModelProductListState;
            if (viewModel != null) {
                viewModelProductListState = viewModel.getProductListState();
            } else {
                viewModelProductListState = null;
            }
            // Registers the LiveData in local field 3, replacing any earlier one; its later
            // changes arrive in onFieldChange case 3, which sets 0x8. A null view model registers
            // null.
            updateLiveDataRegistration(3, viewModelProductListState);
            if (viewModelProductListState != null) {
                productListState = viewModelProductListState.getValue();
            }
        }
        // Only a full invalidation attaches the click callback; a later setListener needs no
        // reattach, because the callback reads this.listener at click time.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.backButton.setOnClickListener(this.clickCallback);
        }
        if (stateDirtyFlags != 0L && productListState != null) {
            View button = this.backButton;
            // non-null parameter checks of the inlined binding adapters
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "materialButton");
            // productListState is non-null here. The state views are left as they are while the
            // view model or its state LiveData has no value.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productListState, "productListState");
            boolean isFailure = productListState instanceof ProductListState.Failure;
            int countTextVisibility = 0;
            // 0 is View.VISIBLE and 8 is View.GONE, so the back button shows only for a Failure
            // state.
            button.setVisibility(isFailure ? 0 : 8);

            ImageView secondImage = this.secondImage;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(secondImage, "imageView");
            boolean isSuccess = productListState instanceof ProductListState.Success;
            // A Success with null data or no products gets the empty image and a Failure gets the
            // error image; a Success with products, or any other state, leaves the image as it
            // was.
            if (isSuccess) {
                ProductListContent data = ((ProductListState.Success) productListState).data.getData();
                if (data == null || data.getProduct().isEmpty()) {
                    secondImage.setImageResource(com.valtelin.pizza.R.drawable.ic_hourglass_empty);
                }
            } else if (isFailure) {
                secondImage.setImageResource(com.valtelin.pizza.R.drawable.image_error_encountered);
            }

            TextView titleText = this.titleText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(titleText, "textView");
            SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
            // The title follows the same cases: the Success message when there is nothing to show,
            // the Failure message on error, and otherwise it is left untouched.
            if (isSuccess) {
                ProductListState.Success success = (ProductListState.Success) productListState;
                ProductListContent data = success.data.getData();
                if (data == null || data.getProduct().isEmpty()) {
                    titleBuilder.append(success.data.getMessage());
                    titleText.setText(titleBuilder, TextView.BufferType.SPANNABLE);
                }
            } else if (isFailure) {
                titleBuilder.append(((ProductListState.Failure) productListState).message);
                titleText.setText(titleBuilder, TextView.BufferType.SPANNABLE);
            }

            TextView countText = this.countText;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(countText, "textView");
            SpannableStringBuilder countBuilder = new SpannableStringBuilder();
            // Only a Failure shows the count line, with a fixed error string; every other state
            // sets its visibility to 8, so a Success, for example, hides it.
            if (isFailure) {
                countBuilder.append(countText.getContext().getString(com.valtelin.pizza.R.string.error_unable_to_load_products));
                countText.setText(countBuilder, TextView.BufferType.SPANNABLE);
            } else {
                countTextVisibility = 8;
            }
            countText.setVisibility(countTextVisibility);
        }
        // The listener goes to two of the included bindings; the third receives nothing here.
        if (listenerDirtyFlags != 0L) {
            filterBinding.setItem(listener);
            emptyStateBinding.setData(listener);
        }
        // Runs each included binding on every pass, whatever flags were set, so their own pending
        // changes are flushed along with this one.
        executeBindingsOn(emptyStateBinding);
        executeBindingsOn(filterBinding);
        executeBindingsOn(sortBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has any flag set or any of the three included bindings does.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (filterBinding.hasPendingBindings()) {
            return true;
        }
        if (sortBinding.hasPendingBindings()) {
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough: it falls inside both masks, so the next pass rebinds the
            // state, the listener and the click callback; the included bindings are invalidated as
            // well.
            mDirtyFlags = 0x40L;
        }
        emptyStateBinding.invalidateAll();
        filterBinding.invalidateAll();
        sortBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setListener(app.products.ProductActions Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Bit 0x10 selects the listener block; 13 is the same id that setVariable routes to
            // this setter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(ProductListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 makes the next pass fetch the state LiveData from the new view model and
            // register it again; 30 matches setVariable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Copied to the included bindings so their LiveData observation follows the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        filterBinding.setLifecycleOwner(lifecycleOwner);
        sortBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 to 2 are the included bindings and 3 is the
        // state LiveData; a true return makes the base schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBinding((app.databinding.ImageTitleBinding) object, fieldId);
            case 1 :
                return onChangeBinding((app.databinding.SummaryItemBinding) object, fieldId);
            case 2 :
                return onChangeBinding((app.databinding.BaseBottomBarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelProductListState((LiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for "all properties"
    private boolean onChangeBinding(app.databinding.ImageTitleBinding Binding, int fieldId) {
        // Any other field id returns false, so no flag is set and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinding(app.databinding.SummaryItemBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBinding(app.databinding.BaseBottomBarBinding Binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProductListState(LiveData ViewModelProductListState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onPositionClicked(int callbackArg_0) {
        // The listener is read once into a local, so the null check and the call see the same
        // object; with no listener the click does nothing.
        app.products.ProductActions listener = this.listener;
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onBackClicked();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyStateBinding
        flag 1 (0x2L): filterBinding
        flag 2 (0x4L): sortBinding
        flag 3 (0x8L): viewModel.productListState
        flag 4 (0x10L): listener
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 13 and 30 route to the setters; a value of the wrong type throws ClassCastException,
        // and any other id returns false.
        if (variableId == 13) {
            setListener((app.products.ProductActions) variable);
            return true;
        }
        if (variableId == 30) {
            setViewModel((ProductListViewModel) variable);
            return true;
        }
        return false;
    }
}
