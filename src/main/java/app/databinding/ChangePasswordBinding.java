/*
 * Binds the change-password screen. It maps a 20-slot view tree that holds one included note
 * layout, wires the submit button to the listener and feeds the view model's form-state password
 * into a strength indicator. Setters and LiveData callbacks record what changed as bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose inputs changed. The included layout is invalidated,
 * checked and executed together with this binding, and clicks reach onPositionClicked through
 * clickListener.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel;

import forms.PasswordFormData;
import app.interaction.PositionClickListener;
import app.registration.RegisterListener;
import app.register.ui.StrengthIndicator;

public final class ChangePasswordBinding extends RegisterFragmentBinding2 implements PositionClickListener.Callback {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_ID_MAP;

  static {
    // The view in slot 1 holds one include, inflated from include_password_note_label, whose
    // binding goes into slot 4. The total of 20 slots matches the count passed to mapBindings.
    INCLUDES = new ViewDataBinding.IncludedLayouts(20);
    INCLUDES.setIncludes(1,
      new String[] {"include_password_note_label"},
          new int[] {4},
      new int[] {
              R.layout.include_password_note_label});
    // Views with no binding tag are found by id and stored in slots 5 to 19. Slots 0 to 3 are the
    // tagged views: root, container, strength text and submit button.
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.appBarLayout, 5);
    VIEW_ID_MAP.put(R.id.toolbar, 6);
    VIEW_ID_MAP.put(R.id.imgArrowBack, 7);
    VIEW_ID_MAP.put(R.id.tvToolbarTitle, 8);
    VIEW_ID_MAP.put(R.id.tvOldPassword, 9);
    VIEW_ID_MAP.put(R.id.tlOldPassword, 10);
    VIEW_ID_MAP.put(R.id.etOldPassword, 11);
    VIEW_ID_MAP.put(R.id.tvPassword, 12);
    VIEW_ID_MAP.put(R.id.tlPassword, 13);
    VIEW_ID_MAP.put(R.id.etPassword, 14);
    VIEW_ID_MAP.put(R.id.tvConfirmPassword, 15);
    VIEW_ID_MAP.put(R.id.tlConfirmPassword, 16);
    VIEW_ID_MAP.put(R.id.etConfirmPassword, 17);
    VIEW_ID_MAP.put(R.id.dividerLine1, 18);
    VIEW_ID_MAP.put(R.id.llUpdatePassword, 19);
  }

  /**
   * Used only by the submit button. It is built once in the constructor and attached in
   * executeBindings when the full-invalidate bit is set.
   */
  public final PositionClickListener clickListener;

  /**
   * Bits: 0x1 included layout changed, 0x2 form-state LiveData changed, 0x4 listener set, 0x8 view
   * model set, 0x10 full invalidate. The field starts with all bits set until the constructor's
   * invalidateAll replaces it with 0x10.
   */
  public long dirtyFlags = -1L;

  public ChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_ID_MAP));
  }

  // The view tree is mapped once and the resulting array feeds both super and this class.
  private ChangePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts depend on the slot numbers declared above; a view of another type in one of these
    // slots fails here with ClassCastException.
    super(bindingComponent, root
      , (MaterialButton) bindings[3]
      , (TextInputEditText) bindings[17]
      , (TextInputEditText) bindings[11]
      , (TextInputEditText) bindings[14]
      , (ImageView) bindings[7]
      , (AbstractTextBinding) bindings[4]
      , (TextInputLayout) bindings[16]
      , (TextInputLayout) bindings[10]
      , (TextInputLayout) bindings[13]
      , (TextView) bindings[2]
    );
    // Binding tags are only needed while mapBindings runs, so the bound views are left with null
    // tags.
    this.submitButton.setTag(null);
    // Marks the include as contained in this binding, so its rebind requests are handled through
    // this binding.
    if (this.includedLayout != null) {
        setContainedBinding(this.includedLayout);
    }
    ((CoordinatorLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.textView.setTag(null);
    // Stores this binding on the root so it can be found from the view later.
    root.setTag(R.id.dataBinding, this);
    // Built with this binding as callback and source id 1; onPositionClicked here ignores the id.
    this.clickListener = new PositionClickListener(this, 1);
    // Queues the first full bind; no view is updated until executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment replaces any pending bits, because 0x10 alone selects every update in
        // executeBindings.
        dirtyFlags = 0x10L;
    }
    // Cascades to the include so it rebinds too.
    includedLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Own bits are read under the lock. The include is asked only when this binding has none
        // pending.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    if (includedLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the included binding and 1 is the form-state LiveData registered in
    // executeBindings. Any other id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeIncludedLayout((AbstractTextBinding) object, fieldId);

        case 1 :
            return onChangeViewModelFormState((LiveData<PasswordFormData>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludedLayout(AbstractTextBinding IncludedLayout, int fieldId) {
    switch (fieldId) {
        // fieldId 0 is a whole-object change and returns true to request a rebind; other field ids
        // report no change.
        case 0: {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }
  private boolean onChangeViewModelFormState(LiveData<PasswordFormData> ViewModelFormState, int fieldId) {
    switch (fieldId) {
        case 0: {
            synchronized(this) {
                // This bit makes executeBindings read the password again.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include needs the same owner to observe its own LiveData.
    includedLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setListener(RegisterListener Listener) {
    this.listener = Listener;
    synchronized(this) {
        // This bit appears in neither mask in executeBindings. The click path reads this.listener
        // directly, so a new listener takes effect on the next click.
        dirtyFlags |= 0x4L;
    }
    // 13 is the same id that setVariable routes to this setter.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(RegisterViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x8 makes the next bind fetch the form state again and move the observation to it.
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a change that arrives during binding sets
    // fresh bits for another pass and is not lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    String viewModelFormStatePassword = null;
    MutableLiveData<PasswordFormData> viewModelFormState = null;
    RegisterViewModel viewModel = this.viewModel;
    PasswordFormData viewModelFormStateValue = null;

    // 0x1a is 0x10 | 0x8 | 0x2: full invalidate, new view model or form-state change. After
    // setViewModel alone the flags are 0x8, so the password is read and the indicator is updated,
    // but the click listener is not reattached.
    if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.formState
                    viewModelFormState = viewModel.getFormState();
                }
                // Moves the observation to the current LiveData. With no view model it passes
                // null, which drops the earlier observation.
                updateLiveDataRegistration(1, viewModelFormState);

                if (viewModelFormState != null) {
                    viewModelFormStateValue = viewModelFormState.getValue();
                }

                // The password stays null when the view model, its LiveData or its current value
                // is null, and it is passed on as null.
                if (viewModelFormStateValue != null) {
                    viewModelFormStatePassword = viewModelFormStateValue.getPassword();
                }
    }
    // Attached only on a full invalidate, because clickListener never changes.
    if ((dirtyFlags & 0x10L) != 0) {
        this.submitButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        StrengthIndicator.updatePasswordStrength(this.textView, viewModelFormStatePassword, viewModel);
    }
    // Runs the include's pending bindings after this binding's own.
    executeBindingsOn(includedLayout);
  }

  /**
   * sourcePosition is ignored because only the submit button uses this callback. If no listener is
   * set, the click does nothing.
   */
  public final void onPositionClicked(int sourcePosition) {
    boolean listenerJavaLangObjectNull = false;
    RegisterListener listener = this.listener;

    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
        listener.onSubmitClick();
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Unknown ids return false; a value of the wrong type fails with ClassCastException.
    if (variableId == 13) {
      setListener((RegisterListener) variable);
      return true;
    }
    if (variableId == 30) {
      setViewModel((RegisterViewModel) variable);
      return true;
    }
    return false;
  }
}
