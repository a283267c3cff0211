/*
 * Binds the login screen to a LoginViewModel and a NavigationCallback presenter, and routes taps
 * on five views to presenter calls. Setters and LiveData change callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and updates just the views whose masks match. The view model's login state, email and
 * password LiveData drive the login button, the loading overlay and the required-field errors, and
 * text watchers built from the view model are attached to the two input fields. Two included
 * layouts are contained bindings that are invalidated, checked for pending work, given the
 * lifecycle owner and rebound along with this one.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;

import app.interaction.PositionClickListener;
import app.navigation.NavigationCallback;
import app.auth.result.AuthResult;
import watchers.EmailTextWatcher;
import watchers.PasswordTextWatcher;

/**
 * Binding for the login layout. Dirty bits: 0x1 loginState, 0x2 emailLiveData, 0x4 orDivider, 0x8
 * socialAccountButtons, 0x10 passwordLiveData, 0x20 presenter, 0x40 viewModel, 0x80 full rebind.
 * Every mask tested in executeBindings contains 0x80, so a full rebind runs every block.
 */
public final class LoginBinding3 extends LoginBinding2 implements PositionClickListener.Callback {
  // The base's views under the names this class binds them by.
  private final com.google.android.material.button.MaterialButton mboundView6;
  private final ConstraintLayout mboundView0;
  private final com.google.android.material.textfield.TextInputEditText mboundView3;
  private final com.google.android.material.textfield.TextInputEditText mboundView5;
  private final EmptyStateBinding orDivider;
  private final BaseUiStateBinding socialAccountButtons;
  private final androidx.appcompat.widget.LinearLayoutCompat mboundView11;
  private final com.google.android.material.textfield.TextInputLayout mboundView2;
  private final com.google.android.material.textfield.TextInputLayout mboundView4;
  private final android.widget.TextView mboundView9;
  private final android.widget.TextView textViewSubtitle;
  private final android.widget.TextView textViewTemporaryOffline;
  private final android.widget.TextView tvForgotPasswordLabel;
  /**
   * Remembered so that the next view-model change can detach this watcher before a new one is
   * attached.
   */
  private EmailTextWatcher mEmailWatcher;
  private PasswordTextWatcher mPasswordWatcher;

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps layout view ids to binding slots 14 to 27; it is filled in the static block below.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Slot 1, taken straight from the bindings array rather than from the base; its alpha drops to
   * 0.3 while a login is loading.
   */
  public final ConstraintLayout mboundView1;

  public final PositionClickListener mCallback3;

  public final PositionClickListener mCallback2;

  public final PositionClickListener mCallback7;

  public final PositionClickListener mCallback6;

  public final PositionClickListener mCallback1;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x80, so the
   * first pass is a full rebind.
   */
  public long mDirtyFlags = -1L;

  /**
   * 28 is the slot count for indexes 0 to 27: slots 12 and 13 are the includes, and 14 to 27 come
   * from sViewsWithIds.
   */
  public LoginBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(28);
    // The two included layouts sit inside the view at index 1 and fill slots 12 and 13. The
    // constructor casts those slots to EmptyStateBinding and BaseUiStateBinding, so the
    // order here must match.
    sIncludes.setIncludes(1, new String[] {"include_or_divider_line", "include_social_account_buttons"}, new int[] {12,13}, new int[] {R.layout.include_or_divider_line,R.layout.include_social_account_buttons});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar,14);
    sViewsWithIds.put(R.id.imgArrowBack,15);
    sViewsWithIds.put(R.id.contentMarginLeft,16);
    sViewsWithIds.put(R.id.contentMarginRight,17);
    sViewsWithIds.put(R.id.imgLogo,18);
    sViewsWithIds.put(R.id.llForgotPassword,19);
    sViewsWithIds.put(R.id.tvContinueWith,20);
    sViewsWithIds.put(R.id.centerGuideline,21);
    sViewsWithIds.put(R.id.dividerLine11,22);
    sViewsWithIds.put(R.id.llTermsAndCondition,23);
    sViewsWithIds.put(R.id.llDataPrivacyPolicy,24);
    sViewsWithIds.put(R.id.llRegister,25);
    sViewsWithIds.put(R.id.tvRegisterLabel,26);
    sViewsWithIds.put(R.id.lavLoading,27);
  }

  /**
   * Each slot is cast to the type the base constructor expects, so a layout whose slot holds
   * another view type fails here with ClassCastException.
   */
  private LoginBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textfield.TextInputEditText) bindings[3]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (android.widget.ImageView) bindings[15]
        , (EmptyStateBinding) bindings[12]
        , (BaseUiStateBinding) bindings[13]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
        , (com.google.android.material.textfield.TextInputLayout) bindings[2]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView6 = this.loginButton;
    this.mboundView0 = this.rootLayout;
    this.mboundView3 = this.emailInput;
    this.mboundView5 = this.passwordInput;
    this.orDivider = this.headerLayout;
    this.socialAccountButtons = this.footerLayout;
    this.mboundView11 = this.formLayout;
    this.mboundView2 = this.emailLayout;
    this.mboundView4 = this.passwordLayout;
    this.mboundView9 = this.titleText;
    this.textViewSubtitle = this.subtitleText;
    this.textViewTemporaryOffline = this.errorText;
    this.tvForgotPasswordLabel = this.forgotPasswordText;
    this.mboundView6.setTag(null);
    this.mboundView0.setTag(null);
    this.mboundView3.setTag(null);
    this.mboundView5.setTag(null);
    // setContainedBinding ties each include to this binding, so the include's rebind requests are
    // routed through this one.
    if (this.orDivider != null) {
      setContainedBinding(this.orDivider);
    }
    if (this.socialAccountButtons != null) {
      setContainedBinding(this.socialAccountButtons);
    }
    this.mboundView11.setTag(null);
    // The one view not aliased from a base field.
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2.setTag(null);
    this.mboundView4.setTag(null);
    this.mboundView9.setTag(null);
    this.textViewSubtitle.setTag(null);
    this.textViewTemporaryOffline.setTag(null);
    this.tvForgotPasswordLabel.setTag(null);
    // Tagging the root with this binding lets it be found again from the view, for example through
    // DataBindingUtil.getBinding.
    root.setTag(R.id.dataBinding, this);
    // The second argument is the case onPositionClicked handles: 1 login button onOpen, 2 subtitle
    // onReset, 3 forgot-password label onRetry, 4 the view in slot 9 onClose, 5 the offline text
    // onRefresh.
    this.mCallback3 = new PositionClickListener(this,3);
    this.mCallback2 = new PositionClickListener(this,1);
    this.mCallback7 = new PositionClickListener(this,5);
    this.mCallback6 = new PositionClickListener(this,4);
    this.mCallback1 = new PositionClickListener(this,2);
    // The callbacks are created before this call, so the full-rebind pass it schedules can attach
    // them.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits inside one lock means a setter or LiveData change that arrives
    // mid-pass sets fresh bits for the next pass instead of being wiped by this one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelEmailLiveDataGetValue = null;
    AuthResult viewModelLoginState = null;
    java.lang.String viewModelPasswordLiveDataGetValue = null;
    androidx.lifecycle.MutableLiveData<AuthResult> viewModelLoginState1 = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailLiveData = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordLiveData = null;
    // Read into locals once, so the whole pass works from one presenter and one view model.
    NavigationCallback presenter = this.presenter;
    LoginViewModel viewModel = this.viewModel;

    // 0xd3 covers login state, email, password, view model and full rebind; any of these rereads
    // all three LiveData, so the later blocks have their values.
    if ((dirtyFlags & 0xd3L) != 0) {


        if (viewModel != null) {
          // read viewModel.loginState
          viewModelLoginState1 = viewModel.getLoginState();
          // read viewModel.emailLiveData
          viewModelEmailLiveData = viewModel.getEmailLiveData();
          // read viewModel.passwordLiveData
          viewModelPasswordLiveData = viewModel.getPasswordLiveData();
        }
        // 0, 1 and 4 are the same numbers onFieldChange switches on for these three LiveData. These calls run
        // even when viewModel is null, passing null.
        updateLiveDataRegistration(0, viewModelLoginState1);
        updateLiveDataRegistration(1, viewModelEmailLiveData);
        updateLiveDataRegistration(4, viewModelPasswordLiveData);


        // A LiveData that holds no value yields null here. Later blocks treat a null text as not
        // filled and a null state as not loading.
        if (viewModelLoginState1 != null) {
          // read viewModel.loginState value
          viewModelLoginState = viewModelLoginState1.getValue();
        }
        if (viewModelEmailLiveData != null) {
          // read viewModel.emailLiveData value
          viewModelEmailLiveDataGetValue = viewModelEmailLiveData.getValue();
        }
        if (viewModelPasswordLiveData != null) {
          // read viewModel.passwordLiveData value
          viewModelPasswordLiveDataGetValue = viewModelPasswordLiveData.getValue();
        }
    }
    // Only on a full rebind, since the callback fields are final and never change.
    if ((dirtyFlags & 0x80L) != 0) {
        this.mboundView6.setOnClickListener(this.mCallback2);
        this.mboundView9.setOnClickListener(this.mCallback6);
        this.textViewSubtitle.setOnClickListener(this.mCallback1);
        this.textViewTemporaryOffline.setOnClickListener(this.mCallback7);
        this.tvForgotPasswordLabel.setOnClickListener(this.mCallback3);
    }
    // Example: with email "a@b" and password "", the button is disabled. With both filled it is
    // enabled unless the state is AuthResult.Loading.
    if ((dirtyFlags & 0xd3L) != 0) {
        // the button needs both fields filled and no login in progress
        if (viewModelEmailLiveDataGetValue != null && viewModelEmailLiveDataGetValue.length() > 0
            && viewModelPasswordLiveDataGetValue != null && viewModelPasswordLiveDataGetValue.length() > 0) {
            this.mboundView6.setEnabled(!(viewModelLoginState instanceof AuthResult.Loading));
        } else {
            this.mboundView6.setEnabled(false);
        }
    }
    // 0xc1 is login state, view model or full rebind. With no view model the state stays null,
    // which is not Loading, so the fields are enabled, the overlay is GONE and alpha is 1.0.
    if ((dirtyFlags & 0xc1L) != 0) {
        // while loading, inputs are locked and the overlay is shown
        boolean viewModelLoginStateLoading = viewModelLoginState instanceof AuthResult.Loading;
        this.mboundView3.setEnabled(!viewModelLoginStateLoading);
        this.mboundView5.setEnabled(!viewModelLoginStateLoading);
        this.mboundView11.setVisibility(viewModelLoginStateLoading ? View.VISIBLE : View.GONE);
        this.mboundView1.setAlpha(viewModelLoginStateLoading ? 0.3F : 1.0F);
        this.mboundView9.setEnabled(!viewModelLoginStateLoading);
        this.textViewSubtitle.setEnabled(!viewModelLoginStateLoading);
        this.textViewTemporaryOffline.setEnabled(!viewModelLoginStateLoading);
        this.tvForgotPasswordLabel.setEnabled(!viewModelLoginStateLoading);
    }
    // Only a new view model or a full rebind replaces the watchers. Removing the previous one
    // first keeps each field at a single watcher; without that, every such pass would stack
    // another.
    if ((dirtyFlags & 0xc0L) != 0) {
        if (mEmailWatcher != null) {
            this.mboundView3.removeTextChangedListener(mEmailWatcher);
        }
        mEmailWatcher = new EmailTextWatcher(viewModel);
        this.mboundView3.addTextChangedListener(mEmailWatcher);
        // The email field takes focus on each such pass, including the first full rebind.
        mboundView3.requestFocus();
        if (mPasswordWatcher != null) {
            this.mboundView5.removeTextChangedListener(mPasswordWatcher);
        }
        mPasswordWatcher = new PasswordTextWatcher(viewModel);
        this.mboundView5.addTextChangedListener(mPasswordWatcher);
    }
    // Presenter or full rebind: the presenter is forwarded to the social-buttons include through
    // its setUiState.
    if ((dirtyFlags & 0xa0L) != 0) {
        this.socialAccountButtons.setUiState(presenter);
    }
    // An error shows only for a non-null empty value. null (nothing typed yet) gives no error, ""
    // gives the required-field message, and "x" clears it through setError(null).
    if ((dirtyFlags & 0xc2L) != 0) {
        Context context = this.mboundView2.getContext();
        this.mboundView2.setErrorEnabled(viewModelEmailLiveDataGetValue != null && viewModelEmailLiveDataGetValue.length() == 0);
        this.mboundView2.setError(viewModelEmailLiveDataGetValue != null && viewModelEmailLiveDataGetValue.length() == 0
            ? context.getString(R.string.error_this_field_is_required) : null);
    }
    // Same rule for the password layout, run on the password, view-model or full-rebind bits.
    if ((dirtyFlags & 0xd0L) != 0) {
        Context context = this.mboundView4.getContext();
        this.mboundView4.setErrorEnabled(viewModelPasswordLiveDataGetValue != null && viewModelPasswordLiveDataGetValue.length() == 0);
        this.mboundView4.setError(viewModelPasswordLiveDataGetValue != null && viewModelPasswordLiveDataGetValue.length() == 0
            ? context.getString(R.string.error_this_field_is_required) : null);
    }
    // Included bindings apply their own pending work after this binding's views are updated.
    executeBindingsOn(this.orDivider);
    executeBindingsOn(this.socialAccountButtons);
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: pending bits are replaced by 0x80, which every mask contains, so no
        // block is skipped.
        mDirtyFlags = 0x80L;
    }
    // The included layouts are invalidated too, so a full rebind repaints them as well.
    this.orDivider.invalidateAll();
    this.socialAccountButtons.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    // Pending if this binding or either included binding still has unapplied bits.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.orDivider.hasPendingBindings()) {
        return true;
    }
    if (this.socialAccountButtons.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean onFieldChange = false;
    // localFieldId is the id given at registration: 0, 1 and 4 are the LiveData registered in
    // executeBindings, and 2 and 3 arrive with the included bindings. Returning true tells the
    // base binding that a rebind is needed.
    switch (localFieldId) {
          case 0 :
              onFieldChange = onChangeViewModelLoginState((LiveData<?>) object, fieldId);
              break;
          case 1 :
              onFieldChange = onChangeViewModelEmailLiveData((LiveData<?>) object, fieldId);
              break;
          case 2 :
              onFieldChange = onChangeOrDivider((EmptyStateBinding) object, fieldId);
              break;
          case 3 :
              onFieldChange = onChangeSocialAccountButtons((BaseUiStateBinding) object, fieldId);
              break;
          case 4 :
              onFieldChange = onChangeViewModelPasswordLiveData((LiveData<?>) object, fieldId);
              break;
      }
    return onFieldChange;
  }


  // fieldId 0 stands for a change of the whole object
  private boolean onChangeViewModelLoginState(LiveData<?> ViewModelLoginState, int fieldId) {
    // Only fieldId 0 marks the bit; any other fieldId returns false and schedules nothing.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeViewModelEmailLiveData(LiveData<?> ViewModelEmailLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  /**
   * Bits 0x4 and 0x8 are not needed to repaint the includes, which rebind through
   * executeBindingsOn at the end of executeBindings.
   */
  private boolean onChangeOrDivider(EmptyStateBinding OrDivider, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeSocialAccountButtons(BaseUiStateBinding SocialAccountButtons, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else {
      return false;
    }
  }
  private boolean onChangeViewModelPasswordLiveData(LiveData<?> ViewModelPasswordLiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The included layouts get the same owner, so they follow the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    this.orDivider.setLifecycleOwner(lifecycleOwner);
    this.socialAccountButtons.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void setPresenter(NavigationCallback Presenter) {
    this.presenter = Presenter;
    // Bit 0x20 feeds the 0xa0 block, and 13 is the id that setVariable maps back to this setter.
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }
  @Override
  public final void setViewModel(LoginViewModel ViewModel) {
    this.viewModel = ViewModel;
    // Bit 0x40 appears in every view-model mask; 14 matches the id in setVariable.
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(14);
    requestRebind();
  }

  @Override
  public final void onPositionClicked(int position) {
    // Each case reads presenter at click time, so a click before setPresenter, or after it is set
    // to null, does nothing. Positions outside 1 to 5 are ignored.
    switch (position) {
      case 1: {
        NavigationCallback callbackPresenter = this.presenter;
        if (callbackPresenter != null) {
          callbackPresenter.onOpen();
        }
        break;
      }
      case 2: {
        NavigationCallback callbackPresenter = this.presenter;
        if (callbackPresenter != null) {
          callbackPresenter.onReset();
        }
        break;
      }
      case 3: {
        NavigationCallback callbackPresenter = this.presenter;
        if (callbackPresenter != null) {
          callbackPresenter.onRetry();
        }
        break;
      }
      case 4: {
        NavigationCallback callbackPresenter = this.presenter;
        if (callbackPresenter != null) {
          callbackPresenter.onClose();
        }
        break;
      }
      case 5: {
        NavigationCallback callbackPresenter = this.presenter;
        if (callbackPresenter != null) {
          callbackPresenter.onRefresh();
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any id other than 13 or 14 returns false, so the caller knows this binding has no such
    // variable.
    if (variableId == 13) {
      setPresenter((NavigationCallback) variable);
      return true;
    }
    if (variableId == 14) {
      setViewModel((LoginViewModel) variable);
      return true;
    }
    return false;
  }
}
