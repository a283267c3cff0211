/*
 * Binds the order item layout, which is rooted at a horizontal scroll view and has views for the
 * product image, name, slices, quantity, price and total, to BaseLayoutBinding2. It locates the
 * twelve views that have ids with mapBindings but sets no content on them. Its only state is a
 * dirty flag: invalidateAll sets it to 1, executeBindings clears it to 0, and hasPendingBindings
 * reports only that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.R;

public final class OrderItemBinding extends BaseLayoutBinding2 {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      // The twelve ids take slots 1 to 12 and slot 0 is the root scroll view, so the array passed
      // to mapBindings has 13 slots.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(R.id.dividerLine1, 1);
      ids.put(R.id.ctlOrderItems, 2);
      ids.put(R.id.llItems, 3);
      ids.put(R.id.imgProductImage, 4);
      ids.put(R.id.tvProductName, 5);
      ids.put(R.id.tvSlices, 6);
      ids.put(R.id.llQuantity, 7);
      ids.put(R.id.tvQuantity, 8);
      ids.put(R.id.llPrice, 9);
      ids.put(R.id.tvPrice, 10);
      ids.put(R.id.llTotal, 11);
      ids.put(R.id.tvTotal, 12);
   }

   public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
   }

   private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root);
      // invalidateAll replaces the -1 with 1 at the end of this constructor.
      this.mDirtyFlags = -1L;
      LinearLayoutCompat orderItemsLayout = (LinearLayoutCompat)bindings[2];
      View dividerLine = (View)bindings[1];
      ImageView productImage = (ImageView)bindings[4];
      LinearLayoutCompat itemsLayout = (LinearLayoutCompat)bindings[3];
      LinearLayoutCompat priceLayout = (LinearLayoutCompat)bindings[9];
      LinearLayoutCompat quantityLayout = (LinearLayoutCompat)bindings[7];
      LinearLayoutCompat totalLayout = (LinearLayoutCompat)bindings[11];
      TextView priceText = (TextView)bindings[10];
      TextView productNameText = (TextView)bindings[5];
      TextView quantityText = (TextView)bindings[8];
      TextView slicesText = (TextView)bindings[6];
      TextView totalText = (TextView)bindings[12];
      ((HorizontalScrollView)bindings[0]).setTag((Object)null);
      // Storing this binding on the root under R.id.dataBinding lets the library find the binding
      // from the view later.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Only clears the flag and writes to no view, so hasPendingBindings turns false after the
         // first pass.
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
      // Returns true for every id without storing anything.
      return true;
   }
}
