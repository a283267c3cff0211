/*
 * Binds a loading-placeholder layout made of four included layouts, with no variables of its own.
 * Each include is registered as a child binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings are each forwarded to all four includes so they update
 * together. Its own dirty bits record only that something changed; executeBindings clears them and
 * re-executes every include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valtelin.pizza.R;

public final class ShimmerProductListsBinding extends BaseBottomBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0x1 to 0x8 mark changes in shimmerInclude, materialButton, imageView and
     * addressInclude, in that order, and 0x10 marks a full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        // Seven slots: the root in slot 0 includes the same list shimmer layout three times, at
        // slots 3, 4 and 5, and slot 1 includes the subcategory shimmer at slot 2; the three
        // arrays line up by index.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
                new String[] {"shimmer_product_lists", "shimmer_product_lists", "shimmer_product_lists"}, 
                new int[] {3, 4, 5}, 
                new int[] {R.layout.shimmer_product_lists, R.layout.shimmer_product_lists, R.layout.shimmer_product_lists});
        sIncludes.setIncludes(1, 
                new String[] {"shimmer_product_subcategory"}, 
                new int[] {2}, 
                new int[] {R.layout.shimmer_product_subcategory});
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no binding expression, so it takes slot 6.
        sViewsWithIds.put(R.id.lineDivider1, 6);
    }

    
    public ShimmerProductListsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShimmerProductListsBinding(DataBindingComponent bindingComponent, View root0
            , Object[] bindings) {
        // The includes are passed by slot (3, 4 and 5 as ShimmerBinding, 2 as ShimmerBinding3),
        // followed by the divider in slot 6 and the RelativeLayout in slot 1.
        super(bindingComponent, root0
            , (ShimmerBinding) bindings[3]
            , (ShimmerBinding) bindings[4]
            , (ShimmerBinding) bindings[5]
            , (ShimmerBinding3) bindings[2]
            , (View) bindings[6]
            , (RelativeLayout) bindings[1]
            );
        // Despite their names, materialButton, imageView and addressInclude are ShimmerBinding
        // includes, as the casts in onFieldChange show; shimmerInclude is the ShimmerBinding3 one.
        setContainedBinding(this.materialButton);
        setContainedBinding(this.imageView);
        setContainedBinding(this.addressInclude);
        setContainedBinding(this.shimmerInclude);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.layoutRoot.setTag(null);
        root0.setTag(R.id.dataBinding, this);
        // Called last because invalidateAll reaches into each include, so all four must already be
        // set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any earlier bits with the full-rebind bit.
                mDirtyFlags = 0x10L;
        }
        shimmerInclude.invalidateAll();
        materialButton.invalidateAll();
        imageView.invalidateAll();
        addressInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock and the includes outside it; the
        // first pending include ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (shimmerInclude.hasPendingBindings()) {
            return true;
        }
        if (materialButton.hasPendingBindings()) {
            return true;
        }
        if (imageView.hasPendingBindings()) {
            return true;
        }
        if (addressInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 map to the four includes in the same order as the dirty bits; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerInclude((ShimmerBinding3) object, fieldId);
            case 1 :
                return onChangeMaterialButton((ShimmerBinding) object, fieldId);
            case 2 :
                return onChangeImageView((ShimmerBinding) object, fieldId);
            case 3 :
                return onChangeAddressInclude((ShimmerBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 stands for a change of the whole included binding.
    private boolean onChangeShimmerInclude(ShimmerBinding3 ShimmerInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base schedule a rebind; the bit itself is never tested,
            // because executeBindings re-executes all includes regardless.
            return true;
        }
        return false;
    }
    private boolean onChangeMaterialButton(ShimmerBinding MaterialButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageView(ShimmerBinding ImageView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressInclude(ShimmerBinding AddressInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets any LiveData inside each include follow the same lifecycle as
        // this binding.
        shimmerInclude.setLifecycleOwner(lifecycleOwner);
        materialButton.setLifecycleOwner(lifecycleOwner);
        imageView.setLifecycleOwner(lifecycleOwner);
        addressInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared without being read, since no view of this class depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(shimmerInclude);
        executeBindingsOn(materialButton);
        executeBindingsOn(imageView);
        executeBindingsOn(addressInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and reports it handled without storing anything.
        return true;
    }
}
