package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.interaction.PositionClickListener;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;

import lk.ActionLabel;

/**
 * Databinding for Verify Email Screen
 */
@SuppressWarnings("all")
public final class VerifyEmailBinding extends ActionLabelBinding implements PositionClickListener.Callback {

	// Mapping the subview ids
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	// Flag represents whether the bind changed any data
	public long mDirtyFlags;

	// Listeners to handle click events on button and subtitle text
	public final PositionClickListener firstClickListener;
	/**
	 * executeBindings attaches first (1) to subtitleText and second (2) to actionButton. onPositionClicked maps
	 * 1 to onResend and 2 to onContinue, so both must change together.
	 */
	public final PositionClickListener secondClickListener;

	{
		// Starts with every bit set until the constructor's invalidateAll() narrows the mask to 2.
		mDirtyFlags = -1L;
	}

	static {
		viewIdMap.put(R.id.contentMarginLeft, 3);
		viewIdMap.put(R.id.contentMarginRight, 4);
		viewIdMap.put(R.id.imgLogo, 5);
		viewIdMap.put(R.id.tvPleaseVerify, 6);
		viewIdMap.put(R.id.tvPleaseVerifySubLabel, 7);
		viewIdMap.put(R.id.tvPleaseVerifyDescription, 8);
		viewIdMap.put(R.id.tvNotificationEmailLabel, 9);
		viewIdMap.put(R.id.llResendEmail, 10);
	}

	public VerifyEmailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// Size 11 is one past the largest index, 10 for llResendEmail. Slots 0 to 2, the root,
		// subtitle text and action button, are not in viewIdMap.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
	}

	private VerifyEmailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

		// The order must match ActionLabelBinding's constructor, not index order: 2, 7, 1.
		super(bindingComponent, root,
				((MaterialButton)bindings[2]),
				((TextView)bindings[7]),
				((TextView)bindings[1]));

		Guideline contentMarginLeft = ((Guideline)bindings[3]);
		Guideline contentMarginRight = ((Guideline)bindings[4]);
		ImageView imgLogo = ((ImageView)bindings[5]);
		LinearLayoutCompat llResendEmail = ((LinearLayoutCompat)bindings[10]);
		TextView tvNotificationEmailLabel = ((TextView)bindings[9]);
		TextView tvPleaseVerify = ((TextView)bindings[6]);
		TextView tvPleaseVerifyDescription = ((TextView)bindings[8]);
		this.actionButton.setTag(null);
		((ConstraintLayout)bindings[0]).setTag(null);
		this.subtitleText.setTag(null);

		root.setTag(R.id.dataBinding, this);
		// Created before invalidateAll() so both final fields are assigned before any pass reads them.
		firstClickListener = new PositionClickListener(this, 1);
		secondClickListener = new PositionClickListener(this, 2);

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

		// Bit 2 comes only from invalidateAll(), so both views are wired once. Bit 1 from setItem needs no
		// work, because clicks read this.item when they happen.
		if ((flags & 2L) != 0L) {
			this.actionButton.setOnClickListener(secondClickListener);
			this.subtitleText.setOnClickListener(firstClickListener);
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
	public final void setItem(ActionLabel item) {
		this.item = item;

		synchronized (this) {
			// Keeps hasPendingBindings() true until the next pass, even though executeBindings has nothing to bind for bit 1.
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

		// Any position other than 1 or 2 does nothing. Case 2 is last, so its missing break has no
		// effect.
		switch (position) {
			case 1: {
				ActionLabel item = this.item;
				boolean hasListener = item != null;
				if (hasListener) {
					item.onResend();
				}
				break;
			}
			case 2: {
				ActionLabel item = this.item;
				boolean hasListener = item != null;
				if (hasListener) {
					item.onContinue();
				}
			}
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (variableId == 13) {
			setItem((ActionLabel) variable);
			return true;
		}
		return false;
	}
}
