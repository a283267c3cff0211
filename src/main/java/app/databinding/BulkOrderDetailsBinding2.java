/*
 * Binds the bulk-order details screen: mapBindings collects 73 slots from the inflated layout, the
 * constructor hands them to the base class, and an included column layout is wired in as a
 * contained child. mDirtyFlags tracks pending work with three bits: 0x1 when the include reports a
 * change, 0x2 when setUiState runs, and 0x4 after invalidateAll. executeBindings acts only on 0x4,
 * attaching mCallback2 to the primary button, then runs the include's bindings. A click on that
 * button reaches onPositionClicked, which calls onComplete on whatever uiState is current at that
 * moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.BR;

import app.interaction.PositionClickListener;
import app.ui.callbacks.OnCompleteListener;

/**
 * Implements PositionClickListener.Callback so that mCallback2 can route button clicks back into
 * onPositionClicked.
 */
public final class BulkOrderDetailsBinding2 extends OrderTrackerBaseBinding implements PositionClickListener.Callback {
  // The base's views under the names this class binds them by.
  private final MaterialButton mRootLayout;
  /**
   * Included item_bulk_order_details_column binding from slot 3; its invalidation, pending checks,
   * lifecycle owner and binding pass all follow this binding's.
   */
  private final ActivityBaseBinding bulkOrderDetailsColumn;

  /**
   * Describes the 73 binding slots and which of them come from include tags; mapBindings fills an
   * array of that size.
   */
  public static final IncludedLayouts sIncludes = new IncludedLayouts(73);

  /**
   * Maps each view id to the slot mapBindings stores that view in; slots 0 to 3 are not in this
   * map and are located through the include table and their layout tags instead.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4 before any
   * binding pass.
   */
  public long mDirtyFlags = -1L;

  /**
   * Click listener for the primary button, created once with this binding as callback and source
   * id 1.
   */
  public final PositionClickListener mCallback2;

  static {
    // The view in slot 1 contains one include, whose binding goes into slot 3 and is inflated from
    // item_bulk_order_details_column.
    sIncludes.setIncludes(1, new String[] {"item_bulk_order_details_column"}, new int[] {3},
        new int[] {com.valtelin.pizza.R.layout.item_bulk_order_details_column});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.valtelin.pizza.R.id.appBarLayout, 4);
    sViewsWithIds.put(com.valtelin.pizza.R.id.toolbar, 5);
    sViewsWithIds.put(com.valtelin.pizza.R.id.imgArrowBack, 6);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvToolbarTitle, 7);
    sViewsWithIds.put(com.valtelin.pizza.R.id.swipeRefresh, 8);
    sViewsWithIds.put(com.valtelin.pizza.R.id.contentMarginLeft, 9);
    sViewsWithIds.put(com.valtelin.pizza.R.id.contentMarginRight, 10);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvJobOrderNumber, 11);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvCartDetailsLabel, 12);
    sViewsWithIds.put(com.valtelin.pizza.R.id.rvCartItems, 13);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvCartItemsQuantityLabel, 14);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvCartItemsQuantity, 15);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvSubTotalLabel, 16);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvSubTotalValue, 17);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvLessMembershipLabel, 18);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvLessMembershipValue, 19);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvLessSeniorPwdDiscountLabel, 20);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvLessSeniorPwdDiscountValue, 21);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvLessVatExemptLabel, 22);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvLessVatExemptValue, 23);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvAmountDueLabel, 24);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvAmountDueValue, 25);
    sViewsWithIds.put(com.valtelin.pizza.R.id.spacerLine1, 26);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvStoreOrderInformation, 27);
    sViewsWithIds.put(com.valtelin.pizza.R.id.dividerLine1, 28);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvDeliveryDateTimeLabel, 29);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvDeliveryDateTimeValue, 30);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvStoreLabel, 31);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvStoreValue, 32);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvOrderNumberLabel, 33);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvOrderNumberValue, 34);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvStatusLabel, 35);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvStatusValue, 36);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvReceiveTypeLabel, 37);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvReceiveTypeValue, 38);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvPaymentTypeLabel, 39);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvPaymentTypeValue, 40);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvOrderReceivedByLabel, 41);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvOrderReceivedByValue, 42);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvAddCutleryLabel, 43);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvAddCutleryValue, 44);
    sViewsWithIds.put(com.valtelin.pizza.R.id.spacerLine2, 45);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvCustomerAccountInfoLabel, 46);
    sViewsWithIds.put(com.valtelin.pizza.R.id.dividerLine2, 47);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvEmailLabel, 48);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvEmailValue, 49);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvMobileLabel, 50);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvMobileValue, 51);
    sViewsWithIds.put(com.valtelin.pizza.R.id.spacerLine3, 52);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvDeliveryInfoLabel, 53);
    sViewsWithIds.put(com.valtelin.pizza.R.id.dividerLine3, 54);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvFirstNameLabel, 55);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvFirstNameValue, 56);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvLastNameLabel, 57);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvLastNameValue, 58);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvMobileNumberLabel, 59);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvMobileNumberValue, 60);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvAddressLabel, 61);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvAddressValue, 62);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvBuildingNameLabel, 63);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvBuildingNameValue, 64);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvAddressDetailsLabel, 65);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvAddressDetailsValue, 66);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvNoteToDriverLabel, 67);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvNoteToDriverValue, 68);
    sViewsWithIds.put(com.valtelin.pizza.R.id.spacerLine4, 69);
    sViewsWithIds.put(com.valtelin.pizza.R.id.tvRiderInfoLabel, 70);
    sViewsWithIds.put(com.valtelin.pizza.R.id.dividerLine4, 71);
    sViewsWithIds.put(com.valtelin.pizza.R.id.rvRiderInfo, 72);
  }

  /**
   * Public entry point: scans root for the 73 slots and passes the filled array to the private
   * constructor.
   */
  public BulkOrderDetailsBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
  }

  private BulkOrderDetailsBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts each slot to the type the base constructor expects; arguments follow the base's
    // parameter order, so slot numbers are not in sequence, e.g. the button from slot 2 comes
    // first and the include from slot 3 seventh.
    super(bindingComponent, root, (MaterialButton) bindings[2]
        , (View) bindings[28]
        , (View) bindings[47]
        , (View) bindings[54]
        , (View) bindings[71]
        , (ImageView) bindings[6]
        , (ActivityBaseBinding) bindings[3]
        , (RecyclerView) bindings[13]
        , (RecyclerView) bindings[72]
        , (View) bindings[26]
        , (View) bindings[45]
        , (View) bindings[52]
        , (View) bindings[69]
        , (SwipeRefreshLayout) bindings[8]
        , (TextView) bindings[43]
        , (TextView) bindings[44]
        , (TextView) bindings[65]
        , (TextView) bindings[66]
        , (TextView) bindings[61]
        , (TextView) bindings[62]
        , (TextView) bindings[24]
        , (TextView) bindings[25]
        , (TextView) bindings[63]
        , (TextView) bindings[64]
        , (TextView) bindings[12]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        , (TextView) bindings[46]
        , (TextView) bindings[29]
        , (TextView) bindings[30]
        , (TextView) bindings[53]
        , (TextView) bindings[48]
        , (TextView) bindings[49]
        , (TextView) bindings[55]
        , (TextView) bindings[56]
        , (TextView) bindings[11]
        , (TextView) bindings[57]
        , (TextView) bindings[58]
        , (TextView) bindings[18]
        , (TextView) bindings[19]
        , (TextView) bindings[20]
        , (TextView) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[23]
        , (TextView) bindings[50]
        , (TextView) bindings[59]
        , (TextView) bindings[60]
        , (TextView) bindings[51]
        , (TextView) bindings[67]
        , (TextView) bindings[68]
        , (TextView) bindings[33]
        , (TextView) bindings[34]
        , (TextView) bindings[41]
        , (TextView) bindings[42]
        , (TextView) bindings[39]
        , (TextView) bindings[40]
        , (TextView) bindings[37]
        , (TextView) bindings[38]
        , (TextView) bindings[70]
        , (TextView) bindings[35]
        , (TextView) bindings[36]
        , (TextView) bindings[31]
        , (TextView) bindings[27]
        , (TextView) bindings[32]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[7]
        );
    // Both aliases must be set before setContainedBinding and invalidateAll, which dereference
    // bulkOrderDetailsColumn.
    this.mRootLayout = this.primaryButton;
    this.bulkOrderDetailsColumn = this.loadingView;
    // Clearing the tags removes the binding markers mapBindings used to find these views.
    this.mRootLayout.setTag(null);
    // Makes the include send its rebind requests through this binding instead of scheduling its
    // own pass.
    setContainedBinding(this.bulkOrderDetailsColumn);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    setRootTag(root);
    // Must exist before invalidateAll so the binding pass queued below attaches a non-null
    // listener.
    mCallback2 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than ORing them in: a full invalidation only needs the 0x4 bit
        // that executeBindings checks.
        mDirtyFlags = 0x4L;
    }
    // The include is invalidated too, so the next pass rebinds it fully.
    bulkOrderDetailsColumn.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked under the lock; the include is asked only when they are zero.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (bulkOrderDetailsColumn.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setUiState(@Nullable OnCompleteListener uiState) {
    // Stored before the flag is set so the next click sees the new listener; executeBindings
    // itself never reads this field.
    this.uiState = uiState;
    synchronized(this) {
            mDirtyFlags |= 0x2L;
    }
    // 13 is the same variable id setVariable accepts.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner down so the include observes with the same lifecycle.
    bulkOrderDetailsColumn.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included binding; any other id reports no change.
        return onChangeActBase((ActivityBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeActBase(ActivityBaseBinding ActBase, int fieldId) {
    // Only a whole-object change (BR._all) counts; it sets 0x1, which executeBindings clears
    // without acting on.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags in one locked step, so changes arriving during the pass set
      // fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation attaches the listener; setUiState (0x2) and include changes (0x1)
    // do not.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mRootLayout.setOnClickListener(mCallback2);
    }
    // Runs the include's pending bindings on the same pass as this one.
    executeBindingsOn(bulkOrderDetailsColumn);
  }

  @Override
  public final void onPositionClicked(int sourceId) {
    // Reads the field once into a local so a concurrent setUiState(null) between the check and the
    // call cannot cause a null dereference; with no listener set, the click does nothing.
    OnCompleteListener uiState = this.uiState;
    if (uiState != null) {
      uiState.onComplete();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, telling the caller this layout has no such variable.
    if (variableId == 13) {
      setUiState((OnCompleteListener) variable);
      return true;
    }
    return false;
  }
}
