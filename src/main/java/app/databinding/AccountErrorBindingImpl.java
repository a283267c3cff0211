/*
 * Finds the account error layout's views by id and hands the settings button and close image to
 * AccountErrorBinding. Its only state is a dirty flag: invalidateAll sets it and asks for a
 * rebind, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;

public final class AccountErrorBindingImpl extends AccountErrorBinding {
   public static final SparseIntArray sViewIdMap;
   public long mDirtyFlags;

   static {
      // Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so the
      // ids take slots 1 to 4 and the array size of 5 covers slots 0 to 4.
      SparseIntArray ids = new SparseIntArray();
      sViewIdMap = ids;
      ids.put(R.id.imgClose, 1);
      ids.put(R.id.tvErrorTitle, 2);
      ids.put(R.id.tvErrorMessage, 3);
      ids.put(R.id.btnGoToAccountSettings, 4);
   }

   public AccountErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIdMap));
   }

   private AccountErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 4 is btnGoToAccountSettings and slot 1 is imgClose, matching the id map above.
      super(bindingComponent, root, (MaterialButton)bindings[4], (ImageView)bindings[1]);
      this.mDirtyFlags = -1L;
      ((FrameLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Replaces the -1 set just above with 1, so hasPendingBindings reports true until the first
      // executeBindings clears it.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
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
      return true;
   }
}
