/*
 * Wires a one-time-password screen's submit button and hint view to a visibility callback. The
 * constructor maps 17 views, clears the tags of the bound ones, creates two click listeners and
 * calls invalidateAll, so the next executeBindings attaches them. A click reaches
 * onPositionClicked with the listener's id, which reads the current viewState and calls onShow or
 * onHide on it. setViewState only stores the callback and marks it dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.R;

import app.interaction.PositionClickListener;
import ui.visibility.VisibilityCallback;

public final class OtpVerificationBinding extends TextInputFormBinding implements PositionClickListener.Callback {

    /**
     * Maps the ids of the 14 views without binding expressions to slots 3 to 16; slots 0 to 2 are
     * not in it.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once and reused, so every pass reattaches the same listener objects rather than new
     * ones.
     */
    private final PositionClickListener mCallback42;
    private final PositionClickListener mCallback41;
    private long mDirtyFlags = -1L;

    public OtpVerificationBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 17, null, sViewsWithIds));
    }

    private OtpVerificationBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The superclass takes five of the mapped views in its own parameter order.
        super(component, root, (MaterialButton) bindings[2], (TextInputEditText) bindings[12],
                (ImageView) bindings[5], (TextView) bindings[10], (TextView) bindings[1]);

        // views without a binding expression are still type-checked
        AppBarLayout appBarLayout = (AppBarLayout) bindings[3];
        View dividerLine = (View) bindings[15];
        LinearLayoutCompat llContinue = (LinearLayoutCompat) bindings[16];
        LinearLayoutCompat llResendOtp = (LinearLayoutCompat) bindings[14];
        NestedScrollView nsvContainer = (NestedScrollView) bindings[7];
        TextInputLayout tilOtpFields = (TextInputLayout) bindings[11];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[4];
        TextView tvDidntReceiveOtpLabel = (TextView) bindings[13];
        TextView tvOtpVerificationLabel = (TextView) bindings[8];
        TextView tvOtpVerificationSentToLabel = (TextView) bindings[9];
        TextView tvToolbarTitle = (TextView) bindings[6];

        // Clears the tags through which mapBindings located the submit button, the root and the
        // hint view.
        super.btnSubmit.setTag(null);

        ((CoordinatorLayout) bindings[0]).setTag(null);

        super.tvHint.setTag(null);


        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);

        // Both listeners are assigned before invalidateAll() sets the flag that makes executeBindings() attach them.
        mCallback42 = new PositionClickListener(this, 2);
        // Worked trace: a tap on btnSubmit runs mCallback42 with id 2, so onPositionClicked calls
        // viewState.onHide(); a tap on tvHint runs id 1 and calls onShow().
        mCallback41 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long $_internal_dirtyFlag;
        synchronized (this) {
            // Flags are taken and cleared under the lock so a setViewState during the pass marks a
            // fresh rebind instead of being lost.
            $_internal_dirtyFlag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll(), reattaches the listeners. A new viewState (bit 0x1) needs no
        // reattach because onPositionClicked reads super.viewState at click time.
        if ((0x2L & $_internal_dirtyFlag) != 0) {
            super.btnSubmit.setOnClickListener(mCallback42);
            super.tvHint.setOnClickListener(mCallback41);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending 0x1; that bit triggers no work in
            // executeBindings anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int $__internal_fieldId, Object $_internal_Object, int $__internal_localFieldId) {
        boolean $__internal_variable_received;
        switch ($__internal_fieldId) {
            default: {
                $__internal_variable_received = false;
            }
        }

        return $__internal_variable_received;

    }

    @Override
    public void setViewState(VisibilityCallback $_internal_VisibilityCallback) {
        // Stored before the flag is set, so the next click already sees it even before any rebind
        // runs.
        super.viewState = $_internal_VisibilityCallback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Raises a property-change event for listeners on this binding before requesting a rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void onPositionClicked(int $_internal_int) {
        // Read at click time, so clicks use whichever callback was set last; before any
        // setViewState, or after setting null, clicks do nothing.
        VisibilityCallback viewStateJava = super.viewState;
        switch ($_internal_int) {
            case 1: {
                boolean viewStateJavaNotNull = (viewStateJava != null);

                if (viewStateJavaNotNull) {
                    viewStateJava.onShow();
                }
                break;
            }
            case 2: {

                boolean viewStateJavaNotNull1 = (viewStateJava != null);

                if (viewStateJavaNotNull1) {
                    viewStateJava.onHide();
                }
                break;
            }
            // Any other id is ignored; the two listeners built in the constructor use only ids 1
            // and 2.
            default: {
                // do nothing
            }
        }
    }

    // flag mapping
    //   bitflag 0 (0x1L)viewState
    //   bitflag 1 (0x2L)null

    static {
        // Built once when the class loads, before any constructor runs mapBindings with it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.imgArrowBack, 5);
        sViewsWithIds.put(R.id.tvToolbarTitle, 6);
        sViewsWithIds.put(R.id.nsvContainer, 7);
        sViewsWithIds.put(R.id.tvOtpVerificationLabel, 8);
        sViewsWithIds.put(R.id.tvOtpVerificationSentToLabel, 9);
        sViewsWithIds.put(R.id.tvMaskedEmailMobileNumber, 10);
        sViewsWithIds.put(R.id.tilOtpFields, 11);
        sViewsWithIds.put(R.id.etOtp, 12);
        sViewsWithIds.put(R.id.tvDidntReceiveOtpLabel, 13);
        sViewsWithIds.put(R.id.llResendOtp, 14);
        sViewsWithIds.put(R.id.dividerLine1, 15);
        sViewsWithIds.put(R.id.llContinue, 16);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value without storing them; viewState only changes through
        // setViewState.
        return true;
    }
}
