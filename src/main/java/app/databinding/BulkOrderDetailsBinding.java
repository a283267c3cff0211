/*
 * Binds the bulk order details screen. The constructor maps 49 views with mapBindings, using the
 * include table and the id map. It hands the typed views to the superclass, clears their binding
 * tags and registers itself on the root. A 64-bit dirty mask tracks pending work: invalidateAll
 * sets bit 4, setItem sets bit 2, and a change in the included binding sets bit 1. executeBindings
 * clears the mask, wires both buttons when bit 4 is set, then flushes the searchBar binding. The
 * two PositionClickListeners route taps into onPositionClicked, which reads the current item when
 * the tap happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ActionCallbacks;
import app.interaction.PositionClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.R;

/**
 * Databinding for Bulk Order Details Screen
 */
@SuppressWarnings("all")
public final class BulkOrderDetailsBinding extends AddressSearchBinding implements PositionClickListener.Callback {

	// Including another binding class
	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(49);

	// Mapping the subview ids
	public static final SparseIntArray viewIdMap;

	// Flag represents whether the bind changed any data
	public long mDirtyFlags;

	// Listeners to handle events on buttons
	public final PositionClickListener firstClickListener;
	/**
	 * executeBindings attaches these crosswise: first (1) to secondaryButton, second (2) to primaryButton.
	 * onPositionClicked maps 1 to onSecondaryClick and 2 to onPrimaryClick, so both must change
	 * together.
	 */
	public final PositionClickListener secondClickListener;

	{
		// Starts with every bit set until the constructor's invalidateAll() narrows the mask to 4.
		mDirtyFlags = -1L;
	}

	static {
		// The included layout sits inside the view at slot 1 (the ConstraintLayout), and its
		// binding is stored at slot 4, which the constructor casts to ActivityBaseBinding.
		String[] includeLayoutNames = {"item_bulk_order_details_column"};
		includes.setIncludes(1,includeLayoutNames,new int[]{4}, new int[]{R.layout.item_bulk_order_details_column});

		// Views found by id rather than by binding tag take slots 5 to 48. With tagged slots 0 to
		// 3 and the include at 4, that makes the 49 slots passed to IncludedLayouts and
		// mapBindings, so a new entry must raise both counts.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.appBarLayout, 5);
		viewIdMap.put(R.id.toolbar, 6);
		viewIdMap.put(R.id.imgArrowBack, 7);
		viewIdMap.put(R.id.tvToolbarTitle, 8);
		viewIdMap.put(R.id.contentMarginLeft, 9);
		viewIdMap.put(R.id.contentMarginRight, 10);
		viewIdMap.put(R.id.ctlBulkOrderMessage, 11);
		viewIdMap.put(R.id.tvBulkOrderMessage, 12);
		viewIdMap.put(R.id.tvBulkOrderConfirmationLabel, 13);
		viewIdMap.put(R.id.dividerLine1, 14);
		viewIdMap.put(R.id.tvFullNameLabel, 15);
		viewIdMap.put(R.id.tvFullNameValue, 16);
		viewIdMap.put(R.id.tvEmailLabel, 17);
		viewIdMap.put(R.id.tvEmailValue, 18);
		viewIdMap.put(R.id.tvMobileNumberLabel, 19);
		viewIdMap.put(R.id.tvMobileNumberValue, 20);
		viewIdMap.put(R.id.tvDeliveryAddressLabel, 21);
		viewIdMap.put(R.id.tvDeliveryAddressValue, 22);
		viewIdMap.put(R.id.tvStoreLabel, 23);
		viewIdMap.put(R.id.tvStoreValue, 24);
		viewIdMap.put(R.id.tvSubjectLabel, 25);
		viewIdMap.put(R.id.tvSubjectValue, 26);
		viewIdMap.put(R.id.spacerLine1, 27);
		viewIdMap.put(R.id.tvProposedDateTimeLabel, 28);
		viewIdMap.put(R.id.dividerLine2, 29);
		viewIdMap.put(R.id.tvDate, 30);
		viewIdMap.put(R.id.tilDate, 31);
		viewIdMap.put(R.id.etDate, 32);
		viewIdMap.put(R.id.tvTime, 33);
		viewIdMap.put(R.id.tilTime, 34);
		viewIdMap.put(R.id.actTime, 35);
		viewIdMap.put(R.id.spacerLine2, 36);
		viewIdMap.put(R.id.tvBulkOrderDetails, 37);
		viewIdMap.put(R.id.rvOrderDetails, 38);
		viewIdMap.put(R.id.tvCartItemsQuantityLabel, 39);
		viewIdMap.put(R.id.tvCartItemsQuantity, 40);
		viewIdMap.put(R.id.tvSubTotalLabel, 41);
		viewIdMap.put(R.id.tvSubTotalValue, 42);
		viewIdMap.put(R.id.tvLessSeniorPwdDiscountLabel, 43);
		viewIdMap.put(R.id.tvLessSeniorPwdDiscountValue, 44);
		viewIdMap.put(R.id.tvLessVatExemptLabel, 45);
		viewIdMap.put(R.id.tvLessVatExemptValue, 46);
		viewIdMap.put(R.id.tvAmountDueLabel, 47);
		viewIdMap.put(R.id.tvAmountDueValue, 48);
	}

	public BulkOrderDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the view tree once and returns the 49-slot array that the private
		// constructor reads by index.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 49, includes, viewIdMap));
	}

	private BulkOrderDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

		// Each cast reads a slot fixed by the static maps. If a view type or slot number in the
		// layout changes, the cast throws ClassCastException at construction.
		super(bindingComponent, root,
				((AutoCompleteTextView) bindings[35]),
				((MaterialButton) bindings[3]),
				((MaterialButton) bindings[2]),
				((TextInputEditText) bindings[32]),
				((ImageView) bindings[7]),
				(ActivityBaseBinding) bindings[4],
				(RecyclerView) bindings[38],
				((TextView) bindings[48]),
				((TextView) bindings[12]),
				((TextView) bindings[40]),
				((TextView) bindings[22]),
				((TextView) bindings[18]),
				((TextView) bindings[16]),
				((TextView) bindings[43]),
				((TextView) bindings[44]),
				((TextView) bindings[45]),
				((TextView) bindings[46]),
				((TextView) bindings[20]),
				((TextView) bindings[24]),
				((TextView) bindings[42]));

		AppBarLayout appBarLayout = ((AppBarLayout)bindings[5]);
		Guideline contentMarginLeft = ((Guideline)bindings[9]);
		Guideline contentMarginRight = ((Guideline)bindings[10]);
		ConstraintLayout ctlBulkOrderMessage = ((ConstraintLayout)bindings[11]);
		View dividerLine1 = ((View)bindings[14]);
		View dividerLine2 = ((View)bindings[29]);
		View spacerLine1 = ((View)bindings[27]);
		View spacerLine2 = ((View)bindings[36]);
		TextInputLayout tilDate = ((TextInputLayout)bindings[31]);
		TextInputLayout tilTime = ((TextInputLayout)bindings[34]);
		MaterialToolbar toolbar = ((MaterialToolbar)bindings[6]);
		TextView tvAmountDueLabel = ((TextView)bindings[47]);
		TextView tvBulkOrderConfirmationLabel = ((TextView)bindings[13]);
		TextView tvBulkOrderDetails = ((TextView)bindings[37]);
		TextView tvCartItemsQuantityLabel = ((TextView)bindings[39]);
		TextView tvDate = ((TextView)bindings[30]);
		TextView tvDeliveryAddressLabel = ((TextView)bindings[21]);
		TextView tvEmailLabel = ((TextView)bindings[17]);
		TextView tvFullNameLabel = ((TextView)bindings[15]);
		TextView tvMobileNumberLabel = ((TextView)bindings[19]);
		TextView tvProposedDateTimeLabel = ((TextView)bindings[28]);
		TextView tvStoreLabel = ((TextView)bindings[23]);
		TextView tvSubTotalLabel = ((TextView)bindings[41]);
		TextView tvSubjectLabel = ((TextView)bindings[25]);
		TextView tvSubjectValue = ((TextView)bindings[26]);
		TextView tvTime = ((TextView)bindings[33]);
		TextView tvToolbarTitle = ((TextView)bindings[8]);
		// Clears the binding tags that mapBindings used to locate these views.
		this.primaryButton.setTag(null);
		this.secondaryButton.setTag(null);

		// Mark this binding as the container of the included layout binding
		ViewDataBinding searchBar = this.searchBar;
		// Makes this binding the parent of the included one.
		if (searchBar != null) {
			setContainedBinding(searchBar);
		}

		((CoordinatorLayout)bindings[0]).setTag(null);
		((ConstraintLayout)bindings[1]).setTag(null);
		// Storing this under R.id.dataBinding lets the root view be mapped back to its binding
		// later.
		root.setTag(R.id.dataBinding, this);

		// Created before invalidateAll() so both final fields are assigned before any pass reads them.
		firstClickListener = new PositionClickListener(this, 1);
		secondClickListener = new PositionClickListener(this, 2);

		// Sets the mask to 4 and requests the first pass, which attaches the button listeners.
		invalidateAll();
	}

	/**
	 * Executes pending {@link ViewDataBinding} bindings
	 */
	@Override
	public final void executeBindings() {

		long flags;
		// The mask is read and cleared under the same lock the setters use. A setItem call during
		// the pass therefore sets its bit for the next pass instead of being wiped.
		synchronized (this) {
			flags = mDirtyFlags;
			mDirtyFlags = 0L;
		}

		// Bit 4 comes only from invalidateAll(), so the buttons are wired once. Bit 2 from setItem needs no
		// work, because clicks read this.item when they happen.
		if ((flags & 4L) != 0L) {
			this.primaryButton.setOnClickListener(this.secondClickListener);
			this.secondaryButton.setOnClickListener(this.firstClickListener);
		}

		// Runs on every pass, whatever the flags, so the included binding's queued work is flushed
		// along with this one.
		executeBindingsOn(this.searchBar);
	}

	@Override
	public final boolean hasPendingBindings() {
		// Example: right after executeBindings the own mask is 0, but if the included binding
		// still has work queued, the method returns true.
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		if (this.searchBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so bits 1 and 2 are dropped; nothing is lost, since
			// executeBindings acts only on bit 4.
			mDirtyFlags = 4L;
		}

		// The included binding is reset too, so the next pass re-runs its bindings through
		// executeBindingsOn.
		this.searchBar.invalidateAll();
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {

		boolean b = false;
		// Only local field 0 is observed here; any other id is reported as unchanged.
		if (localFieldId != 0) {
			b = false;
		} else {
			ActivityBaseBinding binding = (ActivityBaseBinding) obj;

			// fieldId 0 means the whole observed object changed. Bit 1 is recorded and true is
			// returned so the base class schedules a rebind.
			if (fieldId == 0) {
				synchronized (this) {
					mDirtyFlags |= 1L;
				}

				b = true;
			}
		}

		return b;
	}

	@Override
	public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included binding observes with the same lifecycle as this one.
		this.searchBar.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public final void setItem(ActionCallbacks item) {
		// Stored before the flag is set, so a tap that arrives before the next pass already
		// reaches the new item.
		this.item = item;

		synchronized (this) {
			// Keeps hasPendingBindings() true until the next pass, even though executeBindings has nothing to bind for bit 2.
			mDirtyFlags |= 2L;
		}

		// Id 13 is the same variable id that setVariable routes here.
		notifyPropertyChanged(13);
		requestRebind();
	}

	/**
	 * Implementation of {@link PositionClickListener.Callback} onPositionClicked
	 */
	@Override
	public final void onPositionClicked(int position) {

		// A null item makes a tap do nothing, and positions other than 1 and 2 are ignored. Case 2
		// needs no break because it is the last case.
		switch (position) {
			case 1: {
				ActionCallbacks item = this.item;
				boolean hasListener = item != null;
				if (hasListener) {
					item.onSecondaryClick();
				}
				break;
			}
			case 2: {
				ActionCallbacks item = this.item;
				boolean hasListener = item != null;
				if (hasListener) {
					item.onPrimaryClick();
				}
			}
		}
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only id 13 is held here; returning false for any other id tells the caller this layout
		// has no such variable.
		if (variableId == 13) {
			setItem((ActionCallbacks) variable);
			return true;
		}
		return false;
	}
}
