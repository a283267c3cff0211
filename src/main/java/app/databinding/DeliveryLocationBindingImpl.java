/*
 * Binds the delivery-location screen's views to two view models and a presenter through a
 * dirty-bit scheme. Setters and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings() takes and clears those bits under the lock. It reads the
 * reverse-geocode result and the delivery location state only when their masks match, and pushes
 * them through static PriceFormatter helpers. Bit 0x20, set by invalidateAll() from the
 * constructor, forces a first full pass that also wires the submit listener and typefaces. A
 * submit click comes back through onPositionClicked, which hands the view model's content fields
 * to the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import formatting.PriceFormatter;
import app.delivery.location2.DeliveryLocationContentFields;
import app.interaction.PositionClickListener;
import app.lookup.result.ReverseGeocodeResult;
import app.tracking.TrackingHandlerHost;
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel;
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel;
import delivery.state.DeliveryLocationState;

public final class DeliveryLocationBindingImpl extends DeliveryAddressBinding7 implements PositionClickListener.Callback  {
    // The base's views under the names this class binds them by.
    private final android.widget.AutoCompleteTextView searchMap;
    private final com.google.android.material.textfield.TextInputEditText houseAddressInput;
    private final com.google.android.material.textfield.TextInputEditText floorAddressInput;
    private final com.google.android.material.textfield.TextInputEditText entranceInput;
    private final com.google.android.material.textfield.TextInputEditText noteInput;
    private final com.google.android.material.textfield.TextInputEditText cityInput;
    private final com.google.android.material.textfield.TextInputLayout houseAddressLayout;
    private final com.google.android.material.textfield.TextInputLayout floorAddressLayout;
    private final com.google.android.material.textfield.TextInputLayout entranceLayout;
    private final com.google.android.material.textfield.TextInputLayout noteLayout;
    private final com.google.android.material.textfield.TextInputLayout apartmenLayout;
    private final android.widget.TextView titleText;
    private final android.widget.TextView messageText;
    private final android.widget.TextView notesText;
    private final android.widget.TextView streetText;
    private final android.widget.TextView addressText;
    private final android.widget.TextView appartmentText;
    private final android.widget.TextView cityText;


    /**
     * Views that have an id but no binding expression, mapped to their slots in the bindings
     * array. mapBindings fills slots 23 to 30 from this table, so fragmentMaps lands in
     * bindings[30] and nsvScrollView in bindings[27] for the base constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The only click listener, created with source id 1. onPositionClicked ignores the id because
     * no other listener exists here.
     */
    public final PositionClickListener mCallback1;
    /**
     * Pending-change bits, as listed in the flag mapping near the end of the class. Outside the
     * constructor they are read and written under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.valtelin.pizza.R.id.appBarLayout, 23);
        sViewsWithIds.put(com.valtelin.pizza.R.id.toolbar, 24);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvToolbarTitle, 25);
        sViewsWithIds.put(com.valtelin.pizza.R.id.dividerLine, 26);
        sViewsWithIds.put(com.valtelin.pizza.R.id.nsvScrollView, 27);
        sViewsWithIds.put(com.valtelin.pizza.R.id.clFieldsLayout, 28);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvAddressLabel, 29);
        sViewsWithIds.put(com.valtelin.pizza.R.id.fragmentMaps, 30);
    }

    public DeliveryLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 is the slot count, one more than the highest index 30 used below. There are no
        // included layouts, hence null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private DeliveryLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot that mapBindings assigned to that view. A mismatch
        // throws ClassCastException here or hands the wrong view to the base.
        super(bindingComponent, root
            , (android.widget.AutoCompleteTextView) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (androidx.fragment.app.FragmentContainerView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            );
        this.searchMap = this.autoCompleteView;
        this.houseAddressInput = this.streetInput;
        this.floorAddressInput = this.houseNumberInput;
        this.entranceInput = this.floorInput;
        this.noteInput = this.landmarkInput;
        this.cityInput = this.notesInput;
        this.houseAddressLayout = this.streetLayout;
        this.floorAddressLayout = this.houseNumberLayout;
        this.entranceLayout = this.floorLayout;
        this.noteLayout = this.landmarkLayout;
        this.apartmenLayout = this.cityLayout;
        this.titleText = this.labelTitle;
        this.messageText = this.labelSubtitle;
        this.notesText = this.labelStreet;
        this.streetText = this.labelHouse;
        this.addressText = this.labelFloor;
        this.appartmentText = this.labelNotes;
        this.cityText = this.labelCity;
        // invalidateAll() below replaces this at once and leaves only bit 0x20.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate bound views.
        this.searchMap.setTag(null);
        this.submitButton.setTag(null);
        this.houseAddressInput.setTag(null);
        this.floorAddressInput.setTag(null);
        this.entranceInput.setTag(null);
        this.apartmentInput.setTag(null);
        this.noteInput.setTag(null);
        this.cityInput.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.houseAddressLayout.setTag(null);
        this.floorAddressLayout.setTag(null);
        this.entranceLayout.setTag(null);
        this.apartmentLayout.setTag(null);
        this.noteLayout.setTag(null);
        this.notesLayout.setTag(null);
        this.apartmenLayout.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.notesText.setTag(null);
        this.streetText.setTag(null);
        this.addressText.setTag(null);
        this.appartmentText.setTag(null);
        this.cityText.setTag(null);
        // Tagging the root with this binding lets the binding be looked up from its view later.
        root.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        // Must exist before invalidateAll() sets bit 0x20, the bit under which executeBindings() attaches it to
        // submitButton.
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Marks only bit 0x20. Every mask in executeBindings() includes it, so the next pass rereads both LiveData
     * values, attaches the listener and sets the typefaces.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings(). The 0x20 set above stays until that pass clears it.
        requestRebind();
    }

    /**
     * Any set bit counts, including 0x4 from setPresenter even though no mask reads it. The next
     * executeBindings() clears it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Local ids 0 and 1 are the indices executeBindings() passes to updateLiveDataRegistration with deliveryAddress and state. They must
     * stay paired with flag bits 0x1 and 0x2.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked. It holds because slot 0 is only registered with the
                // getReverseGeocodeResult() LiveData in executeBindings().
                return onChangeFocusMapsViewModelDeliveryAddress((LiveData<ReverseGeocodeResult>) object, fieldId);
            case 1 :
                return onChangeDeliveryLocationViewModelState((LiveData<DeliveryLocationState>) object, fieldId);
        }
        // Ids other than 0 and 1 report no change, so no rebind follows.
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeFocusMapsViewModelDeliveryAddress(LiveData<ReverseGeocodeResult> FocusMapsViewModelDeliveryAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which only the 0x32 mask picks up. Only the state-driven views are refreshed; the
     * address view and the typefaces are left alone.
     */
    private boolean onChangeDeliveryLocationViewModelState(LiveData<DeliveryLocationState> DeliveryLocationViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is in no mask of executeBindings(). The presenter is read only when submitButton is clicked, so a
     * new presenter takes effect without a pass.
     */
    @Override
    public final void setPresenter(TrackingHandlerHost Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 13 is this variable's id; setVariable maps the same id back to this setter.
        notifyPropertyChanged(13);
        requestRebind();
    }
    /**
     * Bit 0x8 is in the 0x29 mask, so swapping the view model re-registers observer slot 0 on the
     * new LiveData and rereads its value. 15 matches setVariable.
     */
    @Override
    public final void setFocusMapsViewModel(FocusMapsViewModel FocusMapsViewModel) {
        this.focusMapsViewModel = FocusMapsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }
    /**
     * Bit 0x10 is in the 0x32 mask, so a new view model re-registers slot 1 and refreshes every
     * state-driven view. 30 matches setVariable.
     */
    @Override
    public final void setDeliveryLocationViewModel(DeliveryLocationViewModel DeliveryLocationViewModel) {
        this.deliveryLocationViewModel = DeliveryLocationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    /**
     * Each section tests its own mask, so only the views tied to changed inputs are written.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when a view model or its LiveData is missing, and the PriceFormatter
        // helpers then receive null.
        ReverseGeocodeResult focusMapsViewModelDeliveryAddressGetValue = null;
        DeliveryLocationViewModel viewModelAddress = this.deliveryLocationViewModel;
        LiveData<ReverseGeocodeResult> focusMapsViewModelDeliveryAddress = null;
        DeliveryLocationState locationStateGetValue = null;
        LiveData<DeliveryLocationState> deliveryLocationViewModelState = null;
         FocusMapsViewModel focusMapsViewModel = this.focusMapsViewModel;

        // 0x29 is 0x20 | 0x8 | 0x1: a full invalidate, a new focus view model, or a change in its
        // address LiveData. Example: setFocusMapsViewModel sets 0x8, and 0x8 & 0x29 is 0x8, so
        // this block runs while the 0x32 block does not (0x8 & 0x32 is 0).
        if ((dirtyFlags & 0x29L) != 0) {


                if (focusMapsViewModel != null) {
                    // read focusMapsViewModel.deliveryAddress
                    focusMapsViewModelDeliveryAddress = focusMapsViewModel.getReverseGeocodeResult();
                }
                // Called even with null, so replacing the view model with null drops the observer
                // left on the old LiveData.
                updateLiveDataRegistration(0, focusMapsViewModelDeliveryAddress);


                if (focusMapsViewModelDeliveryAddress != null) {
                    // read focusMapsViewModel.deliveryAddress.getValue()
                    focusMapsViewModelDeliveryAddressGetValue = focusMapsViewModelDeliveryAddress.getValue();
                }
        }
        // 0x32 is 0x20 | 0x10 | 0x2: a full invalidate, a new delivery location view model, or a
        // change in its state LiveData.
        if ((dirtyFlags & 0x32L) != 0) {


                if (viewModelAddress != null) {
                    // read viewModelAddress.state
                    deliveryLocationViewModelState = viewModelAddress.getDeliveryLocationState();
                }
                // Slot 1 pairs with case 1 in onFieldChange and with flag bit 0x2.
                updateLiveDataRegistration(1, deliveryLocationViewModelState);


                if (deliveryLocationViewModelState != null) {
                    // read viewModelAddress.state.getValue()
                    locationStateGetValue = deliveryLocationViewModelState.getValue();
                }
        }
        // Same mask as the read block above, so the value written here is the one just read,
        // possibly null.
        if ((dirtyFlags & 0x29L) != 0) {
            android.widget.AutoCompleteTextView view13 = this.searchMap;
            PriceFormatter.bindAddressResult(view13, focusMapsViewModelDeliveryAddressGetValue);
        }
        // Every state-driven view gets the same state value, and the writes run even when that
        // value is null.
        if ((dirtyFlags & 0x32L) != 0) {
            PriceFormatter.bindAddressDropdown(this.searchMap, locationStateGetValue);
            PriceFormatter.bindSaveButton(this.submitButton, locationStateGetValue);
            PriceFormatter.bindInputText(this.houseAddressInput, locationStateGetValue);
            PriceFormatter.bindInputText(this.floorAddressInput, locationStateGetValue);
            PriceFormatter.bindInputText(this.entranceInput, locationStateGetValue);
            PriceFormatter.bindInputText(this.apartmentInput, locationStateGetValue);
            PriceFormatter.bindInputText(this.noteInput, locationStateGetValue);
            com.google.android.material.textfield.TextInputEditText view52 = this.cityInput;
            PriceFormatter.bindInputText(view52, locationStateGetValue);
            PriceFormatter.bindInputLayout(this.houseAddressLayout, locationStateGetValue);
            PriceFormatter.bindInputLayout(this.floorAddressLayout, locationStateGetValue);
            PriceFormatter.bindInputLayout(this.entranceLayout, locationStateGetValue);
            PriceFormatter.bindInputLayout(this.apartmentLayout, locationStateGetValue);
            PriceFormatter.bindInputLayout(this.noteLayout, locationStateGetValue);
            com.google.android.material.textfield.TextInputLayout view61 = this.notesLayout;
            PriceFormatter.bindInputLayout(view61, locationStateGetValue);
            PriceFormatter.bindInputLayout(this.apartmenLayout, locationStateGetValue);
        }
        // Only invalidateAll() sets 0x20. The listener and typefaces are therefore applied on the
        // first pass after construction, and again only after another invalidateAll().
        if ((dirtyFlags & 0x20L) != 0) {
            this.submitButton.setOnClickListener(this.mCallback1);
            android.widget.TextView view21 = this.titleText;
            PriceFormatter.setNewTypeFace(view21);
            android.widget.TextView view33 = this.messageText;
            PriceFormatter.setLabelTypeFace(view33);
            android.widget.TextView view39 = this.notesText;
            PriceFormatter.setNewTypeFace(view39);
            android.widget.TextView view41 = this.streetText;
            PriceFormatter.setNewTypeFace(view41);
            android.widget.TextView view45 = this.addressText;
            PriceFormatter.setNewTypeFace(view45);
            android.widget.TextView view49 = this.appartmentText;
            PriceFormatter.setNewTypeFace(view49);
            android.widget.TextView view53 = this.cityText;
            PriceFormatter.setLabelTypeFace(view53);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionClicked(int sourceId) {
       // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
       // viewModel.address
        LiveData<DeliveryLocationContentFields> viewModelAddress = null;
       // viewModel
        DeliveryLocationViewModel viewModel = this.deliveryLocationViewModel;
       // listeners != null
        boolean Presenter__Null = false;
       // listeners
        TrackingHandlerHost Presenter = this.presenter;
       // viewModel.address.getValue()
        DeliveryLocationContentFields viewModelAddressGetValue = null;
       // viewModel.address != null
        boolean viewModelAddressViewModelJavaLa = false;

        // The source id is not checked. The view model and presenter are read from the fields at
        // click time, so the latest setter values apply.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        Presenter__Null = (Presenter) != (null);
        // Submit is dropped if the presenter, the view model or its address LiveData is null. An
        // empty address LiveData still calls setHandler, with null. This reads address, not the
        // state used in executeBindings().
        if ((Presenter__Null) && (viewModelJavaLangObjectNull)) {
            viewModelAddress = viewModel.getContentFields();
            viewModelAddressViewModelJavaLa = (viewModelAddress) != (null);
            if (viewModelAddressViewModelJavaLa) {
                viewModelAddressGetValue = viewModelAddress.getValue();
                Presenter.setHandler(viewModelAddressGetValue);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): focusMapsViewModel.deliveryAddress
        flag 1 (0x2L): deliveryLocationViewModel.state
        flag 2 (0x4L): presenter
        flag 3 (0x8L): focusMapsViewModel
        flag 4 (0x10L): deliveryLocationViewModel
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 13, 15 and 30 must match the notifyPropertyChanged ids in the setters. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (variableId == 13) {
            setPresenter((TrackingHandlerHost) variable);
            return true;
        }
        if (variableId == 15) {
            setFocusMapsViewModel((FocusMapsViewModel) variable);
            return true;
        }
        if (variableId == 30) {
            setDeliveryLocationViewModel((DeliveryLocationViewModel) variable);
            return true;
        }
        return false;
    }
}
