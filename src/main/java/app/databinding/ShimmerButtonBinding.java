/*
 * Binds a layout rooted at a constraint layout, with one shimmer view for the checkout button, to
 * BaseBinding. It locates that view with mapBindings but writes nothing to it. Its only state is a
 * dirty flag that invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.R;

public final class ShimmerButtonBinding extends BaseBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // The single id takes slot 1 and the root takes slot 0, so mapBindings is asked for two
      // slots.
      ids.put(R.id.shimmerItemCheckoutButton, 1);
   }

   public ShimmerButtonBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
   }

   private ShimmerButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      // invalidateAll overwrites this with 1 at the end of the constructor, so a pass is pending
      // from the start.
      this.mDirtyFlags = -1L;
      RelativeLayout checkoutButtonShimmer = (RelativeLayout)bindings[1];
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clearing the flag is the whole pass, so hasPendingBindings turns false after it.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         boolean pending;
         if (this.mDirtyFlags != 0L) {
            pending = true;
         } else {
            pending = false;
         }

         return pending;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for every id without storing anything, so no variable set here reaches the
      // views.
      return true;
   }
}
