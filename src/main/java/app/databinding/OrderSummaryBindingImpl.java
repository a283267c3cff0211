/*
 * Connects the order summary screen's two buttons to a CartStateCallbacks presenter. The
 * constructor locates the views, builds two PositionClickListeners with this binding and the
 * numbers 1 and 2, and calls invalidateAll. The next executeBindings then attaches listener 1 to
 * the primary button and listener 2 to the secondary one. onPositionClicked calls onCartUpdated
 * for 1 and onCartCleared for 2 on whatever presenter is set at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.interaction.PositionClickListener;

import cart.callbacks.CartStateCallbacks;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.R;

public final class OrderSummaryBindingImpl extends OrderSummaryBinding2 implements PositionClickListener.Callback {
   public static final SparseIntArray sViewsWithIds;
   public final PositionClickListener mCallback1;
   public final PositionClickListener mCallback2;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // The ids take slots 3 to 19 and slot 0 is the root, giving an array of 20. Slots 1 and 2,
      // the two buttons, have no id entry, so mapBindings finds them through their binding tags.
      ids.put(R.id.appBarLayout, 3);
      ids.put(R.id.toolbar, 4);
      ids.put(R.id.imgArrowBack, 5);
      ids.put(R.id.tvToolbarTitle, 6);
      ids.put(R.id.nsvContainer, 7);
      ids.put(R.id.tvOrderSummaryLabel, 8);
      ids.put(R.id.dividerLine1, 9);
      ids.put(R.id.tvTotalCartItemsLabel, 10);
      ids.put(R.id.tvTotalCartItemsValue, 11);
      ids.put(R.id.tvTotalLessSeniorPwdDiscountLabel, 12);
      ids.put(R.id.tvTotalLessSeniorPwdDiscountValue, 13);
      ids.put(R.id.tvTotalLessVatExemptLabel, 14);
      ids.put(R.id.tvTotalLessVatExemptValue, 15);
      ids.put(R.id.dividerLine2, 16);
      ids.put(R.id.tvAmountDueLabel, 17);
      ids.put(R.id.tvAmountDueValue, 18);
      ids.put(R.id.tvMinimumPurchaseLabel, 19);
   }

   public OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
   }

   private OrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots 1 and 2 become the primary and secondary buttons, slot 5 the back arrow image and
      // slot 18 the amount due value. Slots 10 to 15 fill the three label and value pairs.
      super(bindingComponent, root, (MaterialButton)bindings[1], (MaterialButton)bindings[2], (ImageView)bindings[5], (TextView)bindings[18], (TextView)bindings[10], (TextView)bindings[11], (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[14], (TextView)bindings[15]);
      this.mDirtyFlags = -1L;
      this.primaryButton.setTag((Object)null);
      this.secondaryButton.setTag((Object)null);
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // The numbers 1 and 2 given here are the positions onPositionClicked switches on.
      this.mCallback1 = new PositionClickListener(this, 1);
      this.mCallback2 = new PositionClickListener(this, 2);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Only bit 2, which invalidateAll sets, attaches the listeners. After setPresenter alone the
      // flags are 1, and 1 & 2 = 0, so nothing is reattached. That is not needed, because
      // onPositionClicked reads the presenter at click time.
      if ((dirtyFlags & 2L) != 0L) {
         this.primaryButton.setOnClickListener(this.mCallback1);
         this.secondaryButton.setOnClickListener(this.mCallback2);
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
         // Assigns rather than ORs, so a pending bit 1 is dropped; this has no effect, since
         // executeBindings tests only bit 2.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void onPositionClicked(int position) {
      // secondSet and firstSet guard against a null presenter, so a click before setPresenter, or
      // after it is set to null, does nothing. A position other than 1 or 2 is ignored.
      boolean secondSet = true;
      boolean notSet = false;
      if (position != 1) {
         if (position == 2) {
            CartStateCallbacks secondPresenter = this.presenter;
            if (secondPresenter == null) {
               secondSet = false;
            }

            if (secondSet) {
               secondPresenter.onCartCleared();
            }
         }
      } else {
         CartStateCallbacks firstPresenter = this.presenter;
         boolean firstSet = notSet;
         if (firstPresenter != null) {
            firstSet = true;
         }

         if (firstSet) {
            firstPresenter.onCartUpdated();
         }
      }

   }

   @Override
   public final void setPresenter(CartStateCallbacks presenter) {
      this.presenter = presenter;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Notifies this binding's observers that the variable with id 13, the same id setVariable
      // accepts, has changed.
      this.notifyPropertyChanged(13);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only id 13 is handled; other ids return false, and a value that is not a
      // CartStateCallbacks fails the cast.
      if (variableId == 13) {
         setPresenter((CartStateCallbacks) variable);
         return true;
      }
      return false;
   }
}
