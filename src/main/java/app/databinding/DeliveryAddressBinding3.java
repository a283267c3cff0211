/*
 * Binds a delivery-address form to two view models. The reverse-geocode LiveData from
 * FocusMapsViewModel fills the address dropdown. The delivery-location state LiveData drives the
 * dropdown, save button, inputs and their layouts. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind; executeBindings() takes and clears those bits under the lock,
 * re-registers the observers whose inputs changed, and runs only the binder groups whose masks
 * match. A save-button click goes through PositionClickListener to onPositionClicked(), which
 * hands the view model's content fields to the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel;
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel;

import app.interaction.PositionClickListener;
import app.delivery.location2.DeliveryLocationContentFields;
import delivery.state.DeliveryLocationState;
import activity.entry.ActivityEntryPoint;
import formatting.PriceFormatter;
import app.lookup.result.ReverseGeocodeResult;

/**
 * Also serves as the callback target of its own PositionClickListener, so clicks land in
 * onPositionClicked() on this instance.
 */
@SuppressWarnings("unchecked")
public final class DeliveryAddressBinding3 extends DeliveryLocationBinding implements PositionClickListener.Callback {
    // The base's views under the names this class binds them by.
    private final TextView tvMapTitle;
    private final TextView tvMapSubtitle;
    private final TextView tvAddressPrompt;
    private final TextView tvAddressError;
    private final TextView tvAddressHint;
    private final TextView tvFooterHint;
    private final TextView tvFooterNote;


    /**
     * Maps views that carry ids but no binding expressions to slots 23 to 31 of the bindings
     * array; slots 0 to 22 are the views found by their binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.appBarLayout, 23);
        VIEW_IDS.put(R.id.toolbar, 24);
        VIEW_IDS.put(R.id.imgArrowBack, 25);
        VIEW_IDS.put(R.id.tvToolbarTitle, 26);
        VIEW_IDS.put(R.id.dividerLine, 27);
        VIEW_IDS.put(R.id.nsvScrollView, 28);
        VIEW_IDS.put(R.id.clFieldsLayout, 29);
        VIEW_IDS.put(R.id.tvAddressLabel, 30);
        VIEW_IDS.put(R.id.fragmentMaps, 31);
    }

    /**
     * Created once in the constructor with id 1 and attached to the save button on a full rebind;
     * onPositionClicked() ignores the id it receives.
     */
    public final PositionClickListener callback;
    // bit 0: geocode result, bit 1: delivery state, bits 2-4: variables, bit 5: full rebind
    public long mDirtyFlags = -1L;

    public DeliveryAddressBinding3(DataBindingComponent component, View view) {
        // Asks for 32 slots, which covers index 0 (the root) through 31, the highest value in
        // VIEW_IDS.
        this(component, view, mapBindings(component, view, 32, null, VIEW_IDS));
    }

    /**
     * The casts must match each view's type at its slot, and the argument order must match the
     * base constructor; a mismatch throws ClassCastException on inflation.
     */
    private DeliveryAddressBinding3(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AutoCompleteTextView) bindings[16], (MaterialButton) bindings[1],
                (TextInputEditText) bindings[19], (TextInputEditText) bindings[10], (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[7], (TextInputEditText) bindings[13], (TextInputEditText) bindings[22],
                (FragmentContainerView) bindings[31], (ImageView) bindings[25], (NestedScrollView) bindings[28],
                (TextInputLayout) bindings[15], (TextInputLayout) bindings[18], (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[3], (TextInputLayout) bindings[6], (TextInputLayout) bindings[12],
                (TextInputLayout) bindings[21], (TextView) bindings[14], (TextView) bindings[17],
                (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[2], (TextView) bindings[5],
                (TextView) bindings[20]);
        // These aliases are the same view objects the base holds, copied once so the binding code
        // below can use its own names.
        this.tvMapTitle = this.titleText;
        this.tvMapSubtitle = this.subtitleText;
        this.tvAddressPrompt = this.labelText;
        this.tvAddressError = this.errorText;
        this.tvAddressHint = this.helperText;
        this.tvFooterHint = this.hintText;
        this.tvFooterNote = this.footerText;

        // Each bound view has its tag cleared once it has been found in the bindings array.
        addressDropdown.setTag(null);
        saveButton.setTag(null);
        houseNumberInput.setTag(null);
        streetInput.setTag(null);
        barangayInput.setTag(null);
        cityInput.setTag(null);
        provinceInput.setTag(null);
        zipInput.setTag(null);

        ((CoordinatorLayout) bindings[0]).setTag(null);
        houseNumberLayout.setTag(null);
        streetLayout.setTag(null);
        barangayLayout.setTag(null);
        cityLayout.setTag(null);
        provinceLayout.setTag(null);
        zipLayout.setTag(null);
        landmarkLayout.setTag(null);
        tvMapTitle.setTag(null);
        tvMapSubtitle.setTag(null);
        tvAddressPrompt.setTag(null);
        tvAddressError.setTag(null);
        tvAddressHint.setTag(null);
        tvFooterHint.setTag(null);
        tvFooterNote.setTag(null);

        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view later.
        view.setTag(R.id.dataBinding, this);
        callback = new PositionClickListener(this, 1);
        // Must come last, after callback is assigned, because the full rebind it schedules sets
        // that listener on the save button.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change that arrives while
        // binding runs sets fresh bits for the next pass instead of being lost.
        final long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        FocusMapsViewModel viewModel = this.focusMapsViewModel;
        DeliveryLocationViewModel deliveryLocationViewModel = this.deliveryLocationViewModel;

        ReverseGeocodeResult resultAddress = null;
        DeliveryLocationState getState = null;
        // Mask 41 is bits 0, 3 and 5 (1 + 8 + 32), so this block runs when the geocode LiveData
        // changed, the maps view model was replaced or a full rebind is pending. For example,
        // after setFocusMapsViewModel() alone flags is 8: 8 & 41 = 8 runs this block, while 8 & 50
        // = 0 skips the state block and 8 & 32 = 0 skips the listeners.
        long auto_fill = 41L & flags;
        if (auto_fill != 0L) {
            MutableLiveData<ReverseGeocodeResult> addressLiveData = null;
            if (viewModel != null)
                addressLiveData = viewModel.getReverseGeocodeResult();
            // Slot 0 is the local field id that onFieldChange() routes to addressData, which sets bit 0.
            updateLiveDataRegistration(0, addressLiveData);
            // With no view model, the registration is cleared and resultAddress stays null, and
            // that null is still passed to the binder below.
            if (addressLiveData != null) resultAddress = addressLiveData.getValue();
        }

        // Mask 50 is bits 1, 4 and 5 (2 + 16 + 32). Bit 2, set by setPresenter(), is in no mask
        // here; the presenter is read only when a click arrives.
        long state = 50L & flags;
        if (state != 0L) {
            MutableLiveData<DeliveryLocationState> deliveryState = null;
            if (deliveryLocationViewModel != null)
                deliveryState = deliveryLocationViewModel.getDeliveryLocationState();
            // Slot 1 is the local field id that onFieldChange() routes to locationData, which sets bit 1.
            updateLiveDataRegistration(1, deliveryState);
            // A LiveData with no value yet leaves getState null, and every state binder below then
            // receives null.
            if (deliveryState != null) getState = deliveryState.getValue();
        }

        // Runs only after both observers are re-registered; when both groups are dirty,
        // bindAddressDropdown() below writes to addressDropdown after this call.
        if (auto_fill != 0L) {
            PriceFormatter.bindAddressResult(addressDropdown, resultAddress);
        }

        if (state != 0L) {
            PriceFormatter.bindAddressDropdown(addressDropdown, getState);
            PriceFormatter.bindSaveButton(saveButton, getState);
            PriceFormatter.bindInputText(houseNumberInput, getState);
            PriceFormatter.bindInputText(streetInput, getState);
            PriceFormatter.bindInputText(barangayInput, getState);
            PriceFormatter.bindInputText(cityInput, getState);
            PriceFormatter.bindInputText(provinceInput, getState);
            PriceFormatter.bindInputText(zipInput, getState);
            PriceFormatter.bindInputLayout(houseNumberLayout, getState);
            PriceFormatter.bindInputLayout(streetLayout, getState);
            PriceFormatter.bindInputLayout(barangayLayout, getState);
            PriceFormatter.bindInputLayout(cityLayout, getState);
            PriceFormatter.bindInputLayout(provinceLayout, getState);
            PriceFormatter.bindInputLayout(zipLayout, getState);
            PriceFormatter.bindInputLayout(landmarkLayout, getState);
        }

        // Bit 5 is set only by invalidateAll() and by the initial -1, so the click listener and
        // these calls, which take no data, run only on a full rebind.
        if ((32L & flags) != 0L) {
            saveButton.setOnClickListener(callback);
            PriceFormatter.hideIfEmpty(tvMapTitle);
            PriceFormatter.showIfNotEmpty(tvMapSubtitle);
            PriceFormatter.hideIfEmpty(tvAddressPrompt);
            PriceFormatter.hideIfEmpty(tvAddressError);
            PriceFormatter.hideIfEmpty(tvAddressHint);
            PriceFormatter.hideIfEmpty(tvFooterHint);
            PriceFormatter.showIfNotEmpty(tvFooterNote);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 5 is set, and masks 41 and 50 both include it, so every binding in executeBindings()
            // runs.
            mDirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        switch (localFieldID) {
            case 1 :
                return locationData((LiveData) object, fieldID);
            case 0 :
                return addressData((LiveData) object, fieldID);
        }

        return false;
    }

    /**
     * A LiveData change is reported with fieldID 0; any other id leaves the flags untouched and
     * returns false, so no rebind follows.
     */
    private boolean addressData(LiveData<ReverseGeocodeResult> addressData, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    /**
     * Same rule as addressData(), but sets bit 1, which only mask 50 covers, so just the state
     * binders rerun.
     */
    private boolean locationData(LiveData<DeliveryLocationState> locationData, int fieldID) {
        if (fieldID == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void setPresenter(ActivityEntryPoint activityEntryPoint) {
        this.presenter = activityEntryPoint;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }

        // 13 is the same variable id that setVariable() routes to this setter.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setFocusMapsViewModel(FocusMapsViewModel viewModel) {
        this.focusMapsViewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 8L;
        }

        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public final void setDeliveryLocationViewModel(DeliveryLocationViewModel deliveryLocationViewModel) {
        this.deliveryLocationViewModel = deliveryLocationViewModel;

        synchronized (this) {
            mDirtyFlags |= 16L;
        }

        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void onPositionClicked(int i) {
        DeliveryLocationViewModel viewModel = this.deliveryLocationViewModel;
        ActivityEntryPoint activityEntryPoint = this.presenter;
        // The click is dropped unless both presenter and view model are set. It reads locationData
        // at the moment of the click, not the deliveryState bound in executeBindings().
        if (activityEntryPoint != null && viewModel != null) {
            // The LiveData is raw, so its value is cast at call time; a LiveData with no value yet
            // passes null to attach().
            LiveData locationData = viewModel.getContentFields();
            if (locationData != null)
                activityEntryPoint.attach((DeliveryLocationContentFields) locationData.getValue());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 13) {
            setPresenter((ActivityEntryPoint) variable);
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
