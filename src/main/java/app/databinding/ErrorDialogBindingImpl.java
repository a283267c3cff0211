/*
 * Finds the error dialog's title, message and close button by id and hands them to
 * ErrorDialogBinding7. Its only state is a dirty flag that invalidateAll sets to 1 and
 * executeBindings clears without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;

public final class ErrorDialogBindingImpl extends ErrorDialogBinding7 {
   public static final SparseIntArray sViewIdMap;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewIdMap = ids;
      // Slot 0 is the root, so the three ids take slots 1 to 3 and mapBindings is asked for an
      // array of 4.
      ids.put(R.id.tvErrorTitle, 1);
      ids.put(R.id.tvErrorMessage, 2);
      ids.put(R.id.btnClose, 3);
   }

   public ErrorDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIdMap));
   }

   private ErrorDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 3 is btnClose, slot 2 the message and slot 1 the title, which matches the base
      // constructor's order of button, message, title.
      super(bindingComponent, root, (MaterialButton)bindings[3], (TextView)bindings[2], (TextView)bindings[1]);
      this.mDirtyFlags = -1L;
      ((FrameLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Replaces the -1 above with 1, so a binding pass stays pending until executeBindings runs.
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
      // Returns true for every id and stores nothing, so setting any variable on this binding
      // changes no view.
      return true;
   }
}
