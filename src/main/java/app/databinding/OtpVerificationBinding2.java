/*
 * Binds the OTP verification screen. It maps 17 slots, attaches a continue listener to
 * submitButton and a resend listener to hintText, and sends both clicks to the
 * AddressFormViewModel stored by setViewModel. Both listeners are attached only on a full
 * invalidate. onPositionClicked reads mViewModel when a click happens, so setting the view model
 * needs no view update. With no view model set, clicks do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.valtelin.pizza.R;

import address.AddressFormViewModel;
import app.interaction.PositionClickListener;

public final class OtpVerificationBinding2 extends AddressFormBinding3 implements PositionClickListener.Callback {

  public static final SparseIntArray VIEW_ID_MAP;

  static {
    // Slots 3 to 16 are views found by id. Slots 0 to 2 are the root, hintText and submitButton.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.appBarLayout, 3);
    VIEW_ID_MAP.put(R.id.toolbar, 4);
    VIEW_ID_MAP.put(R.id.imgArrowBack, 5);
    VIEW_ID_MAP.put(R.id.tvToolbarTitle, 6);
    VIEW_ID_MAP.put(R.id.nsvContainer, 7);
    VIEW_ID_MAP.put(R.id.tvOtpVerificationLabel, 8);
    VIEW_ID_MAP.put(R.id.tvOtpVerificationSentToLabel, 9);
    VIEW_ID_MAP.put(R.id.tvMaskedEmailMobileNumber, 10);
    VIEW_ID_MAP.put(R.id.tilOtpFields, 11);
    VIEW_ID_MAP.put(R.id.etOtp, 12);
    VIEW_ID_MAP.put(R.id.tvDidntReceiveOtpLabel, 13);
    VIEW_ID_MAP.put(R.id.llResendOtp, 14);
    VIEW_ID_MAP.put(R.id.dividerLine1, 15);
    VIEW_ID_MAP.put(R.id.llContinue, 16);
  }

  /**
   * Each listener carries its own id, 2 for continue and 1 for resend, and onPositionClicked
   * switches on it.
   */
  public final PositionClickListener continueListener;
  public final PositionClickListener resendListener;

  /**
   * Bits: 0x1 view model set, 0x2 full invalidate.
   */
  public long dirtyFlags = -1L;

  public OtpVerificationBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, VIEW_ID_MAP));
  }

  private OtpVerificationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (MaterialButton) bindings[2]
      , (TextInputEditText) bindings[12]
      , (ImageView) bindings[5]
      , (TextView) bindings[10]
      , (TextView) bindings[1]
    );
    this.submitButton.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    this.hintText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Created before invalidateAll queues the first bind, which attaches them.
    this.continueListener = new PositionClickListener(this, 2);
    this.resendListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setViewModel(AddressFormViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // executeBindings acts only on 0x2, so this rebind just clears the flags; the new view
        // model is read at the next click.
        dirtyFlags |= 0x1L;
    }
    // 13 is the id that setVariable maps to this setter.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // After construction the flags are 0x2 and both listeners are attached. After setViewModel
    // alone the flags are 0x1 and nothing is reattached.
    if ((dirtyFlags & 0x2L) != 0) {
        this.submitButton.setOnClickListener(continueListener);
        this.hintText.setOnClickListener(resendListener);
    }
  }

  public final void onPositionClicked(int sourcePosition) {
    boolean listenerJavaLangObjectNull = false;

        // Id 2 calls onContinueClick and id 1 calls onResendClick; any other id does nothing.
        switch(sourcePosition) {
            case 2: {
                AddressFormViewModel listener = mViewModel;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onContinueClick();
                }
                break;
            }
            case 1: {
                AddressFormViewModel listener1 = mViewModel;

                listenerJavaLangObjectNull = (listener1) != (null);
                if (listenerJavaLangObjectNull) {
                    listener1.onResendClick();
                }
                break;
            }
        }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 13 is accepted; other ids return false.
    if (variableId == 13) {
      setViewModel((AddressFormViewModel) variable);
      return true;
    }
    return false;
  }
}
