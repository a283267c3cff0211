/*
 * Binds the message dialog layout, which holds no variables. The constructor fills three slots:
 * the root FrameLayout at 0 from its tag, then the message text and close button from the id map.
 * Only the button goes to the superclass. The dirty mask only records that a pass is pending, and
 * executeBindings just clears it.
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
 * Databinding for Message Dialog
 */
@SuppressWarnings("all")
public final class MessageDialogBinding extends SingleButtonBinding {

	// Mapping the subview ids
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	// Flag represents whether the bind changed any data
	public long mDirtyFlags;

	{
		// Starts with every bit set until the constructor's invalidateAll() narrows the mask to 1.
		mDirtyFlags = -1L;
	}

	static {
		// Slots 1 and 2 plus the tagged root at 0 give the 3 slots passed to mapBindings.
		viewIdMap.put(R.id.tvMessage, 1);
		viewIdMap.put(R.id.btnClose, 2);
	}

	public MessageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
	}

	private MessageDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

		super(bindingComponent, root,
				((MaterialButton) bindings[2]));

		// Cast only; the message view is kept in no field.
		TextView tvMessage = ((TextView)bindings[1]);
		((FrameLayout)bindings[0]).setTag(null);

		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * Executes pending {@link ViewDataBinding} bindings
	 */
	@Override
	public final void executeBindings() {

		// With nothing to bind, clearing the mask is all the pass does.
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
			// Bit 1 carries no work and only keeps hasPendingBindings true until the next pass.
			this.mDirtyFlags = 1L;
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
