package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.interaction.PositionClickListener;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;

import app.tracker.ActionViewModel;

/**
 * Databinding for a layout with a single action button
 */
public final class ActionButtonBinding2 extends ActionButtonBinding implements PositionClickListener.Callback {

	// Flag represents whether the bind changed any data
	public long mDirtyFlags;

	// Listener to handle click events on action button
	public final PositionClickListener clickListener;

	{
		// Starts with every bit set, so hasPendingBindings() reports pending work until the constructor's invalidateAll()
		// replaces the mask with 2.
		mDirtyFlags = -1L;
	}

	public ActionButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent,
						 View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
	}

	private ActionButtonBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (MaterialButton) bindings[1]);
		this.button.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);

		root.setTag(R.id.dataBinding, this);

		// onPositionClicked ignores the position, so the 1 has no effect on which callback runs.
		clickListener = new PositionClickListener(this, 1);
		invalidateAll();
	}

	/**
	 * Executes pending {@link ViewDataBinding} bindings
	 */
	@Override
	public final void executeBindings() {

		long flags;
		synchronized (this) {
			flags = mDirtyFlags;
			mDirtyFlags = 0L;
		}

		// Bit 2 comes only from invalidateAll(), so the listener is attached once. setListener's bit 1 needs
		// no work here because clicks read this.listener when they happen.
		if ((flags & 2L) != 0) {
			this.button.setOnClickListener(this.clickListener);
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
			mDirtyFlags = 2L;
		}

		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
		return false;
	}

	@Override
	public final void setListener(ActionViewModel item) {
		this.listener = item;

		synchronized (this) {
			mDirtyFlags |= 1L;
		}

		notifyPropertyChanged(13);
		requestRebind();
	}

	/**
	 * Implementation of {@link PositionClickListener.Callback} onPositionClicked
	 */
	@Override
	public final void onPositionClicked(int position) {

		// Read once into a local so the null check and the call use the same reference.
		ActionViewModel listener = this.listener;
		boolean hasListener = listener != null;

		if (hasListener) {
			listener.onClick();
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (variableId == 13) {
			setListener((ActionViewModel) variable);
			return true;
		}
		return false;
	}
}
