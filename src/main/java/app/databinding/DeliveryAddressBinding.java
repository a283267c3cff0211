/*
 * Binds a delivery address form to two view models and a LocationView host. setMapsViewModel and
 * setDeliveryLocationViewModel each set a dirty bit and request a rebind. executeBindings then
 * registers observers on the reverse-geocode and delivery-state LiveData under local field ids 0
 * and 1, and pushes their current values through PriceFormatter onto the city field, buttons,
 * inputs and layouts. When either LiveData changes, onFieldChange sets 0x1 or 0x2 so the next pass
 * reruns only the matching section. The back and save buttons share this object as their click
 * callback through two PositionClickListener ids, and onPositionClicked dispatches on that id to
 * the LocationView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel;
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel;
import app.interaction.PositionClickListener;
import app.lookup.result.ReverseGeocodeResult;
import app.delivery.location2.DeliveryLocationContentFields;
import formatting.PriceFormatter;
import app.location.view.LocationView;
import delivery.state.DeliveryLocationState;

/**
 * Binds the delivery address form. Bits in dirtyFlags: 0x1 choose-address flow changed, 0x2
 * delivery state changed, 0x4 address set, 0x8 maps view model set, 0x10 delivery view model set,
 * 0x20 full pass requested by invalidateAll().
 */
public final class DeliveryAddressBinding extends AddressFormBinding implements PositionClickListener.Callback {
  // The base's views under the names this class binds them by.
  private final MaterialButton saveButton;
  private final TextView tvAddressInstruction;
  private final TextView tvAddressInstruction2;
  private final TextView tvBarangayLabel;
  private final TextView tvLandmarkLabel;
  private final TextView tvPhoneLabel;
  private final TextView tvRiderInstruction;
  private final TextView tvRiderInstruction2;

  /**
   * Slots 24 to 33 are views found by layout id. Slots 0 to 23 are not listed: slot 0 is the root
   * and slots 1 to 23 are the views the constructor passes to the base.
   */
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();
  /**
   * The -1 start value is replaced by invalidateAll() at the end of the constructor.
   */
  public long dirtyFlags = -1L;
  /**
   * Built with id 1 and attached to the back button. onPositionClicked routes id 1 to
   * dismissKeyboard.
   */
  @NonNull
  public final PositionClickListener firstClickListener;
  /**
   * Built with id 2 and attached to the save button. onPositionClicked routes id 2 to showItem.
   */
  @NonNull
  public final PositionClickListener secondClickListener;

  static {
    VIEW_IDS.put(R.id.appBarLayout, 24);
    VIEW_IDS.put(R.id.toolbar, 25);
    VIEW_IDS.put(R.id.imgArrowBack, 26);
    VIEW_IDS.put(R.id.tvToolbarTitle, 27);
    VIEW_IDS.put(R.id.nsvScrollView, 28);
    VIEW_IDS.put(R.id.clFieldsLayout, 29);
    VIEW_IDS.put(R.id.tvAddressLabel, 30);
    VIEW_IDS.put(R.id.fragmentMaps, 31);
    VIEW_IDS.put(R.id.tvSetAsDefaultAddressLabel, 32);
    VIEW_IDS.put(R.id.switchDefaultAddress, 33);
  }

  public DeliveryAddressBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 34 slots cover indices 0 to 33, the highest being switchDefaultAddress at 33.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, VIEW_IDS));
  }

  private DeliveryAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts feed the base constructor by position, so each slot index must stay paired with
    // the parameter of its view type. A mismatch fails with ClassCastException while the binding
    // is being built.
    super(bindingComponent, root, (AutoCompleteTextView) bindings[15], (MaterialButton) bindings[22],
        (MaterialButton) bindings[23], (TextInputEditText) bindings[18], (TextInputEditText) bindings[9],
        (TextInputEditText) bindings[3], (TextInputEditText) bindings[6], (TextInputEditText) bindings[12],
        (TextInputEditText) bindings[21], (FragmentContainerView) bindings[31], (ImageView) bindings[26],
        (NestedScrollView) bindings[28], (SwitchMaterial) bindings[33], (TextInputLayout) bindings[14],
        (TextInputLayout) bindings[17], (TextInputLayout) bindings[8], (TextInputLayout) bindings[2],
        (TextInputLayout) bindings[5], (TextInputLayout) bindings[11], (TextInputLayout) bindings[20],
        (TextView) bindings[13], (TextView) bindings[16], (TextView) bindings[7], (TextView) bindings[10],
        (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[19]);
    this.saveButton = this.nextButton;
    this.tvAddressInstruction = this.titleText;
    this.tvAddressInstruction2 = this.subtitleText;
    // The label aliases pair by position, not by name: tvBarangayLabel holds the base's cityLabel,
    // tvPhoneLabel its barangayLabel, and tvRiderInstruction2 its phoneLabel. The styling in
    // executeBindings therefore lands on whichever view each alias holds.
    this.tvBarangayLabel = this.cityLabel;
    this.tvLandmarkLabel = this.streetLabel;
    this.tvPhoneLabel = this.barangayLabel;
    this.tvRiderInstruction = this.landmarkLabel;
    this.tvRiderInstruction2 = this.phoneLabel;
    // views without bindings are only type-checked
    AppBarLayout appBarLayout = (AppBarLayout) bindings[24];
    ConstraintLayout fieldsLayout = (ConstraintLayout) bindings[29];
    MaterialToolbar toolbar = (MaterialToolbar) bindings[25];
    TextView addressLabel = (TextView) bindings[30];
    TextView defaultAddressLabel = (TextView) bindings[32];
    TextView toolbarTitle = (TextView) bindings[27];
    ((AutoCompleteTextView) this.cityInput)
        .setTag((Object) null);
    ((MaterialButton) this.backButton)
        .setTag((Object) null);
    ((MaterialButton) this.saveButton)
        .setTag((Object) null);
    ((TextInputEditText) this.firstNameInput)
        .setTag((Object) null);
    ((TextInputEditText) this.lastNameInput)
        .setTag((Object) null);
    ((TextInputEditText) this.streetInput)
        .setTag((Object) null);
    ((TextInputEditText) this.barangayInput)
        .setTag((Object) null);
    ((TextInputEditText) this.landmarkInput)
        .setTag((Object) null);
    ((TextInputEditText) this.phoneInput)
        .setTag((Object) null);
    ((CoordinatorLayout) bindings[0])
        .setTag((Object) null);
    ((TextInputLayout) this.cityLayout)
        .setTag((Object) null);
    ((TextInputLayout) this.streetLayout)
        .setTag((Object) null);
    ((TextInputLayout) this.barangayLayout)
        .setTag((Object) null);
    ((TextInputLayout) this.landmarkLayout)
        .setTag((Object) null);
    ((TextInputLayout) this.firstNameLayout)
        .setTag((Object) null);
    ((TextInputLayout) this.lastNameLayout)
        .setTag((Object) null);
    ((TextInputLayout) this.phoneLayout)
        .setTag((Object) null);
    ((TextView) this.tvAddressInstruction)
        .setTag((Object) null);
    ((TextView) this.tvAddressInstruction2)
        .setTag((Object) null);
    ((TextView) this.tvBarangayLabel)
        .setTag((Object) null);
    ((TextView) this.tvLandmarkLabel)
        .setTag((Object) null);
    ((TextView) this.tvPhoneLabel)
        .setTag((Object) null);
    ((TextView) this.tvRiderInstruction)
        .setTag((Object) null);
    ((TextView) this.tvRiderInstruction2)
        .setTag((Object) null);
    // Tagging the root with this binding lets the data binding library find the binding again from
    // the view.
    root.setTag(R.id.dataBinding, (Object) this);
    this.firstClickListener = new PositionClickListener(this, 1);
    this.secondClickListener = new PositionClickListener(this, 2);
    // Runs after both listeners exist, so the 0x20 pass in executeBindings never attaches a null listener.
    invalidateAll();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the choose-address flow and 1 is the delivery state flow, matching the
    // first argument of the updateLiveDataRegistration calls in executeBindings. Any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeMapsViewModelFlowViewModeChooseAddress((LiveData<?>) object, fieldId);
      case 1 :
        return onChangeDeliveryLocationViewModelFlowDeliveryState((LiveData<?>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeMapsViewModelFlowViewModeChooseAddress(
      LiveData<?> mapsViewModelFlowViewModeChooseAddress, int fieldId) {
    // field id 0 stands for every property
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 is in mask 0x29, so only the geocode section of executeBindings reruns.
          dirtyFlags |= 0x1L;
      }
      // Returning true makes the library schedule a rebind. For any other fieldId nothing is
      // marked and no rebind follows.
      return true;
    }
    return false;
  }

  private boolean onChangeDeliveryLocationViewModelFlowDeliveryState(
      LiveData<?> deliveryLocationViewModelFlowDeliveryState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 is in mask 0x32, so only the state section of executeBindings reruns.
          dirtyFlags |= 0x2L;
      }
      // Same contract as the choose-address handler: true only for fieldId 0, after setting bit
      // 0x2.
      return true;
    }
    return false;
  }

  @Override
  public void setAddress(@Nullable LocationView Address) {
    this.address = Address;
    synchronized(this) {
      // executeBindings tests no mask containing 0x4, so a new LocationView only changes what the click handler
      // uses.
      dirtyFlags |= 0x4L;
    }
    // 13 is the id that setVariable routes to setAddress.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public void setMapsViewModel(@Nullable FocusMapsViewModel MapsViewModel) {
    this.mapsViewModel = MapsViewModel;
    synchronized(this) {
      // Bit 0x8 is in mask 0x29, so executeBindings reads the choose-address flow from the new view model.
      dirtyFlags |= 0x8L;
    }
    // 15 is the id that setVariable routes to setMapsViewModel.
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setDeliveryLocationViewModel(
      @Nullable DeliveryLocationViewModel DeliveryLocationViewModel) {
    this.deliveryLocationViewModel = DeliveryLocationViewModel;
    synchronized(this) {
      // Bit 0x10 is in mask 0x32, so executeBindings reads the delivery state flow from the new view model.
      dirtyFlags |= 0x10L;
    }
    // 30 is the id that setVariable routes to setDeliveryLocationViewModel.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps any bit set by a setter or an observer during
      // this pass for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Both view models are read into locals once, so the observer registration and the value read
    // in each section use the same objects.
    FocusMapsViewModel mapsViewModel = this.mapsViewModel;
    // Stays null when the maps view model or its LiveData is null, and that null is then passed on
    // to PriceFormatter.setGeocodeResult.
    ReverseGeocodeResult mapsViewModelFlowViewModeChooseAddressGetValue = null;
    DeliveryLocationViewModel deliveryLocationViewModel = this.deliveryLocationViewModel;
    DeliveryLocationState deliveryLocationViewModelFlowDeliveryStateGetValue = null;

    // Example: after setMapsViewModel the flags are 0x8. Since 0x8 & 0x29 is 0x8, this section
    // runs; since 0x8 & 0x32 and 0x8 & 0x20 are 0, the state section and the full-pass block are
    // skipped.
    if ((dirtyFlags & 0x29L) != 0) {
      androidx.lifecycle.MutableLiveData<ReverseGeocodeResult> mapsViewModelFlowViewModeChooseAddress = null;
      if (mapsViewModel != null) {
        mapsViewModelFlowViewModeChooseAddress = mapsViewModel.getReverseGeocodeResult();
      }
      // Passing null here removes the observer on local field 0, so switching to a null view model
      // stops updates from the old LiveData.
      updateLiveDataRegistration(0, mapsViewModelFlowViewModeChooseAddress);
      if (mapsViewModelFlowViewModeChooseAddress != null) {
        // getValue returns the last value set, which is null if nothing has been posted yet.
        mapsViewModelFlowViewModeChooseAddressGetValue = mapsViewModelFlowViewModeChooseAddress.getValue();
      }
    }
    if ((dirtyFlags & 0x32L) != 0) {
      androidx.lifecycle.MutableLiveData<DeliveryLocationState> deliveryLocationViewModelFlowDeliveryState = null;
      if (deliveryLocationViewModel != null) {
        deliveryLocationViewModelFlowDeliveryState = deliveryLocationViewModel.getDeliveryLocationState();
      }
      // Like field 0, a null argument drops the observer on the previous state LiveData.
      updateLiveDataRegistration(1, deliveryLocationViewModelFlowDeliveryState);
      if (deliveryLocationViewModelFlowDeliveryState != null) {
        deliveryLocationViewModelFlowDeliveryStateGetValue = deliveryLocationViewModelFlowDeliveryState.getValue();
      }
    }
    if ((dirtyFlags & 0x29L) != 0) {
      PriceFormatter.setGeocodeResult(this.cityInput, mapsViewModelFlowViewModeChooseAddressGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // One state value drives the city field, both buttons, six inputs and seven layouts. Each
      // call receives null when there is no delivery view model, LiveData or value.
      PriceFormatter.setAddressState(this.cityInput, deliveryLocationViewModelFlowDeliveryStateGetValue);
      PriceFormatter.setButtonState(this.backButton, deliveryLocationViewModelFlowDeliveryStateGetValue);
      PriceFormatter.setButtonState(this.saveButton, deliveryLocationViewModelFlowDeliveryStateGetValue);
      PriceFormatter.setInputState(this.firstNameInput, deliveryLocationViewModelFlowDeliveryStateGetValue);
      PriceFormatter.setInputState(this.lastNameInput, deliveryLocationViewModelFlowDeliveryStateGetValue);
      PriceFormatter.setInputState(this.streetInput, deliveryLocationViewModelFlowDeliveryStateGetValue);
      PriceFormatter.setInputState(this.barangayInput, deliveryLocationViewModelFlowDeliveryStateGetValue);
      PriceFormatter.setInputState(this.landmarkInput, deliveryLocationViewModelFlowDeliveryStateGetValue);
      PriceFormatter.setInputState(this.phoneInput, deliveryLocationViewModelFlowDeliveryStateGetValue);
      PriceFormatter.setLayoutState(this.cityLayout, deliveryLocationViewModelFlowDeliveryStateGetValue);
      PriceFormatter.setLayoutState(this.streetLayout, deliveryLocationViewModelFlowDeliveryStateGetValue);
      PriceFormatter.setLayoutState(this.barangayLayout, deliveryLocationViewModelFlowDeliveryStateGetValue);
      PriceFormatter.setLayoutState(this.landmarkLayout, deliveryLocationViewModelFlowDeliveryStateGetValue);
      PriceFormatter.setLayoutState(this.firstNameLayout, deliveryLocationViewModelFlowDeliveryStateGetValue);
      PriceFormatter.setLayoutState(this.lastNameLayout, deliveryLocationViewModelFlowDeliveryStateGetValue);
      PriceFormatter.setLayoutState(this.phoneLayout, deliveryLocationViewModelFlowDeliveryStateGetValue);
    }
    // Only a full pass from invalidateAll() attaches the listeners and label styles. View model changes never
    // redo them.
    if ((dirtyFlags & 0x20L) != 0) {
      ((MaterialButton) this.backButton).setOnClickListener(this.firstClickListener);
      ((MaterialButton) this.saveButton).setOnClickListener(this.secondClickListener);
      // tvAddressInstruction2 and tvRiderInstruction2 get the secondary style, and the other five
      // labels get the primary one.
      PriceFormatter.styleLabel(this.tvAddressInstruction);
      PriceFormatter.styleSecondaryLabel(this.tvAddressInstruction2);
      PriceFormatter.styleLabel(this.tvBarangayLabel);
      PriceFormatter.styleLabel(this.tvLandmarkLabel);
      PriceFormatter.styleLabel(this.tvPhoneLabel);
      PriceFormatter.styleLabel(this.tvRiderInstruction);
      PriceFormatter.styleSecondaryLabel(this.tvRiderInstruction2);
    }
  }
  @Override
  public void onPositionClicked(int sourceId) {
    // sourceId is the id each PositionClickListener was built with: 1 for the back button and 2
    // for the save button. Any other id does nothing.
    switch(sourceId) {
      case 1: {
        // A null LocationView makes the back click do nothing.
        LocationView locationView = this.address;
        if (locationView != null) {
          locationView.dismissKeyboard();
        }
        break;
      }
      case 2: {
        // The content fields are read at click time. getContentFields is not among the LiveData
        // registered in executeBindings, so no cached copy exists.
        DeliveryLocationViewModel deliveryLocationViewModel = this.deliveryLocationViewModel;
        LocationView locationView = this.address;
        if (locationView != null) {
          if (deliveryLocationViewModel != null) {
            // The host, the view model and the LiveData must all be non-null. A null value from
            // getValue is still passed to showItem.
            LiveData<?> deliveryLocationViewModelFlowAddress = deliveryLocationViewModel.getContentFields();
            if (deliveryLocationViewModelFlowAddress != null) {
              // The value is cast to DeliveryLocationContentFields, so a LiveData holding another
              // type throws ClassCastException here.
              locationView.showItem((DeliveryLocationContentFields) deliveryLocationViewModelFlowAddress.getValue());
            }
          }
        }
        break;
      }
    }
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Stays non-zero after any setter call or observed LiveData change until the next
      // executeBindings clears it.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing is enough: 0x20 is in both 0x29 and 0x32 and alone gates the
        // listeners, so executeBindings redoes every section.
        dirtyFlags = 0x20L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Ids 13, 15 and 30 match the notifyPropertyChanged ids of the three setters. Any other id
    // returns false and leaves all state unchanged.
    if (variableId == 13) {
      setAddress((LocationView) variable);
      return true;
    }
    if (variableId == 15) {
      setMapsViewModel((FocusMapsViewModel) variable);
      return true;
    }
    if (variableId == 30) {
      setDeliveryLocationViewModel((DeliveryLocationViewModel) variable);
      return true;
    }
    return false;
  }
}
