/*
 * Binds the password registration form to a RegisterViewModel and a RegisterListener presenter,
 * with an included layout bound as headerLayout. Observed form-state changes and setter calls set
 * bits in dirtyFlags and request a rebind. executeBindings re-observes the view model's formState
 * LiveData and passes its password to StrengthIndicator for the error text. It attaches the submit
 * callback on a full rebind and always runs the included binding's pass too. The include also
 * shares the lifecycle owner, invalidation and the pending-bindings check.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel;

import forms.PasswordFormData;
import app.interaction.PositionClickListener;
import app.register.RegisterListener;
import app.register.ui.StrengthIndicator;

/**
 * Bits in dirtyFlags: 1 header change, 2 formState change, 4 presenter, 8 viewModel, 16 full
 * rebind set by invalidateAll.
 */
public final class RegisterFragmentBinding extends RegisterFormBinding implements PositionClickListener.Callback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 17 slots; slot 1, the root ConstraintLayout, includes
        // include_password_note_label as a child binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[] {"include_password_note_label"},
                new int[] {4},
                new int[] {R.layout.include_password_note_label});
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 5 to 16.
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.imgArrowBack, 7);
        sViewsWithIds.put(R.id.tvToolbarTitle, 8);
        sViewsWithIds.put(R.id.tvPassword, 9);
        sViewsWithIds.put(R.id.tlPassword, 10);
        sViewsWithIds.put(R.id.etPassword, 11);
        sViewsWithIds.put(R.id.tvConfirmPassword, 12);
        sViewsWithIds.put(R.id.tlConfirmPassword, 13);
        sViewsWithIds.put(R.id.etConfirmPassword, 14);
        sViewsWithIds.put(R.id.dividerLine1, 15);
        sViewsWithIds.put(R.id.llUpdatePassword, 16);
    }

    /**
     * Carries position 1 for submitButton; onPositionClicked ignores the position.
     */
    public final PositionClickListener callback;
    public long dirtyFlags = -1L;

    public RegisterFragmentBinding(androidx.databinding.DataBindingComponent root, View rootView) {
        this(root, rootView, ViewDataBinding.mapBindings(root, rootView, 17, sIncludes, sViewsWithIds));
    }

    private RegisterFragmentBinding(androidx.databinding.DataBindingComponent root, View rootView, Object[] args) {
        // Slot 4 arrives as an AbstractTextBinding rather than a view, because mapBindings binds
        // included layouts.
        super(root, rootView, (MaterialButton) args[3], (TextInputEditText) args[14], (TextInputEditText) args[11], (ImageView) args[7], (AbstractTextBinding) args[4], (TextInputLayout) args[13], (TextInputLayout) args[10], (TextView) args[2]);
        AppBarLayout appBarLayout = (AppBarLayout) args[5];
        View dividerLine1 = (View) args[15];
        LinearLayoutCompat llUpdatePassword = (LinearLayoutCompat) args[16];
        MaterialToolbar toolbar = (MaterialToolbar) args[6];
        TextView tvConfirmPassword = (TextView) args[12];
        TextView tvPassword = (TextView) args[9];
        TextView tvToolbarTitle = (TextView) args[8];
        this.submitButton.setTag(null);
        ViewDataBinding headerLayout = this.headerLayout;
        if (headerLayout != null) {
            setContainedBinding(headerLayout);
        }
        ((CoordinatorLayout) args[0]).setTag(null);
        ((ConstraintLayout) args[1]).setTag(null);
        this.errorText.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so the bit-16 pass has a listener to attach.
        this.callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RegisterViewModel viewModel = this.viewModel;
        String strength = null;

        // 26 is bits 2, 8 and 16. Header (1) and presenter (4) changes skip this block. Example:
        // formState posts a value, onFieldChange(1, ..., 0) sets bit 2, and the next pass has 2 &
        // 26 = 2, so the LiveData is re-observed and the strength indicator is updated.
        if ((flags & 26L) != 0L) {
            androidx.lifecycle.MutableLiveData<PasswordFormData> formState = null;
            if (viewModel != null) {
                formState = viewModel.getFormState();
            }
            // Index 1 matches case 1 in onFieldChange, which routes formState changes to bit 2.
            updateLiveDataRegistration(1, formState);

            PasswordFormData state = null;
            if (formState != null) state = formState.getValue();
            // strength holds getPassword() and stays null when there is no view model, no posted
            // value or a null state; that null is still passed to updatePasswordStrength.
            if (state != null) strength = state.getPassword();
        }
        // The callback is final, so attaching it once per full rebind is enough.
        if ((flags & 16L) != 0) {
            this.submitButton.setOnClickListener(this.callback);
        }
        if ((flags & 26L) != 0L) {
            StrengthIndicator.updatePasswordStrength(this.errorText, strength, viewModel);
        }
        // Runs on every pass, whatever bits were set, so the include's own pending changes are
        // executed too.
        executeBindingsOn(this.headerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        // Pending if either this binding or the included one has work.
        return this.headerLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        // Invalidating the include as well means a full rebind refreshes both layouts.
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int field, Object value, int type) {
        // Index 0 is the included header binding and index 1 is the formState LiveData registered
        // in executeBindings; other indices report no change.
        switch (field) {
            case 0:
                return onChangeHeaderLayout((AbstractTextBinding) value, type);
            case 1:
                return onChangeFormState((LiveData) value, type);
        }
        return false;
    }

    private boolean onChangeHeaderLayout(AbstractTextBinding value, int type) {
        // Field id 0 sets bit 1, which no block in executeBindings tests; the include still runs
        // through executeBindingsOn.
        if (type == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormState(LiveData value, int type) {
        if (type == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the same owner to the include, so both bindings follow one lifecycle.
        this.headerLayout.setLifecycleOwner(owner);
    }

    @Override
    public final void setPresenter(RegisterListener presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setViewModel(RegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void onPositionClicked(int position) {
        // Read at click time: a presenter set after binding still gets the click, and with none
        // set the click is dropped.
        RegisterListener presenter = this.presenter;
        boolean listenerNull = (presenter != null);
        if (listenerNull) {
            presenter.onSubmitClicked();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 13) {
            setPresenter((RegisterListener) variable);
            return true;
        }
        if (variableId == 30) {
            setViewModel((RegisterViewModel) variable);
            return true;
        }
        return false;
    }
}
