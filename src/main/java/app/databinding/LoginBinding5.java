/*
 * Binds the login screen to a ScreenCallback model and a LoginViewModel. The screen has three
 * buttons, two clickable text views, a loading layout, a content layout and two included layouts.
 * Setting either variable marks a dirty bit and requests a rebind. executeBindings then reads the
 * view model's progress LiveData, observes it as field 0, and enables or dims the views according
 * to whether the state is SsoLoginResult.Loading. Clicks go through PositionClickListener
 * instances with fixed positions, and onPositionClicked turns each position into a model call.
 * Invalidation, pending checks, the lifecycle owner and binding passes are all passed on to the
 * two included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;

import app.interaction.PositionClickListener;
import app.callbacks3.ScreenCallback;
import app.auth.result.SsoLoginResult;

public final class LoginBinding5 extends LoginBinding4 implements PositionClickListener.Callback {
    // The base's views under the names this class binds them by.
    private final MaterialButton firstButton;
    private final MaterialButton secondButton;
    private final MaterialButton thirdButton;
    private final ConstraintLayout rootLayout;
    private final EmptyStateBinding includeOrDividerLine;
    private final BaseUiStateBinding includeSocialAccountButtons;
    private final LinearLayoutCompat loadingLayout;
    private final TextView firstTextView;
    private final TextView secondTextView;


    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewsWithIds;

    public final ConstraintLayout contentLayout;

    public final PositionClickListener firstTextClickListener;

    public final PositionClickListener thirdButtonClickListener;

    public final PositionClickListener firstButtonClickListener;

    public final PositionClickListener secondTextClickListener;

    public final PositionClickListener secondButtonClickListener;

    public long dirtyFlags;

    static {
        // 21 is the size of the array that mapBindings fills. setIncludes says the view in slot 1
        // holds include_social_account_buttons in slot 8 and include_or_divider_line in slot 9.
        // The constructor casts these to BaseUiStateBinding and EmptyStateBinding.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(21);
        includedLayouts = layouts;
        layouts.setIncludes(1, new String[]{"include_social_account_buttons", "include_or_divider_line"}, new int[]{8, 9}, new int[]{com.valtelin.pizza.R.layout.include_social_account_buttons, com.valtelin.pizza.R.layout.include_or_divider_line});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Views that have ids but no binding expressions take slots 10 to 20. The constructor
        // reads only slots 0 to 9.
        sparseIntArray.put(com.valtelin.pizza.R.id.contentMarginLeft, 10);
        viewsWithIds.put(com.valtelin.pizza.R.id.contentMarginRight, 11);
        viewsWithIds.put(com.valtelin.pizza.R.id.imgLogo, 12);
        viewsWithIds.put(com.valtelin.pizza.R.id.tvWelcomeLabel, 13);
        viewsWithIds.put(com.valtelin.pizza.R.id.tvNoAccountLabel, 14);
        viewsWithIds.put(com.valtelin.pizza.R.id.tvSignUpWith, 15);
        viewsWithIds.put(com.valtelin.pizza.R.id.centerGuideline, 16);
        viewsWithIds.put(com.valtelin.pizza.R.id.dividerLine11, 17);
        viewsWithIds.put(com.valtelin.pizza.R.id.llTermsAndCondition, 18);
        viewsWithIds.put(com.valtelin.pizza.R.id.llDataPrivacyPolicy, 19);
        viewsWithIds.put(com.valtelin.pizza.R.id.lavLoading, 20);
    }

    public LoginBinding5(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, includedLayouts, viewsWithIds));
    }

    private LoginBinding5(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root layout and slot 1 the content layout. Slots 2 to 4 are buttons, 5 and
        // 6 are text views, 7 is the loading layout, and 8 and 9 are the included bindings.
        super(bindingComponent, view, (MaterialButton) objArr[2], (MaterialButton) objArr[3], (MaterialButton) objArr[4], (ConstraintLayout) objArr[0], (EmptyStateBinding) objArr[9], (BaseUiStateBinding) objArr[8], (LinearLayoutCompat) objArr[7], (TextView) objArr[6], (TextView) objArr[5]);
        this.firstButton = this.button;
        this.secondButton = this.button1;
        this.thirdButton = this.button2;
        this.rootLayout = this.viewContainer;
        this.includeOrDividerLine = this.emptyState;
        this.includeSocialAccountButtons = this.baseUiState;
        this.loadingLayout = this.titleView;
        this.firstTextView = this.braintree;
        this.secondTextView = this.subtitleView;
        // All bits are set here, but invalidateAll at the end replaces this value with the single
        // bit 32.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the markers that mapBindings used to locate each bound view.
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.rootLayout.setTag(null);
        // Ties each included binding to this parent binding; a missing include is skipped.
        ViewDataBinding dividerBinding = this.includeOrDividerLine;
        if (dividerBinding != null) {
            setContainedBinding(dividerBinding);
        }
        ViewDataBinding socialButtonsBinding = this.includeSocialAccountButtons;
        if (socialButtonsBinding != null) {
            setContainedBinding(socialButtonsBinding);
        }
        this.loadingLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        this.contentLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        // Storing this binding under the dataBinding tag lets DataBindingUtil.getBinding find it
        // from the root view.
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        // Each listener carries the position that onPositionClicked switches on: 1, 2 and 3 for
        // the three buttons, and 4 and 5 for the second and first text views.
        this.firstTextClickListener = new PositionClickListener(this, 5);
        this.thirdButtonClickListener = new PositionClickListener(this, 3);
        this.firstButtonClickListener = new PositionClickListener(this, 1);
        this.secondTextClickListener = new PositionClickListener(this, 4);
        this.secondButtonClickListener = new PositionClickListener(this, 2);
        // Must come after the listeners are created, because the first binding pass installs them
        // on the views.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated then sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ScreenCallback screenCallback = this.model;
        LoginViewModel loginViewModel = this.viewModel;
        // Mask 0x28 is setModel's bit 8 plus invalidateAll's bit 32. Mask 0x31 is the LiveData
        // change bit 1, setViewModel's bit 16 and bit 32. For example, after setViewModel alone
        // the flags are 16: 16 & 0x31 is nonzero, so the state is re-read, while 16 & 0x28 is 0,
        // so the included layout keeps its model.
        long modelFlags = 0x28L & dirtyFlags;
        long stateFlags = 0x31L & dirtyFlags;
        SsoLoginResult ssoLoginAuthDataState = null;
        if (stateFlags != 0L) {
            androidx.lifecycle.MutableLiveData<SsoLoginResult> stateLiveData;
            if (loginViewModel != null) {
                stateLiveData = loginViewModel.getProgressState();
            } else {
                stateLiveData = null;
            }
            // Observes the progress LiveData as local field 0, so each new value calls
            // onFieldChange with id 0 and marks bit 1. With no view model, null is passed and the
            // state stays null.
            updateLiveDataRegistration(0, stateLiveData);
            if (stateLiveData != null) {
                ssoLoginAuthDataState = stateLiveData.getValue();
            }
        }
        // Only a full invalidation (bit 32) installs the click listeners. They read the model at
        // click time, so changing the model needs no rebinding here.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.firstButton.setOnClickListener(this.firstButtonClickListener);
            this.secondButton.setOnClickListener(this.secondButtonClickListener);
            this.thirdButton.setOnClickListener(this.thirdButtonClickListener);
            this.firstTextView.setOnClickListener(this.firstTextClickListener);
            this.secondTextView.setOnClickListener(this.secondTextClickListener);
        }
        if (stateFlags != 0L) {
            // While the SSO login is loading, the inputs are disabled and the content is dimmed.
            boolean loading = ssoLoginAuthDataState instanceof SsoLoginResult.Loading;
            boolean enabled = !loading;
            this.firstButton.setEnabled(enabled);
            this.secondButton.setEnabled(enabled);
            this.thirdButton.setEnabled(enabled);
            // A null or non-Loading state counts as not loading: the inputs are enabled, the
            // loading layout is gone and the alpha is 1.0.
            this.loadingLayout.setVisibility(!loading ? View.GONE : View.VISIBLE);
            this.contentLayout.setAlpha(loading ? 0.3F : 1.0F);
            this.firstTextView.setEnabled(enabled);
            this.secondTextView.setEnabled(enabled);
        }
        if (modelFlags != 0L) {
            this.includeSocialAccountButtons.setUiState(screenCallback);
        }
        // The included bindings apply their own pending updates in this same pass, so the whole
        // screen is consistent afterwards.
        executeBindingsOn(this.includeSocialAccountButtons);
        executeBindingsOn(this.includeOrDividerLine);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads its own flags under the lock, then asks the included bindings outside it. A
            // pending change in either include therefore also counts as pending here.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includeSocialAccountButtons.hasPendingBindings()) {
            return true;
        }
        return this.includeOrDividerLine.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough, because both masks in executeBindings contain it. It forces
            // every view update and the listener installation.
            this.dirtyFlags = 32L;
        }
        // The included bindings are invalidated too, so they are fully rebound along with this
        // one.
        this.includeSocialAccountButtons.invalidateAll();
        this.includeOrDividerLine.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i10, Object obj, int i11) {
        boolean changed = false;
        // Local field ids 0, 1 and 2 mark bits 1, 2 and 4, but only when i11 is 0. Any other field
        // id or change id returns false and schedules nothing.
        if (i10 != 0) {
            if (i10 != 1) {
                if (i10 != 2) {
                    return false;
                }
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            if (i11 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (i11 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeSocialAccountButtons.setLifecycleOwner(lifecycleOwner);
        this.includeOrDividerLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override // app.databinding.LoginBinding4
    public final void setModel(ScreenCallback screenCallback) {
        this.model = screenCallback;
        synchronized (this) {
            // Bit 8 is only in mask 0x28, so the next pass forwards the model to the included
            // layout without re-reading the login state.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override // app.databinding.LoginBinding4
    public final void setViewModel(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
        synchronized (this) {
            // Bit 16 is in mask 0x31, so the next pass re-reads the progress LiveData of the new
            // view model and observes it.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override // app.interaction.PositionClickListener.Callback
    public final void onPositionClicked(int i10) {
        // Positions map as 1 showLoading, 2 showContent, 3 hideLoading, 4 onRetry and 5 showEmpty.
        // With a null model, or any other position, the click does nothing.
        boolean z10 = false;
        if (i10 != 1) {
            if (i10 != 2) {
                if (i10 != 3) {
                    if (i10 != 4) {
                        if (i10 == 5) {
                            ScreenCallback screenCallback = this.model;
                            if (screenCallback != null) {
                                z10 = true;
                            }
                            if (z10) {
                                screenCallback.showEmpty();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    ScreenCallback screenCallback2 = this.model;
                    if (screenCallback2 != null) {
                        z10 = true;
                    }
                    if (z10) {
                        screenCallback2.onRetry();
                        return;
                    }
                    return;
                }
                ScreenCallback screenCallback3 = this.model;
                if (screenCallback3 != null) {
                    z10 = true;
                }
                if (z10) {
                    screenCallback3.hideLoading();
                    return;
                }
                return;
            }
            ScreenCallback screenCallback4 = this.model;
            if (screenCallback4 != null) {
                z10 = true;
            }
            if (z10) {
                screenCallback4.showContent();
                return;
            }
            return;
        }
        ScreenCallback screenCallback5 = this.model;
        if (screenCallback5 != null) {
            z10 = true;
        }
        if (z10) {
            screenCallback5.showLoading();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 13 sets the model and id 14 the view model, matching the ids the setters notify. A
        // value of the wrong type throws ClassCastException, and other ids return false.
        if (variableId == 13) {
            setModel((ScreenCallback) variable);
            return true;
        }
        if (variableId == 14) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }
}
