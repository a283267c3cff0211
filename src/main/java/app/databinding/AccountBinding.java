/*
 * Binds a login-style screen: it shows one of two views depending on whether the view model's
 * viewState LiveData holds a Loading result, and sends clicks on those two views to the presenter.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and redraws only what
 * the bits call for. The click listeners are attached once per full rebind, and the presenter is
 * read when a click happens, so replacing it needs no new listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;

import app.auth.result.ActionResult;
import kotlin.jvm.internal.Intrinsics;
import app.interaction.PositionClickListener;
import app.login.LoginActionHandler;

public final class AccountBinding extends LoginBinding implements PositionClickListener.Callback {
    // The base's views under the names this class binds them by.
    private final MaterialButton checkoutButton;
    private final LinearLayoutCompat clearButton;

    /**
     * Maps layout ids to slots in the array mapBindings returns: slots 3 to 7 hold views found by
     * id, and slots 0 to 2, read in the constructor, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each setter or field change ORs one bit in under this object's lock; 0x2 is the presenter
     * bit, and the others are read in executeBindings.
     */
    public long mDirtyFlags;
    /**
     * mCallback1 goes to checkoutButton and mCallback2 to clearButton; onPositionClicked tells
     * them apart by the numbers 1 and 2 given to their constructors.
     */
    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtelin.pizza.R.id.appBarLayout, 3);
        sViewsWithIds.put(com.valtelin.pizza.R.id.toolbar, 4);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvToolbarTitle, 5);
        sViewsWithIds.put(com.valtelin.pizza.R.id.rvAccountLists, 6);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvAppVersion, 7);
    }

    public AccountBinding(DataBindingComponent dataBindingComponent, View view) {
        // Asks mapBindings for an 8-slot array covering slots 0 to 2 and the five views in
        // sViewsWithIds, then hands it to the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private AccountBinding(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // Only slots 1, 2, 6 and 7 reach the base; slots 3 to 5 (app bar, toolbar, title) are not
        // kept.
        super(dataBindingComponent, view, (MaterialButton)objectArray[1], (LinearLayoutCompat)objectArray[2], (RecyclerView)objectArray[6], (TextView)objectArray[7]);
        this.checkoutButton = this.loginButton;
        this.clearButton = this.optionsLayout;
        // Nonzero until invalidateAll below sets it to 8, so the binding reports pending work from
        // the start.
        this.mDirtyFlags = -1L;
        // These tags were only needed while mapBindings located the views.
        this.checkoutButton.setTag(null);
        this.clearButton.setTag(null);
        ((CoordinatorLayout)objectArray[0]).setTag(null);
        // Lets ViewDataBinding.getBinding find this binding from its root view.
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        // Schedules the first pass with only bit 0x8 set, which attaches both click listeners and
        // applies the visibility rule with whatever view model is set by then.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        AccountBinding accountBinding = this;
        // Reading and zeroing the bits in one locked step keeps any change flagged during this
        // pass for the next pass instead of losing it.
        synchronized (accountBinding) {
            dirtyFlags = accountBinding.mDirtyFlags;
            accountBinding.mDirtyFlags = 0L;
        }
        // Read once per pass; if setViewModel runs during the pass, its 0x4 bit triggers another
        // pass.
        LoginViewModel loginViewModel = accountBinding.viewModel;
        ActionResult actionResult = null;
        // 0x04: view model changed, 0x01: view state changed, 0x08: full rebind
        if ((dirtyFlags & 0xDL) != 0L) {
            MutableLiveData<ActionResult> viewState;
            if (loginViewModel != null) {
                viewState = loginViewModel.getViewState();
            } else {
                viewState = null;
            }
            // Observing viewState as field 0 makes onFieldChange set 0x1 on change. A null view model leaves
            // actionResult null.
            accountBinding.updateLiveDataRegistration(0, viewState);
            if (viewState != null) {
                actionResult = viewState.getValue();
            }
        }
        if ((dirtyFlags & 8L) != 0L) {
            // Only on a full rebind, since onPositionClicked reads the presenter when the click
            // happens.
            accountBinding.checkoutButton.setOnClickListener(accountBinding.mCallback1);
            accountBinding.clearButton.setOnClickListener(accountBinding.mCallback2);
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            View button = accountBinding.checkoutButton;
            Intrinsics.checkNotNullParameter(button, "materialButton");
            boolean isLoading = actionResult instanceof ActionResult.Loading;
            // 0 and 8 are View.VISIBLE and View.GONE. Example: a Loading result gives the button
            // VISIBLE and the layout GONE, while any other result, or a null one, gives the
            // reverse.
            button.setVisibility(isLoading ? 0 : 8);
            View layout = accountBinding.clearButton;
            Intrinsics.checkNotNullParameter(layout, "linearLayoutCompat");
            layout.setVisibility(isLoading ? 8 : 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        AccountBinding accountBinding = this;
        synchronized (accountBinding) {
            if (accountBinding.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        AccountBinding accountBinding = this;
        synchronized (accountBinding) {
            // Overwrites rather than ORs, but 0x8 alone passes both the 0xD and 0x8 checks in
            // executeBindings, so no section is skipped.
            accountBinding.mDirtyFlags = 8L;
        }
        accountBinding.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        boolean bl2 = false;
        // Only local field 0, the viewState LiveData registered in executeBindings, is observed;
        // other fields return false.
        if (n != 0) {
            return false;
        }
        // A change reported with property id 0 sets 0x1 and returns true, which makes the library
        // schedule a rebind. Other property ids change nothing.
        if (n2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                bl2 = true;
            }
        }
        return bl2;
    }

    @Override
    public final void setPresenter(LoginActionHandler loginActionHandler) {
        this.presenter = loginActionHandler;
        AccountBinding accountBinding = this;
        synchronized (accountBinding) {
            accountBinding.mDirtyFlags |= 2L;
        }
        // Id 13 is the one setVariable maps to the presenter.
        accountBinding.notifyPropertyChanged(13);
        accountBinding.requestRebind();
    }

    @Override
    public final void setViewModel(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
        AccountBinding accountBinding = this;
        synchronized (accountBinding) {
            // Bit 0x4 makes the next pass register the new view model's viewState in place of the
            // old registration.
            accountBinding.mDirtyFlags |= 4L;
        }
        accountBinding.notifyPropertyChanged(14);
        accountBinding.requestRebind();
    }

    @Override
    public final void onPositionClicked(int n) {
        LoginActionHandler loginActionHandler;
        block5: {
            block4: {
                // 1 is checkoutButton's listener and calls onButtonClick. 2 is clearButton's
                // listener and calls onLayoutClick. Any other number, or a null presenter, does
                // nothing.
                if (n == 1) break block4;
                if (n != 2) break block5;
                loginActionHandler = this.presenter;
                if (loginActionHandler != null) {
                    loginActionHandler.onLayoutClick();
                }
                break block5;
            }
            loginActionHandler = this.presenter;
            if (loginActionHandler != null) {
                loginActionHandler.onButtonClick();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 13 and 14 match those given to notifyPropertyChanged; any other id returns false,
        // and a value of the wrong type throws ClassCastException.
        if (variableId == 13) {
            setPresenter((LoginActionHandler) variable);
            return true;
        }
        if (variableId == 14) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }
}
