/*
 * Binds a dialog layout whose root is a FrameLayout to a binding object that holds no data
 * variables. The public constructor has mapBindings fill a five-slot view array, and the private
 * one hands the cancel and yes buttons to the superclass. A single dirty bit tracks whether a bind
 * is pending: invalidateAll sets it and requests a rebind, and executeBindings only clears it. As
 * a result, hasPendingBindings turns false after the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;

public final class ErrorDialogBinding6 extends DialogButtonsBinding
{
	// View id -> index in the array produced by mapBindings
	public static final SparseIntArray VIEW_INDEX_MAP;

	static
	{
		VIEW_INDEX_MAP = new SparseIntArray();
		VIEW_INDEX_MAP.put(R.id.tvErrorTitle, 1);
		VIEW_INDEX_MAP.put(R.id.tvErrorMessage, 2);
		VIEW_INDEX_MAP.put(R.id.btnYes, 3);
		VIEW_INDEX_MAP.put(R.id.btnCancel, 4);
	}

	public long dirtyFlags;


	public ErrorDialogBinding6(DataBindingComponent component, View root)
	{
		this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, VIEW_INDEX_MAP));
	}

	private ErrorDialogBinding6(DataBindingComponent component, View root, Object[] views)
	{
		// Per VIEW_INDEX_MAP, slot 4 holds btnCancel and slot 3 holds btnYes, so swapping those
		// map values would swap which button the superclass receives in each parameter.
		super(component, root, (MaterialButton)views[4], (MaterialButton)views[3]);
		dirtyFlags = -1;
		((FrameLayout)views[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Any variable id is accepted and its value ignored, since this layout binds no variables.
		return true;
	}
}
