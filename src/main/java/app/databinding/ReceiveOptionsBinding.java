/*
 * Binds a receive-option screen, with mobile and email radio buttons and a continue button, to a
 * ReceiveOptionActions model. The constructor maps thirteen view slots and passes the button, back
 * arrow and both radio buttons to the superclass. It then creates a PositionClickListener that
 * routes back to onPositionClicked. The first executeBindings after invalidateAll attaches that
 * listener to confirmButton. A click then calls onContinue on whichever model setPaymentOption
 * stored last, or does nothing if none is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.valtelin.pizza.R;

import app.interaction.PositionClickListener;
import app.checkout.ReceiveOptionActions;

public final class ReceiveOptionsBinding extends PaymentOptionBinding2 implements PositionClickListener.Callback
{
	// View id -> index in the array produced by mapBindings
	public static final SparseIntArray VIEW_INDEX_MAP;

	static
	{
		VIEW_INDEX_MAP = new SparseIntArray();
		VIEW_INDEX_MAP.put(R.id.appBarLayout, 2);
		VIEW_INDEX_MAP.put(R.id.toolbar, 3);
		VIEW_INDEX_MAP.put(R.id.imgArrowBack, 4);
		VIEW_INDEX_MAP.put(R.id.tvToolbarTitle, 5);
		VIEW_INDEX_MAP.put(R.id.nsvContainer, 6);
		VIEW_INDEX_MAP.put(R.id.tvWhereToReceivePinLabel, 7);
		VIEW_INDEX_MAP.put(R.id.radioGroup, 8);
		VIEW_INDEX_MAP.put(R.id.rdbMobile, 9);
		VIEW_INDEX_MAP.put(R.id.rdbEmail, 10);
		VIEW_INDEX_MAP.put(R.id.dividerLine1, 11);
		VIEW_INDEX_MAP.put(R.id.llContinue, 12);
	}

	public long dirtyFlags;

	public final PositionClickListener clickCallback;

	
	public ReceiveOptionsBinding(DataBindingComponent component, View root)
	{
		this(component, root, ViewDataBinding.mapBindings(component, root, 13, null, VIEW_INDEX_MAP));
	}

	private ReceiveOptionsBinding(DataBindingComponent component, View root, Object[] views)
	{
		// Slot 10 is rdbEmail and slot 9 is rdbMobile, so the email button comes before the mobile
		// one in the superclass call.
		super(component, root, (MaterialButton)views[1], (ImageView)views[4], (MaterialRadioButton)views[10], (MaterialRadioButton)views[9]);
		dirtyFlags = -1;
		confirmButton.setTag(null);
		((CoordinatorLayout)views[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		clickCallback = new PositionClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public final void executeBindings()
	{
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// Bit 1 is set by invalidateAll: attach the click listener on the first bind
		if ((dirtyFlags & 2) != 0) {
			confirmButton.setOnClickListener((View.OnClickListener)clickCallback);
		}
		return;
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
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}

	@Override
	public final void onPositionClicked(int position)
	{
		// The model is read at click time, so replacing it later needs no new listener; the
		// position argument is not used.
		ReceiveOptionActions model_ = this.mPaymentOption;
		boolean modelSet = false;
		if (model_ != null) {
			modelSet = true;
		}

		if (modelSet) {
			model_.onContinue();
		}
	}

	@Override
	public final void setPaymentOption(ReceiveOptionActions paymentOption)
	{
		this.mPaymentOption = paymentOption;
		synchronized (this) {
			// Bit 0 marks the model as changed. executeBindings acts only on bit 1, so this alone
			// does not reattach the listener.
			dirtyFlags |= 1;
		}
		notifyPropertyChanged(13);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Id 13 is the only variable accepted here; a value not of type ReceiveOptionActions fails
		// the cast with ClassCastException.
		if (variableId == 13) {
			setPaymentOption((ReceiveOptionActions) variable);
			return true;
		}
		return false;
	}
}
