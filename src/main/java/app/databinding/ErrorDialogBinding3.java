/*
 * Binds the error dialog layout, which holds no variables. The constructor fills four slots: the
 * root FrameLayout at 0 from its tag, then the title, message and okay button from the id map. It
 * passes the button and both texts to the superclass. The dirty mask only marks that the first
 * pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;

/**
 * Databinding for Error Dialog
 */
@SuppressWarnings("all")
public final class ErrorDialogBinding3 extends ButtonWithLabelsBinding {

	// Mapping the subview ids
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	// Flag represents whether the bind changed any data
	public long mDirtyFlags;

	{
		// Starts with every bit set until the constructor's invalidateAll() narrows the mask to 1.
		mDirtyFlags = -1L;
	}

	static {
		// Slots 1 to 3 plus the tagged root at 0 give the 4 slots passed to mapBindings.
		viewIdMap.put(R.id.tvErrorTitle, 1);
		viewIdMap.put(R.id.tvErrorMessage, 2);
		viewIdMap.put(R.id.btnOkay, 3);
	}

	public ErrorDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
	}

	private ErrorDialogBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
				((MaterialButton)bindings[3]),
				((TextView)bindings[2]),
				((TextView)bindings[1]));
		((FrameLayout)bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * Executes pending {@link ViewDataBinding} bindings
	 */
	@Override
	public final void executeBindings() {

		// Nothing is bound, so clearing the mask is the whole pass and makes hasPendingBindings
		// return false.
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 1 carries no work and only marks a pass as pending.
			mDirtyFlags = 1L;
		}

		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Reports every variable id as accepted while storing nothing.
		return true;
	}
}
