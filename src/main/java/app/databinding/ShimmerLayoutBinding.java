/*
 * Binds a loading layout with no variables. The root RelativeLayout (slot 0) and the
 * LinearLayoutCompat (slot 1) are found by their binding tags, and the shimmer view (slot 2) is
 * found by id and handed to the superclass. The dirty mask only records that a pass is pending,
 * and executeBindings clears it without touching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.valtelin.pizza.R;

/**
 * Databinding for a shimmer loading layout
 */
public final class ShimmerLayoutBinding extends ShimmerBinding3 {

	// Mapping the subview ids
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	// Flag represents whether the bind changed any data
	public long mDirtyFlags;

	{
		// Starts with every bit set until the constructor's invalidateAll() narrows the mask to 1.
		mDirtyFlags = -1L;
	}

	static {
		// Only the shimmer view is looked up by id; with tagged slots 0 and 1, this gives the 3
		// slots passed to mapBindings.
		viewIdMap.put(R.id.shimmerLayout, 2);
	}

	public ShimmerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
	}

	private ShimmerLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

		super(bindingComponent, root,
				((ShimmerFrameLayout) bindings[2]));

		((RelativeLayout)bindings[0]).setTag(null);
		((LinearLayoutCompat) bindings[1]).setTag(null);

		// Lets the root view be mapped back to this binding.
		root.setTag(R.id.dataBinding, this);

		invalidateAll();
	}

	/**
	 * Executes pending {@link ViewDataBinding} bindings
	 */
	@Override
	public final void executeBindings() {

		// Nothing is bound, so the pass only clears the mask.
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
