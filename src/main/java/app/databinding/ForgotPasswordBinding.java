package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.interaction.PositionClickListener;
import app.listener.ActionListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.R;

/**
 * Databinding for Forgot Password Screen
 */
public final class ForgotPasswordBinding extends InputFieldBinding implements PositionClickListener.Callback {

	// Mapping the subview ids
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	// Flag represents whether the bind changed any data
	public long mDirtyFlags;

	// Listener to handle click events on button
	public final PositionClickListener clickListener;

	{
		// Starts with every bit set until the constructor's invalidateAll() narrows the mask to 2.
		mDirtyFlags = -1L;
	}

	static {
		viewIdMap.put(R.id.appBarLayout, 2);
		viewIdMap.put(R.id.toolbar, 3);
		viewIdMap.put(R.id.imgArrowBack, 4);
		viewIdMap.put(R.id.tvToolbarTitle, 5);
		viewIdMap.put(R.id.tvForgotPasswordLabel, 6);
		viewIdMap.put(R.id.tvEmail, 7);
		viewIdMap.put(R.id.tilEmail, 8);
		viewIdMap.put(R.id.etEmailAddress, 9);
	}

	public ForgotPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Size 10 is one past the largest index, 9 for etEmailAddress. Slots 0 and 1, the root and
		// the action button, are not in viewIdMap.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
	}

	private ForgotPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

		// The order must match InputFieldBinding's constructor, not index order: 1, 9, 4, 8. A
		// wrong index casts the wrong view or throws ClassCastException.
		super(bindingComponent, root,
				((MaterialButton) bindings[1]),
				((TextInputEditText) bindings[9]),
				((ImageView) bindings[4]),
				((TextInputLayout) bindings[8]));

		AppBarLayout appBarLayout = ((AppBarLayout)bindings[2]);
		MaterialToolbar toolbar = ((MaterialToolbar)bindings[3]);
		TextView tvEmail = ((TextView)bindings[7]);
		TextView tvForgotPasswordLabel = ((TextView)bindings[6]);
		TextView  tvToolbarTitle = ((TextView)bindings[5]);
		this.actionButton.setTag(null);
		((CoordinatorLayout)bindings[0]).setTag(null);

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

		// Bit 2 comes only from invalidateAll(). Bit 1 from setItem is never read here, because clicks look up
		// this.item when they happen.
		if ((flags & 2L) != 0L) {
			this.actionButton.setOnClickListener(this.clickListener);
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
	public final void setItem(ActionListener listener) {
		this.item = listener;

		synchronized (this) {
			// Keeps hasPendingBindings() true until the next pass, even though executeBindings has nothing to bind for it.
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
		ActionListener item = this.item;
		boolean hasListener = item != null;
		if (hasListener) {
			item.onAction();
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (variableId == 13) {
			setItem((ActionListener) variable);
			return true;
		}
		return false;
	}
}
