/*
 * Binds an order-details screen, built from a ninety-slot view array, to an OrderActions model
 * whose onConfirm runs when the confirm button is clicked. The public constructor has mapBindings
 * fill the array using VIEW_INDEX_MAP. The private constructor passes the slots to the superclass,
 * resets tags, registers this binding on the root view and creates a PositionClickListener that
 * calls back into onPositionClicked. A long of dirty bits, guarded by synchronizing on this, links
 * the calls: invalidateAll and setModel set bits and request a rebind, executeBindings takes and
 * clears them, and hasPendingBindings reports whether any remain.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;

import app.interaction.PositionClickListener;
import app.orders.OrderActions;

/**
 * Acts as its own click callback, so the listener built in the constructor leads back to
 * onPositionClicked here.
 */
public final class OrderDetailsBinding extends OrderSummaryBinding implements PositionClickListener.Callback {
    // View id -> index in the array produced by mapBindings
    public static final SparseIntArray VIEW_INDEX_MAP;
    
    static {
        // Keys are view ids and values are slots in the array of 90. Ids fill slots 2 through 89,
        // so slots 0 and 1, the root CoordinatorLayout and a MaterialButton, are filled without an
        // entry here.
        VIEW_INDEX_MAP = new SparseIntArray();
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.appBarLayout, 2);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.toolbar, 3);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.imgArrowBack, 4);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvToolbarTitle, 5);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.swipeRefresh, 6);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.contentMarginLeft, 7);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.contentMarginRight, 8);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvJobOrderNumber, 9);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvCartDetailsLabel, 10);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.includeCartItemsHeaders, 11);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.dividerLineOrderHeaderItems1, 12);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.dividerLineOrderHeaderItems2, 13);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.clOrderHeaderItems, 14);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvHeaderItems, 15);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvHeaderQty, 16);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvHeaderPrice, 17);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvHeaderTotal, 18);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.rvCartItems, 19);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvCartItemsQuantityLabel, 20);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvCartItemsQuantity, 21);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvSubTotalLabel, 22);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvSubTotalValue, 23);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvLessMembershipLabel, 24);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvLessMembershipValue, 25);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvLessSeniorPwdDiscountLabel, 26);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvLessSeniorPwdDiscountValue, 27);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvLessVatExemptLabel, 28);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvLessVatExemptValue, 29);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvAmountDueLabel, 30);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvAmountDueValue, 31);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.spacerLine1, 32);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvStoreOrderInformation, 33);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.dividerLine1, 34);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvDeliveryDateTimeLabel, 35);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvDeliveryDateTimeValue, 36);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvStoreLabel, 37);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvStoreValue, 38);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvOrderNumberLabel, 39);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvOrderNumberValue, 40);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvStatusLabel, 41);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvStatusValue, 42);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvReceiveTypeLabel, 43);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvReceiveTypeValue, 44);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvPaymentTypeLabel, 45);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvPaymentTypeValue, 46);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvOrderReceivedByLabel, 47);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvOrderReceivedByValue, 48);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvAddCutleryLabel, 49);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvAddCutleryValue, 50);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.spacerLine2, 51);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvCustomerAccountInfoLabel, 52);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.dividerLine2, 53);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvEmailLabel, 54);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvEmailValue, 55);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvMobileLabel, 56);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvMobileValue, 57);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.spacerLine3, 58);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvDeliveryInfoLabel, 59);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.dividerLine3, 60);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvFirstNameLabel, 61);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvFirstNameValue, 62);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvLastNameLabel, 63);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvLastNameValue, 64);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvMobileNumberLabel, 65);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvMobileNumberValue, 66);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvAddressLabel, 67);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvAddressValue, 68);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvBuildingNameLabel, 69);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvBuildingNameValue, 70);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvAddressDetailsLabel, 71);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvAddressDetailsValue, 72);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvNoteToDriverLabel, 73);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvNoteToDriverValue, 74);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.spacerLine4, 75);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvRiderInfoLabel, 76);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.dividerLine4, 77);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvDeliveryIdLabel, 78);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvDeliveryIdValue, 79);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvCourierNameLabel, 80);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvCourierNameValue, 81);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvCourierPhoneNumberLabel, 82);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvCourierPhoneNumberValue, 83);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvCourierLicensePlateLabel, 84);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvCourierLicensePlateValue, 85);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvCourierTypeLabel, 86);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvCourierTypeValue, 87);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvCreatedDateLabel, 88);
        OrderDetailsBinding.VIEW_INDEX_MAP.put(R.id.tvCreatedDateValue, 89);
    }
    
    /**
     * Created once in the constructor and reused; executeBindings sets it as the confirm button's
     * click listener.
     */
    public final PositionClickListener clickCallback;
    /**
     * Bit 0 (value 1) marks a model change and bit 1 (value 2) a full invalidation. The -1 set
     * during construction means every bit is set until invalidateAll replaces it with 2.
     */
    public long dirtyFlags;
    
    public OrderDetailsBinding(final DataBindingComponent component, final View view) {
        // 90 is the array length and must exceed the largest slot in VIEW_INDEX_MAP, which is 89.
        this(component, view, ViewDataBinding.mapBindings(component, view, 90, null, OrderDetailsBinding.VIEW_INDEX_MAP));
    }
    
    private OrderDetailsBinding(final DataBindingComponent component, final View view, final Object[] array) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // slot must sit at the position expecting its view type. A slot left empty reaches the
        // superclass as null, since casting null does not throw.
        super(component, view, (MaterialButton)array[1], (ConstraintLayout)array[14], (View)array[34], (View)array[53], (View)array[60], (View)array[77], (View)array[12], (View)array[13], (ImageView)array[4], (ConstraintLayout)array[11], (RecyclerView)array[19], (View)array[32], (View)array[51], (View)array[58], (View)array[75], (SwipeRefreshLayout)array[6], (TextView)array[49], (TextView)array[50], (TextView)array[71], (TextView)array[72], (TextView)array[67], (TextView)array[68], (TextView)array[30], (TextView)array[31], (TextView)array[69], (TextView)array[70], (TextView)array[10], (TextView)array[21], (TextView)array[20], (TextView)array[84], (TextView)array[85], (TextView)array[80], (TextView)array[81], (TextView)array[82], (TextView)array[83], (TextView)array[86], (TextView)array[87], (TextView)array[88], (TextView)array[89], (TextView)array[52], (TextView)array[35], (TextView)array[36], (TextView)array[78], (TextView)array[79], (TextView)array[59], (TextView)array[54], (TextView)array[55], (TextView)array[61], (TextView)array[62], (TextView)array[15], (TextView)array[17], (TextView)array[16], (TextView)array[18], (TextView)array[9], (TextView)array[63], (TextView)array[64], (TextView)array[24], (TextView)array[25], (TextView)array[26], (TextView)array[27], (TextView)array[28], (TextView)array[29], (TextView)array[56], (TextView)array[65], (TextView)array[66], (TextView)array[57], (TextView)array[73], (TextView)array[74], (TextView)array[39], (TextView)array[40], (TextView)array[47], (TextView)array[48], (TextView)array[45], (TextView)array[46], (TextView)array[43], (TextView)array[44], (TextView)array[76], (TextView)array[41], (TextView)array[42], (TextView)array[37], (TextView)array[33], (TextView)array[38], (TextView)array[22], (TextView)array[23]);
        this.dirtyFlags = -1L;
        // Tags on confirmButton and the root layout are reset to null. The root view then stores
        // this binding under R.id.dataBinding, so code holding only the view can fetch the binding
        // with getTag on that key.
        this.confirmButton.setTag((Object)null);
        ((CoordinatorLayout)array[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        // Built before invalidateAll so that clickCallback is already set when the first
        // executeBindings attaches it. The 1 is handed to PositionClickListener and not read by
        // this class.
        this.clickCallback = new PositionClickListener((PositionClickListener.Callback)this, 1);
        // Replaces the -1 from construction with 2 and requests the first bind.
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed in one locked step. A setModel on another thread
            // therefore either lands before the copy or sets a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 1 is set by invalidateAll: attach the click listener on the first bind
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // With invalidateAll followed by setModel, the flags are 2 | 1 = 3, and 3 & 2 is
            // nonzero, so the listener is attached. A later setModel alone leaves 1, and 1 & 2 is
            // 0, so this is skipped. That is harmless because the listener reads mModel at click
            // time.
            this.confirmButton.setOnClickListener((View.OnClickListener)this.clickCallback);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each setModel or
        // invalidateAll.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing discards bit 0, which changes nothing because
            // executeBindings tests only bit 1 and hasPendingBindings only checks for nonzero.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so this returns false and no field change requests
        // a rebind.
        return false;
    }
    
    @Override
    public final void onPositionClicked(int i) {
        // The incoming position is overwritten and reused as a flag for whether a model is set, so
        // a click acts the same for every position.
        i = 0;
        final OrderActions model = this.mModel;
        if (model != null) {
            i = 1;
        }
        if (i != 0) {
            // A click with no model set does nothing. Otherwise the model current at click time,
            // not at bind time, receives onConfirm.
            model.onConfirm();
        }
    }
    
    @Override
    public final void setModel(final OrderActions model) {
        // The field is written outside the lock; only the dirty bits are guarded by it.
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // 13 is also the id setVariable accepts for the model, so listeners on property 13 learn
        // of the change.
        this.notifyPropertyChanged(13);
        // Schedules a rebind; since this sets only bit 0, that bind leaves the listener as it is.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller the variable is not part of this layout.
        // For id 13, a value of the wrong type throws ClassCastException, and null passes through
        // and clears the model.
        if (variableId == 13) {
            setModel((OrderActions) variable);
            return true;
        }
        return false;
    }
}
