package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.interaction.PositionClickListener;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;

import action.ActionViewModel;

/**
 * Databinding for a layout with a single action button
 */
public final class ActionButtonBinding2 extends ActionButtonBinding implements PositionClickListener.Callback {

	// Flag represents whether the bind changed any data
	public long mDirtyFlags;

	// Listener to handle click events on action button
	public final PositionClickListener clickListener;

	{
		// Starts with every bit set, so G() reports pending work until the constructor's I()
		// replaces the mask with 2.
		mDirtyFlags = -1L;
	}

	public ActionButtonBinding2(androidx.databinding.c_2 bindingComponent,
						 View root) {
		this(bindingComponent, root, ViewDataBinding.K(bindingComponent, root, 2, null, null));
	}

	private ActionButtonBinding2(androidx.databinding.c_2 bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, (MaterialButton) bindings[1]);
		this.button.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);

		root.setTag(R.id.dataBinding, this);

		// onPositionClicked ignores the position, so the 1 has no effect on which callback runs.
		clickListener = new PositionClickListener(this, 1);
		I();
	}

	/**
	 * Executes pending {@link ViewDataBinding} bindings
	 */
	@Override
	public final void D() {

		long flags;
		synchronized (this) {
			flags = mDirtyFlags;
			mDirtyFlags = 0L;
		}

		// Bit 2 comes only from I(), so the listener is attached once. setListener's bit 1 needs
		// no work here because clicks read this.listener when they happen.
		if ((flags & 2L) != 0) {
			this.button.setOnClickListener(this.clickListener);
		}
	}

	@Override
	public final boolean G() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public final void I() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}

		N();
	}

	@Override
	public final boolean L(int localFieldId, int fieldId, Object obj) {
		return false;
	}

	@Override
	public final void setListener(ActionViewModel item) {
		this.listener = item;

		synchronized (this) {
			mDirtyFlags |= 1L;
		}

		p(13);
		N();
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
}
