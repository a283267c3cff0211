/*
 * Concrete binding for the menu screen. It maps the inflated tree into the base's views, embeds
 * three included bindings, and binds a presenter and a view model. executeBindings turns the view
 * model's category state into the error area: the button, error image, title and description are
 * shown, set or hidden depending on whether the state is a failure, a success with or without
 * categories, or neither. The presenter is handed to two of the includes, and all three includes
 * then run their own passes. A click on the button reaches the presenter through
 * onPositionClicked.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.interaction.PositionClickListener;
import app.categories.state.CategoryState;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.data.models.categories.CategoriesContent;
import com.valtelin.pizza.data.models.categories.CategoriesData;
import com.valtelin.pizza.presentation.ui.main.menu.viewmodel.MenuViewModel;

import java.util.List;

import app.menu.CategoriesHandler;
import kotlin.jvm.internal.Intrinsics;

public final class MenuFragmentBinding extends MenuBinding implements PositionClickListener.Callback
{


    /**
     * 14 slots; the static block records three includes across two parent layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray viewIndexMap;
    /**
     * Bits: 1 toolbar-search include, 2 category-shimmer include, 4 menu-state LiveData, 8
     * delivery-address include, 16 presenter, 32 view model, 64 full invalidation. The initial -1
     * sets them all for the first pass.
     */
    public long dirtyFlags = -1L;
    public final PositionClickListener clickListener;
    // The base's views and includes under the names this class binds them by.
    private final MaterialButton materialButton;
    private final TextView titleText;
    private final TextView descriptionText;
    private final SummaryItemBinding deliveryAddressInclude;
    private final ImageTitleBinding toolbarSearchInclude;
    private final QuantityPickerBinding categoryShimmerInclude;

    static {
        final String[] array = { "include_toolbar_search" };
        // The toolbar search include lives in the layout at slot 1, and its binding goes to slot
        // 7.
        MenuFragmentBinding.includedLayouts.setIncludes(1, array, new int[] { 7 }, new int[] { com.valtelin.pizza.R.layout.include_toolbar_search });
        final String[] array2 = { "include_delivery_address", "include_menu_category_shimmer" };
        // The layout at slot 2 holds two includes, delivery address at slot 8 and category shimmer
        // at slot 9, paired in order with their layouts.
        MenuFragmentBinding.includedLayouts.setIncludes(2, array2,
                new int[] { 8, 9 }, new int[] { com.valtelin.pizza.R.layout.include_delivery_address,
                com.valtelin.pizza.R.layout.include_menu_category_shimmer });
        viewIndexMap = new SparseIntArray();
        // Views without binding expressions, in slots 10 to 13.
        MenuFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.appBarLayout, 10);
        MenuFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.toolbar, 11);
        MenuFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.rvMenuList, 12);
        MenuFragmentBinding.viewIndexMap.put(com.valtelin.pizza.R.id.llCategoryDefault, 13);
    }

    public MenuFragmentBinding(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, MenuFragmentBinding.includedLayouts, MenuFragmentBinding.viewIndexMap));
    }

    private MenuFragmentBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Base argument order: button slot 6, image slot 3, includes 8, 7 and 9, the
        // default-category layout 13, the list 12, then the title and description text views in
        // slots 4 and 5.
        super(dataBindingComponent, view, (MaterialButton)array[6], (ImageView)array[3], (SummaryItemBinding)array[8], (ImageTitleBinding)array[7], (QuantityPickerBinding)array[9], (LinearLayoutCompat)array[13], (RecyclerView)array[12], (TextView)array[4], (TextView)array[5]);
        final AppBarLayout appBarLayout = (AppBarLayout)array[10];
        final MaterialToolbar materialToolbar = (MaterialToolbar)array[11];
        // The aliases must follow super, which sets the base fields they copy; the three includes
        // come from quantityControls, priceControls and totalControls in turn.
        this.materialButton = this.button;
        this.titleText = this.titleView;
        this.descriptionText = this.subtitleView;
        this.deliveryAddressInclude = this.quantityControls;
        this.toolbarSearchInclude = this.priceControls;
        this.categoryShimmerInclude = this.totalControls;
        // Clears the tags mapBindings used to locate the views this binding writes to.
        this.materialButton.setTag((Object)null);
        this.imageView.setTag((Object)null);
        // Each include is made a child binding only if it is present, so its rebind requests go
        // through this binding.
        final ViewDataBinding deliveryAddressInclude = this.deliveryAddressInclude;
        if (deliveryAddressInclude != null) {
            setContainedBinding(deliveryAddressInclude);
        }
        final ViewDataBinding toolbarSearchInclude = this.toolbarSearchInclude;
        if (toolbarSearchInclude != null) {
            setContainedBinding(toolbarSearchInclude);
        }
        final ViewDataBinding categoryShimmerInclude = this.categoryShimmerInclude;
        if (categoryShimmerInclude != null) {
            setContainedBinding(categoryShimmerInclude);
        }
        ((CoordinatorLayout)array[0]).setTag((Object)null);
        ((RelativeLayout)array[1]).setTag((Object)null);
        ((ConstraintLayout)array[2]).setTag((Object)null);
        this.titleText.setTag((Object)null);
        this.descriptionText.setTag((Object)null);
        view.setTag(com.valtelin.pizza.R.id.dataBinding, (Object)this);
        // Built before invalidateAll, because the pass that call requests attaches this listener.
        this.clickListener = new PositionClickListener(this, 1);
        // Runs last, because it invalidates the three includes assigned above.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock; bits set while this pass runs stay pending for
            // the next one.
            this.dirtyFlags = 0L;
        }
        final CategoriesHandler categoriesHandler = this.presenter;
        final MenuViewModel menuViewModel = this.viewModel;
        // 0x50 is bits 16 and 64: a new presenter or a full invalidation. 0x64 is bits 4, 32 and
        // 64: a state change, a new view model or a full invalidation. The include bits 1, 2 and 8
        // are in neither mask.
        final long presenterDirty = dirtyFlags & 0x50L;
        final long stateDirty = dirtyFlags & 0x64L;
        List<CategoriesData> category = null;
        CategoryState d;
        if (stateDirty != 0L) {
            MutableLiveData<CategoryState> categoriesLiveData;
            if (menuViewModel != null) {
                categoriesLiveData = menuViewModel.getMenuState();
            }
            else {
                categoriesLiveData = null;
            }
            // Observes the state LiveData in local field slot 2; a null argument drops the old
            // registration.
            this.updateLiveDataRegistration(2, categoriesLiveData);
            if (categoriesLiveData != null) {
                d = categoriesLiveData.getValue();
            }
            else {
                d = null;
            }
        }
        else {
            d = null;
        }
        // Bit 64 comes only from invalidateAll or the initial -1, so the click listener is
        // attached on full passes.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.materialButton.setOnClickListener(this.clickListener);
        }
        if (stateDirty != 0L) {
            final View button = this.materialButton;
            // Both checks throw on null. The state must be non-null whenever stateDirty is set,
            // which the first pass always is, so the view model and a state value must be in place
            // before bindings run.
            Intrinsics.checkNotNullParameter(button, "materialButton");
            Intrinsics.checkNotNullParameter(d, "categoriesState");
            // Example: a Failure state makes isFailure true, so the button and the description
            // become visible, the image shows the error sign, and the title shows the failure's
            // message.
            final boolean isFailure = d instanceof CategoryState.Failure;
            int visibility = 0;
            // 0 is VISIBLE and 8 is GONE, so the button shows only for a failure.
            button.setVisibility(isFailure ? 0 : 8);
            final ImageView errorImage = this.imageView;
            Intrinsics.checkNotNullParameter(errorImage, "imageView");
            // For any other state the image keeps whatever it last showed.
            if (isFailure) {
                errorImage.setImageResource(com.valtelin.pizza.R.drawable.ic_error_sign);
            }
            final TextView textTitle = this.titleText;
            Intrinsics.checkNotNullParameter(textTitle, "textView");
            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            String string;
            // Example: a Success whose category list is null or empty shows the no-categories
            // text, while a non-empty list hides the title.
            if (d instanceof CategoryState.Success) {
                final CategoriesContent data = ((CategoryState.Success)d).data.getData();
                if (data != null) {
                    category = data.getCategory();
                }
                if (category != null && !category.isEmpty()) {
                    textTitle.setVisibility(8);
                }
                else {
                    string = textTitle.getContext().getString(com.valtelin.pizza.R.string.error_no_categories_available);
                    spannableStringBuilder.append((CharSequence)string);
                    textTitle.setText((CharSequence)spannableStringBuilder, TextView.BufferType.SPANNABLE);
                    textTitle.setVisibility(0);
                }
            }
            else if (!isFailure) {
                // States that are neither Success nor Failure hide the title.
                textTitle.setVisibility(8);
            }
            else {
                // A failure shows its own message as the title text.
                textTitle.setText((CharSequence)spannableStringBuilder.append(string = ((CategoryState.Failure)d).message), TextView.BufferType.SPANNABLE);
                textTitle.setVisibility(0);
            }
            final TextView textDescription = this.descriptionText;
            Intrinsics.checkNotNullParameter(textDescription, "textView");
            final SpannableStringBuilder descriptionBuilder = new SpannableStringBuilder();
            // The description shows the fixed unable-to-load text only on failure; visibility
            // starts at 0 and becomes 8 in every other case.
            if (isFailure) {
                textDescription.setText((CharSequence)descriptionBuilder.append(textDescription.getContext().getString(com.valtelin.pizza.R.string.error_unable_to_load_menu_list)), TextView.BufferType.SPANNABLE);
            }
            else {
                visibility = 8;
            }
            textDescription.setVisibility(visibility);
        }
        if (presenterDirty != 0L) {
            // The delivery-address include takes the presenter as its item and the toolbar search
            // include takes it as its data; the category shimmer include gets no variable.
            this.deliveryAddressInclude.setItem(categoriesHandler);
            this.toolbarSearchInclude.setData(categoriesHandler);
        }
        // Each include's pending bindings run inside this pass, after the presenter has been
        // passed down.
        executeBindingsOn(this.toolbarSearchInclude);
        executeBindingsOn(this.deliveryAddressInclude);
        executeBindingsOn(this.categoryShimmerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
    	synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // A pending pass in any include also counts, since those passes are executed from here.
        if (this.toolbarSearchInclude.hasPendingBindings()) {
            return true;
        }
        if (this.deliveryAddressInclude.hasPendingBindings()) {
            return true;
        }
        if (this.categoryShimmerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
    	synchronized (this) {
            // Only bit 64 is set, but both masks include it, so the state and the presenter are
            // re-applied.
            this.dirtyFlags = 64L;
        }
        // All three includes are invalidated so they rebind in the same pass.
        this.toolbarSearchInclude.invalidateAll();
        this.deliveryAddressInclude.invalidateAll();
        this.categoryShimmerInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean b = false;
        // Local field ids: 0 toolbar search, 1 category shimmer, 2 state LiveData, 3 delivery
        // address, each mapped to its own dirty bit. Only fieldId 0, a whole-object change, marks
        // anything.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 3: {
                final SummaryItemBinding deliveryAddress = (SummaryItemBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        b = true;
                    }
                }
                break;
            }
            case 2: {
                final LiveData<?> liveData = (LiveData<?>)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        b = true;
                    }
                }
                break;
            }
            case 1: {
                final QuantityPickerBinding categoryShimmer = (QuantityPickerBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        b = true;
                    }
                }
                break;
            }
            case 0: {
                final ImageTitleBinding toolbarSearch = (ImageTitleBinding)object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        b = true;
                    }
                }
                break;
            }
        }
        return b;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so each include's LiveData observers follow the same lifecycle.
        this.toolbarSearchInclude.setLifecycleOwner(lifecycleOwner);
        this.deliveryAddressInclude.setLifecycleOwner(lifecycleOwner);
        this.categoryShimmerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void onPositionClicked(final int position) {
        // Ignores the position and calls openDeliveryAddressFragment on the presenter; with no
        // presenter set, the click does nothing.
        final CategoriesHandler presenter = this.presenter;
        if (presenter != null) {
            presenter.openDeliveryAddressFragment();
        }
    }

    @Override
    public void setPresenter(final CategoriesHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // Bit 16 makes the next pass hand the new presenter to two of the includes.
            this.dirtyFlags |= 0x10L;
        }
        // 13 is the id that setVariable routes here, so observers of that property are notified.
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }
    
    @Override
	public void setViewModel(MenuViewModel categoriesVM) {
    	this.viewModel = categoriesVM;
        synchronized (this) {
            // Bit 32 makes the next pass re-read and re-observe the view model's state.
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of the wrong type for 13 or 30 throws
        // ClassCastException.
        if (variableId == 13) {
            setPresenter((CategoriesHandler) variable);
            return true;
        }
        if (variableId == 30) {
            setViewModel((MenuViewModel) variable);
            return true;
        }
        return false;
    }
}
