/*
 * Binds the delivery address screen, with 24 view slots and one included delivery address layout,
 * and a single CartListener variable stored by setProductInfo. executeBindings attaches a click
 * listener to the add button on a full rebind. It hands the CartListener to the include when the
 * listener or the whole layout is dirty, and then always runs the include's own pass. A click
 * calls refresh on the current CartListener, if there is one. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to the include, so parent and child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.cart.CartListener;
import app.interaction.PositionClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class DeliveryAddressBinding4 extends ProductInfoBinding implements PositionClickListener.Callback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the included layout reported a change, 0x2 that the CartListener was set, and
     * 0x4 a full rebind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created once in the constructor, with this binding as the callback and source id 1, so every
     * click goes through this one instance.
     */
    public final PositionClickListener mCallback1;

    static {
        // 24 binding slots; the include_delivery_address layout inside view 1 goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, new String[] {"include_delivery_address"}
            , new int[] {3}
            , new int[] {com.valtelin.pizza.R.layout.include_delivery_address});
        // Maps view ids to slots 4 to 23; slots 0 to 2 are the root, the inner constraint layout
        // and the add button, which are found by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtelin.pizza.R.id.appBarLayout, 4);
        sViewsWithIds.put(com.valtelin.pizza.R.id.toolbar, 5);
        sViewsWithIds.put(com.valtelin.pizza.R.id.imgArrowBack, 6);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvToolbarTitle, 7);
        sViewsWithIds.put(com.valtelin.pizza.R.id.nsvContainer, 8);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvDeliveryDetailsLabel, 9);
        sViewsWithIds.put(com.valtelin.pizza.R.id.cvDeliveryDetails, 10);
        sViewsWithIds.put(com.valtelin.pizza.R.id.rtlDeliveryDetails, 11);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvCustomerNameLabel, 12);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvCustomerName, 13);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvAddressNameLabel, 14);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvAddressName, 15);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvAddressLabel, 16);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvAddress, 17);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvMobileLabel, 18);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvMobile, 19);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvAddressDetailsLabel, 20);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvAddressDetails, 21);
        sViewsWithIds.put(com.valtelin.pizza.R.id.dividerLine1, 22);
        sViewsWithIds.put(com.valtelin.pizza.R.id.llContinue, 23);
    }

    public DeliveryAddressBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns a 24-element array, indexed as set up in
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private DeliveryAddressBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the add button, back arrow, included binding and six detail text
        // views by slot; the locals below only cast the other slots.
        super(bindingComponent, root, (MaterialButton) bindings[2], (ImageView) bindings[6], (SummaryItemBinding) bindings[3], (TextView) bindings[17], (TextView) bindings[21],
            (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[19]);
        AppBarLayout appBarLayout = (AppBarLayout) bindings[4];
        MaterialButton button = (MaterialButton) bindings[2];
        CardView deliveryDetailsCard = (CardView) bindings[10];
        View dividerLine = (View) bindings[22];
        ImageView arrowBack = (ImageView) bindings[6];
        SummaryItemBinding deliveryAddress = (SummaryItemBinding) bindings[3];
        LinearLayoutCompat continueLayout = (LinearLayoutCompat) bindings[23];
        NestedScrollView container = (NestedScrollView) bindings[8];
        LinearLayoutCompat deliveryDetailsLayout = (LinearLayoutCompat) bindings[11];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[5];
        TextView address = (TextView) bindings[17];
        TextView addressDetails = (TextView) bindings[21];
        TextView addressDetailsLabel = (TextView) bindings[20];
        TextView addressLabel = (TextView) bindings[16];
        TextView addressName = (TextView) bindings[15];
        TextView addressNameLabel = (TextView) bindings[14];
        TextView customerName = (TextView) bindings[13];
        TextView customerNameLabel = (TextView) bindings[12];
        TextView deliveryDetailsLabel = (TextView) bindings[9];
        TextView mobile = (TextView) bindings[19];
        TextView mobileLabel = (TextView) bindings[18];
        TextView toolbarTitle = (TextView) bindings[7];
        this.addButton.setTag(null);
        // Registers the include as contained, so the include's rebind requests are routed through
        // this parent.
        if (ratingSection != null) {
            setContainedBinding(ratingSection);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass attaches the listener and binds the include.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        ratingSection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can still be dirty after this binding's own flags are cleared, so it is
        // checked as well.
        if (ratingSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks the changed included binding as dirty
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRatingSection((app.databinding.SummaryItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRatingSection(app.databinding.SummaryItemBinding RatingSection, int fieldId) {
        // Only fieldId 0 counts; it sets bit 0x1, and returning true lets the library schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setProductInfo(CartListener ProductInfo) {
        this.mProductInfo = ProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included layout observes with the same lifecycle.
        ratingSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartListener productInfo = mProductInfo;
        // mCallback1 is final, so the listener is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addButton.setOnClickListener(mCallback1);
        }
        // Mask 0x6 covers a new CartListener (0x2) or a full rebind (0x4). Flags 0x2 give 0x2 &
        // 0x6 = 2, so the include gets the new item. Flags 0x1 alone give 0 and skip this step.
        if ((dirtyFlags & 0x6L) != 0) {

                ratingSection.setItem(productInfo);
        }
        // The include's pending bindings run on every pass, even when neither branch above ran.
        executeBindingsOn(ratingSection);
    }

    @Override
    public final void onPositionClicked(int sourceId) {
        // The field is read once into a local, so the null check and the call use the same value.
        CartListener productInfo = mProductInfo;
        // productInfo != null
        boolean productInfoJavaLangObjectNull = false;



        productInfoJavaLangObjectNull = (productInfo) != (null);
        if (productInfoJavaLangObjectNull) {






            // sourceId is not read; with no CartListener set, the click does nothing.
            productInfo.refresh();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 13 is accepted; the value is cast to CartListener, so a value of another type
        // throws ClassCastException.
        if (variableId == 13) {
            setProductInfo((CartListener) variable);
            return true;
        }
        return false;
    }
}
