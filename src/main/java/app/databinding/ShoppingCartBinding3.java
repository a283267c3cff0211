/*
 * Binds the shopping cart screen, including four included layouts, two buttons, an icon and two
 * text views. The view model's uiState LiveData decides what is shown. On Error, clearButton, the
 * error image, the state's message and a fixed error text appear. On Success with no cart items,
 * the cart icon and an empty-cart label appear. Setters and LiveData callbacks OR bits into
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits under the lock, then
 * runs each included binding's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach the included bindings.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartItems;
import com.valtelin.pizza.presentation.ui.checkout.shoppingcart.viewmodel.ShoppingCartViewModel;

import cart.ShoppingCartState;
import kotlin.jvm.internal.Intrinsics;
import app.interaction.PositionClickListener;
import app.shoppingcart2.ShoppingCartListener;

import java.util.List;

public final class ShoppingCartBinding3 extends ShoppingCartBinding2 implements PositionClickListener.Callback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so every bit is set, until invalidateAll() in the constructor replaces it with 0x80.
     */
    public long mDirtyFlags = -1L;
    /**
     * mCallback2 is attached to checkoutButton and mCallback1 to clearButton; onPositionClicked
     * branches on the numbers 2 and 1 given here.
     */
    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback1;

    static {
        // Each setIncludes call names the hosting slot first, then the layout names, target slots
        // and layout ids in matching order.
        String[] iArray = {"include_delivery_address"};
        int[] num = {9};
        int[] num2 = {com.valtelin.pizza.R.layout.include_delivery_address};
        // 33 is the total slot count, the same size passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // Slot 1 hosts include_delivery_address at slot 9, and slot 2 hosts shimmer_shopping_cart
        // at slot 10; slot 7 below hosts two layouts at slots 11 and 12.
        sIncludes.setIncludes(1, iArray, num, num2);
        String[] iArray6 = {"shimmer_shopping_cart"};
        int[] num6 = {10};
        int[] num7 = {com.valtelin.pizza.R.layout.shimmer_shopping_cart};
        sIncludes.setIncludes(2, iArray6, num6, num7);
        String[] iArray9 = {"include_bulk_order_message", "shimmer_shopping_cart_checkout"};
        int[] num9 = {11, 12};
        int[] num10 = {com.valtelin.pizza.R.layout.include_bulk_order_message, com.valtelin.pizza.R.layout.shimmer_shopping_cart_checkout};
        sIncludes.setIncludes(7, iArray9, num9, num10);
        // Slots 13 to 32 are views found by id; together with slots 0 to 12 they fill the 33-slot
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtelin.pizza.R.id.appBarLayout, 13);
        sViewsWithIds.put(com.valtelin.pizza.R.id.toolbar, 14);
        sViewsWithIds.put(com.valtelin.pizza.R.id.imgArrowBack, 15);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvToolbarTitle, 16);
        sViewsWithIds.put(com.valtelin.pizza.R.id.swipeRefresh, 17);
        sViewsWithIds.put(com.valtelin.pizza.R.id.nsvContainer, 18);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvItemsCount, 19);
        sViewsWithIds.put(com.valtelin.pizza.R.id.rvCartItems, 20);
        sViewsWithIds.put(com.valtelin.pizza.R.id.dividerLine1, 21);
        sViewsWithIds.put(com.valtelin.pizza.R.id.cbxAddCutlery, 22);
        sViewsWithIds.put(com.valtelin.pizza.R.id.llShoppingCartDefault, 23);
        sViewsWithIds.put(com.valtelin.pizza.R.id.dividerLine2, 24);
        sViewsWithIds.put(com.valtelin.pizza.R.id.clDiscount, 25);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvTotalLessSeniorPwdDiscountLabel, 26);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvTotalLessSeniorPwdDiscountValue, 27);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvTotalLessVatExemptLabel, 28);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvTotalLessVatExemptValue, 29);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvAmountDueLabel, 30);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvAmountDueValue, 31);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvMinimumPurchaseLabel, 32);
    }

    public ShoppingCartBinding3(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    private ShoppingCartBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // Slots 9 to 12 are the included bindings, typed by their base classes; slots 0 to 2, 13,
        // 14, 16, 18 and 24 are not passed on.
        super(
                dataBindingComponent,
                view,
                (MaterialButton)objectArray[8],
                (MaterialButton)objectArray[6],
                (MaterialCheckBox)objectArray[22],
                (ConstraintLayout)objectArray[25],
                (ConstraintLayout)objectArray[7],
                (View)objectArray[21],
                (ImageView)objectArray[15],
                (ImageView)objectArray[3],
                (CardTitleBinding)objectArray[11],
                (IncludedHeaderBinding)objectArray[12],
                (SummaryItemBinding)objectArray[9],
                (ShimmerSearchBinding)objectArray[10],
                (LinearLayoutCompat)objectArray[23],
                (RecyclerView)objectArray[20],
                (SwipeRefreshLayout)objectArray[17],
                (TextView)objectArray[30],
                (TextView)objectArray[31],
                (TextView)objectArray[4],
                (TextView)objectArray[5],
                (TextView)objectArray[19],
                (TextView)objectArray[32],
                (TextView)objectArray[26],
                (TextView)objectArray[27],
                (TextView)objectArray[28],
                (TextView)objectArray[29]);
        // These tags were only needed while mapBindings located the views.
        this.checkoutButton.setTag(null);
        this.clearButton.setTag(null);
        this.emptyContainer.setTag(null);
        this.rightIcon.setTag(null);
        // Link the included layouts to this binding
        if (this.summaryItem != null) {
            setContainedBinding(this.summaryItem);
        }
        if (this.headerItem != null) {
            setContainedBinding(this.headerItem);
        }
        if (this.footerItem != null) {
            setContainedBinding(this.footerItem);
        }
        if (this.placeholderItem != null) {
            setContainedBinding(this.placeholderItem);
        }
        ((CoordinatorLayout)objectArray[0]).setTag(null);
        ((ConstraintLayout)objectArray[1]).setTag(null);
        ((ConstraintLayout)objectArray[2]).setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        // Lets ViewDataBinding.getBinding find this binding from its root view.
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        // Sets 0x80 and invalidates all four included bindings, so the first pass attaches the
        // listeners and binds every child.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ShoppingCartListener shoppingCartListener;
        ShoppingCartState shoppingCartState;
        ShoppingCartViewModel shoppingCartViewModel;
        boolean bl;
        List<ShoppingCartItems> cartItems = null;
        // Reading and zeroing the bits in one locked step keeps any change flagged during this
        // pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        shoppingCartListener = this.handler;
        // Example: after the constructor and setViewModel, the bits are 0x80 | 0x40 = 0xC0. 0xC0 &
        // 0xC8 is nonzero, so uiState is registered and drawn, and 0xC0 & 0xA0 hands the handler
        // to footerItem. A later uiState change sets only 0x8, which passes the 0xC8 checks but
        // not 0xA0.
        shoppingCartViewModel = this.viewModel;
        // 0x40: view model changed, 0x08: cart state changed, 0x80: full rebind
        if ((dirtyFlags & 0xC8L) != 0L) {
            MutableLiveData<ShoppingCartState> valueLiveData;
            if (shoppingCartViewModel != null) {
                valueLiveData = shoppingCartViewModel.getUiState();
            } else {
                valueLiveData = null;
            }
            // Observing uiState as field 3 makes its changes reach onFieldChange as n == 3, which sets 0x8.
            // With no view model, null is registered and the state stays null.
            this.updateLiveDataRegistration(3, valueLiveData);
            // A null value hides clearButton and errorText and leaves the icon and label
            // untouched.
            shoppingCartState = valueLiveData != null ? valueLiveData.getValue() : null;
        } else {
            shoppingCartState = null;
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // Only on a full rebind, since onPositionClicked reads handler when the click happens.
            this.checkoutButton.setOnClickListener(this.mCallback2);
            this.clearButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0xC8L) != 0L) {
            View materialButton = this.clearButton;
            Intrinsics.checkNotNullParameter(materialButton, "materialButton");
            boolean isError = shoppingCartState instanceof ShoppingCartState.Error;
            // 0 and 8 are View.VISIBLE and View.GONE. clearButton shows only while the state is
            // Error; any other state, null included, hides it.
            materialButton.setVisibility(isError ? 0 : 8);
            ImageView imageView = this.rightIcon;
            Intrinsics.checkNotNullParameter(imageView, "imageView");
            boolean isSuccess = shoppingCartState instanceof ShoppingCartState.Success;
            // Success with null data, null items or an empty list shows the cart icon, and Error
            // shows the error image. Success with items, any other state, or null leaves the
            // previous image.
            if (isSuccess) {
                ShoppingCartData data = ((ShoppingCartState.Success)shoppingCartState).response.getData();
                List<ShoppingCartItems> items = data != null ? data.getCart_items() : null;
                if (items == null || items.isEmpty()) {
                    imageView.setImageResource(com.valtelin.pizza.R.drawable.ic_shopping_cart);
                }
            } else if (isError) {
                imageView.setImageResource(com.valtelin.pizza.R.drawable.image_error_encountered);
            }
            TextView textView = this.priceText;
            Intrinsics.checkNotNullParameter(textView, "textView");
            TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
            SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
            // The same branches apply to the text: an empty Success writes the empty-cart label,
            // Error writes the state's message, and anything else leaves the old text. The builder
            // is new each pass, so nothing accumulates.
            if (isSuccess) {
                ShoppingCartData data = ((ShoppingCartState.Success)shoppingCartState).response.getData();
                if (data != null) {
                    cartItems = data.getCart_items();
                }
                if (cartItems == null || cartItems.isEmpty()) {
                    spanBuilder.append(textView.getContext().getString(com.valtelin.pizza.R.string.label_your_cart_is_empty));
                    textView.setText(spanBuilder, bufferType);
                }
            } else if (isError) {
                spanBuilder.append(((ShoppingCartState.Error)shoppingCartState).message);
                textView.setText(spanBuilder, bufferType);
            }
            TextView errorText = this.quantityText;
            Intrinsics.checkNotNullParameter(errorText, "textView");
            SpannableStringBuilder errorBuilder = new SpannableStringBuilder();
            // errorText gets the fixed error string and is shown only on Error; every other state
            // hides it and leaves its old text.
            if (isError) {
                errorBuilder.append(errorText.getContext().getString(com.valtelin.pizza.R.string.error_unable_to_load_cart_list));
                errorText.setText(errorBuilder, bufferType);
                bl = true;
            } else {
                bl = false;
            }
            errorText.setVisibility(bl ? 0 : 8);
        }
        // 0xA0 is a full rebind or setHandler, so footerItem gets the handler on the first pass
        // and whenever it is replaced.
        if ((dirtyFlags & 0xA0L) != 0L) {
            this.footerItem.setItem(shoppingCartListener);
        }
        // Runs each included binding's pending pass after this binding's own views are set,
        // including any work setItem just flagged on footerItem.
        executeBindingsOn(this.footerItem);
        executeBindingsOn(this.placeholderItem);
        executeBindingsOn(this.summaryItem);
        executeBindingsOn(this.headerItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        ShoppingCartBinding3 shoppingCartBinding3 = this;
        synchronized (shoppingCartBinding3) {
            // This binding's own bits are checked first; after that, pending work in any of the
            // four included bindings also counts.
            if (shoppingCartBinding3.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (shoppingCartBinding3.footerItem.hasPendingBindings()) {
            return true;
        }
        if (shoppingCartBinding3.placeholderItem.hasPendingBindings()) {
            return true;
        }
        if (shoppingCartBinding3.summaryItem.hasPendingBindings()) {
            return true;
        }
        return shoppingCartBinding3.headerItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        ShoppingCartBinding3 shoppingCartBinding3 = this;
        synchronized (shoppingCartBinding3) {
            // Overwrites the bits with 0x80 only, but 0x80 passes all three masks (0xC8, 0x80,
            // 0xA0), so every section still runs.
            shoppingCartBinding3.mDirtyFlags = 128L;
        }
        shoppingCartBinding3.footerItem.invalidateAll();
        shoppingCartBinding3.placeholderItem.invalidateAll();
        shoppingCartBinding3.summaryItem.invalidateAll();
        shoppingCartBinding3.headerItem.invalidateAll();
        shoppingCartBinding3.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        boolean bl2 = false;
        long flag;
        // Maps local field ids 0 to 4 to bits 0x1, 0x2, 0x4, 0x8 and 0x10; other ids return false
        // at once. In this class, executeBindings registers id 3, uiState.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                flag = 2L;
                break;
            }
            case 0: {
                flag = 1L;
                break;
            }
            case 3: {
                flag = 8L;
                break;
            }
            case 4: {
                flag = 0x10L;
                break;
            }
            case 2: {
                flag = 4L;
            }
        }
        // Only a change reported with property id 0 marks the binding dirty and returns true,
        // which makes the library schedule a rebind.
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= flag;
                bl2 = true;
            }
        }
        return bl2;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner to the four included bindings lets their LiveData observations use the
        // same lifecycle as this binding.
        this.footerItem.setLifecycleOwner(lifecycleOwner);
        this.placeholderItem.setLifecycleOwner(lifecycleOwner);
        this.summaryItem.setLifecycleOwner(lifecycleOwner);
        this.headerItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setHandler(ShoppingCartListener shoppingCartListener) {
        this.handler = shoppingCartListener;
        ShoppingCartBinding3 shoppingCartBinding3 = this;
        synchronized (shoppingCartBinding3) {
            shoppingCartBinding3.mDirtyFlags |= 0x20L;
        }
        // Id 13 is the one setVariable maps to the handler.
        shoppingCartBinding3.notifyPropertyChanged(13);
        shoppingCartBinding3.requestRebind();
    }

    @Override
    public final void setViewModel(ShoppingCartViewModel shoppingCartViewModel) {
        this.viewModel = shoppingCartViewModel;
        ShoppingCartBinding3 shoppingCartBinding3 = this;
        synchronized (shoppingCartBinding3) {
            shoppingCartBinding3.mDirtyFlags |= 0x40L;
        }
        // Id 30 is the one setVariable maps to the view model; bit 0x40 makes the next pass
        // register the new uiState in place of the old one.
        shoppingCartBinding3.notifyPropertyChanged(30);
        shoppingCartBinding3.requestRebind();
    }

    @Override
    public final void onPositionClicked(int n) {
        ShoppingCartListener shoppingCartListener;
        block6: {
            block5: {
                // 1 comes from clearButton and calls refreshCart. 2 comes from checkoutButton and
                // calls onCartCleared. Other numbers, or a null handler, do nothing.
                if (n == 1) break block5;
                if (n != 2) break block6;
                shoppingCartListener = this.handler;
                if (shoppingCartListener != null) {
                    shoppingCartListener.onCartCleared();
                }
                break block6;
            }
            shoppingCartListener = this.handler;
            if (shoppingCartListener != null) {
                shoppingCartListener.refreshCart();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, and a value of the wrong type throws ClassCastException.
        if (variableId == 13) {
            setHandler((ShoppingCartListener) variable);
            return true;
        }
        if (variableId == 30) {
            setViewModel((ShoppingCartViewModel) variable);
            return true;
        }
        return false;
    }
}
