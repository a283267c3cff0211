/*
 * Binds a layout that carries no data: it only locates the views and registers itself on the root.
 * mapBindings fills 27 slots, 1 to 26 from the id table, and slot 0, which is not in the table, is
 * cast to the ConstraintLayout rootView. The constructor casts each slot, clears the root view's
 * binding tag and stores this binding on root. With no variables, each pass of executeBindings
 * only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valtelin.pizza.R;

public final class ShimmerCartBinding extends ViewOnlyBinding {

    /**
     * Each id maps to its own slot from 1 to 26, so mapBindings needs 27 slots, with slot 0 left
     * for the view it finds by tag.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.shimmerItemTotal, 1);
        sparseIntArray.put(R.id.shimmerCartListItem1, 2);
        sparseIntArray.put(R.id.shimmerProductItemImage1, 3);
        sparseIntArray.put(R.id.shimmerProductItemName1, 4);
        sparseIntArray.put(R.id.shimmerProductItemName2, 5);
        sparseIntArray.put(R.id.shimmerProductItemPrice1, 6);
        sparseIntArray.put(R.id.shimmerProductItemFavorite1, 7);
        sparseIntArray.put(R.id.shimmerProductItemRemove1, 8);
        sparseIntArray.put(R.id.shimmerCartListItem2, 9);
        sparseIntArray.put(R.id.shimmerProductItemImage2, 10);
        sparseIntArray.put(R.id.shimmerProductItemName21, 11);
        sparseIntArray.put(R.id.shimmerProductItemName3, 12);
        sparseIntArray.put(R.id.shimmerProductItemPrice2, 13);
        sparseIntArray.put(R.id.shimmerProductItemFavorite2, 14);
        sparseIntArray.put(R.id.shimmerProductItemRemove2, 15);
        sparseIntArray.put(R.id.shimmerCartListItem3, 16);
        sparseIntArray.put(R.id.shimmerProductItemImage3, 17);
        sparseIntArray.put(R.id.shimmerProductItemName31, 18);
        sparseIntArray.put(R.id.shimmerProductItemName4, 19);
        sparseIntArray.put(R.id.shimmerProductItemPrice3, 20);
        sparseIntArray.put(R.id.shimmerProductItemFavorite3, 21);
        sparseIntArray.put(R.id.shimmerProductItemRemove3, 22);
        sparseIntArray.put(R.id.dividerLine, 23);
        sparseIntArray.put(R.id.shimmerItemAddOnTitle, 24);
        sparseIntArray.put(R.id.shimmerItemAddOn1, 25);
        sparseIntArray.put(R.id.shimmerItemAddOn2, 26);
    }

    public ShimmerCartBinding(DataBindingComponent androidXBindingComponent, View root) {
        // 27 covers slot 0 plus indices 1 to 26; the count has to stay above the highest index in
        // viewIdIndexMap.
        this(androidXBindingComponent, root, mapBindings(androidXBindingComponent, root, 27, null, viewIdIndexMap));
    }
    private ShimmerCartBinding(DataBindingComponent androidXBindingComponent, View root, Object[] bindings) {
        super(androidXBindingComponent,root);
        // Each cast checks the view's type, so a layout whose view under one of these ids has
        // another type throws ClassCastException here.
        View dividerLine = (View) bindings[23];
        ConstraintLayout shimmerCartListItem1 = (ConstraintLayout) bindings[2];
        ConstraintLayout shimmerCartListItem2 = (ConstraintLayout) bindings[9];
        ConstraintLayout shimmerCartListItem3 = (ConstraintLayout) bindings[16];
        RelativeLayout shimmerItemAddOn1 = (RelativeLayout) bindings[25];
        RelativeLayout shimmerItemAddOn2 = (RelativeLayout) bindings[26];
        RelativeLayout shimmerItemAddOnTitle = (RelativeLayout) bindings[24];
        RelativeLayout shimmerItemTotal = (RelativeLayout) bindings[1];
        RelativeLayout shimmerProductItemRemove1 = (RelativeLayout) bindings[8];
        RelativeLayout shimmerProductItemFavorite1 = (RelativeLayout) bindings[7];
        RelativeLayout shimmerProductItemFavorite2 = (RelativeLayout) bindings[14];
        RelativeLayout shimmerProductItemFavorite3 = (RelativeLayout) bindings[21];
        RelativeLayout shimmerProductItemImage1 = (RelativeLayout) bindings[3];
        RelativeLayout shimmerProductItemImage2 = (RelativeLayout) bindings[10];
        RelativeLayout shimmerProductItemImage3 = (RelativeLayout) bindings[17];
        RelativeLayout shimmerProductItemName1 = (RelativeLayout) bindings[4];
        RelativeLayout shimmerProductItemName2 = (RelativeLayout) bindings[5];
        RelativeLayout shimmerProductItemName21 = (RelativeLayout) bindings[11];
        RelativeLayout shimmerProductItemName3 = (RelativeLayout) bindings[12];
        RelativeLayout shimmerProductItemName31 = (RelativeLayout) bindings[18];
        RelativeLayout shimmerProductItemName4 = (RelativeLayout) bindings[19];
        RelativeLayout shimmerProductItemPrice1 = (RelativeLayout) bindings[6];
        RelativeLayout shimmerProductItemPrice2 = (RelativeLayout) bindings[13];
        RelativeLayout shimmerProductItemPrice3 = (RelativeLayout) bindings[20];
        RelativeLayout shimmerProductItemRemove2 = (RelativeLayout) bindings[15];
        RelativeLayout shimmerProductItemRemove3 = (RelativeLayout) bindings[22];
        ConstraintLayout rootView = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings located rootView by, then stores this binding on root under
        // R.id.dataBinding, where the library looks up a view's binding.
        rootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones starting value of the flags with bit 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so a pass only clears the flags, which is what stops
        // hasPendingBindings reporting true.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass runs, and again after each
            // invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
