/*
 * Binds a feedback form with four text inputs. Its only bound behaviour is the submit button's
 * click listener. mapBindings fills 22 slots. dirtyFlags uses bit 1 for a new presenter and bit 2
 * for a full invalidation. executeBindings acts only on bit 2, because the installed listener
 * looks up the presenter each time it fires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.interaction.PositionClickListener;
import navigation.NavigationCallback;

/**
 * Binding for the feedback form. A click on the submit button goes through PositionClickListener
 * into onPositionClicked, which calls presenter.reset() if a presenter is set.
 */
public final class FeedbackFormBinding extends CheckoutFormBinding implements PositionClickListener.Callback {

    /**
     * Registers slots 2 to 21 by layout id. Slots 0 and 1, the root and the submit button, are
     * reached through tags and have their tags cleared in the constructor.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Starting at -1 sets every bit before the first pass.
     */
    public long dirtyFlags = -1L;

    public final PositionClickListener callback;

    public FeedbackFormBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 22, null, idToIndex));
    }

    private FeedbackFormBinding(DataBindingComponent component, View view, Object[] broadcastView) {
        // Per the id map, the superclass gets the button from slot 1 and the edit texts for
        // details, email, full name and subject from slots 21, 15, 12 and 18. It also gets the
        // back arrow from slot 4 and the matching input layouts from slots 20, 14, 11 and 17.
        super(component, view, (MaterialButton) broadcastView[1], (TextInputEditText) broadcastView[21],
                (TextInputEditText) broadcastView[15], (TextInputEditText) broadcastView[12],
                (TextInputEditText) broadcastView[18], (ImageView) broadcastView[4],
                (TextInputLayout) broadcastView[20], (TextInputLayout) broadcastView[14],
                (TextInputLayout) broadcastView[11], (TextInputLayout) broadcastView[17]);
        submitButton.setTag(null);
        CoordinatorLayout mainLayout = (CoordinatorLayout) broadcastView[0];
        mainLayout.setTag(null);
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        // The 1 is handed back as the cause to onPositionClicked. The callback is built before
        // invalidateAll because executeBindings installs it.
        callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    static {
        idToIndex.put(com.valtelin.pizza.R.id.appBarLayout, 2);
        idToIndex.put(com.valtelin.pizza.R.id.toolbar, 3);
        idToIndex.put(com.valtelin.pizza.R.id.imgArrowBack, 4);
        idToIndex.put(com.valtelin.pizza.R.id.tvToolbarTitle, 5);
        idToIndex.put(com.valtelin.pizza.R.id.dividerLine, 6);
        idToIndex.put(com.valtelin.pizza.R.id.nsvScrollView, 7);
        idToIndex.put(com.valtelin.pizza.R.id.clFieldsLayout, 8);
        idToIndex.put(com.valtelin.pizza.R.id.tvNoteLabel, 9);
        idToIndex.put(com.valtelin.pizza.R.id.tvFullName, 10);
        idToIndex.put(com.valtelin.pizza.R.id.tilFullName, 11);
        idToIndex.put(com.valtelin.pizza.R.id.etFullName, 12);
        idToIndex.put(com.valtelin.pizza.R.id.tvEmail, 13);
        idToIndex.put(com.valtelin.pizza.R.id.tilEmail, 14);
        idToIndex.put(com.valtelin.pizza.R.id.etEmail, 15);
        idToIndex.put(com.valtelin.pizza.R.id.tvSubject, 16);
        idToIndex.put(com.valtelin.pizza.R.id.tilSubject, 17);
        idToIndex.put(com.valtelin.pizza.R.id.etSubject, 18);
        idToIndex.put(com.valtelin.pizza.R.id.tvDetails, 19);
        idToIndex.put(com.valtelin.pizza.R.id.tilDetails, 20);
        idToIndex.put(com.valtelin.pizza.R.id.etDetails, 21);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps a bit raised by a concurrent
            // setter for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 comes only from invalidateAll, so the listener is installed once per invalidation.
        // Bit 1 from setPresenter is cleared with no effect.
        if ((dirtyFlags & 2) != 0) {
            submitButton.setOnClickListener(callback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2 alone, which is all executeBindings reads.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setPresenter(NavigationCallback comment) {
        presenter = comment;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Property id 13 is the same id setVariable accepts for the presenter.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object reference, int fieldId) {
        return false;
    }

    @Override
    public final void onPositionClicked(int cause) {
        NavigationCallback presenter = this.presenter;
        // A tap before any presenter is set is dropped, and the cause value is unused.
        if ((presenter != null)) {
            presenter.reset();
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 13 is recognised here. Returning false tells the caller this binding has no such
        // variable.
        if (variableId == 13) {
            setPresenter((NavigationCallback) variable);
            return true;
        }
        return false;
    }
}
