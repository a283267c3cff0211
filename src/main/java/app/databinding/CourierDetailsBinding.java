/*
 * Shows a rider's delivery details in six text views held by RiderBinding. setRider or setVariable
 * stores the rider and sets bit 1 of mDirtyFlags, while invalidateAll sets bit 2; both then
 * request a rebind. executeBindings takes and clears the flags under the lock, reads six strings
 * from the rider and writes them to the views. The constructor locates the views with mapBindings
 * and calls invalidateAll, so the first pass fills every text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerDetailsRider;

public final class CourierDetailsBinding extends RiderBinding {
   // The base's views under the names this class binds them by.
   private final TextView tvDeliverySchedule;
   private final TextView tvContactNumber;
   private final TextView tvCourierName;
   private final TextView tvDeliveryStatus;
   private final TextView tvPaymentChange;
   private final TextView tvOrderNumber;

   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // The label views take slots 7 to 12. Slots 1 to 6, the six bound text views, have no entry
      // here, so mapBindings finds them through their binding tags.
      ids.put(R.id.tvDeliveryIdLabel, 7);
      ids.put(R.id.tvCourierNameLabel, 8);
      ids.put(R.id.tvCourierPhoneNumberLabel, 9);
      ids.put(R.id.tvCourierLicensePlateLabel, 10);
      ids.put(R.id.tvCourierTypeLabel, 11);
      ids.put(R.id.tvCreatedDateLabel, 12);
   }

   public CourierDetailsBinding(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
   }

   private CourierDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[1]);
      this.tvDeliverySchedule = this.title;
      this.tvContactNumber = this.subtitle;
      this.tvCourierName = this.eta;
      this.tvDeliveryStatus = this.status;
      this.tvPaymentChange = this.phone;
      this.tvOrderNumber = this.name;
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.tvDeliverySchedule.setTag((Object)null);
      this.tvContactNumber.setTag((Object)null);
      this.tvCourierName.setTag((Object)null);
      this.tvDeliveryStatus.setTag((Object)null);
      this.tvPaymentChange.setTag((Object)null);
      this.tvOrderNumber.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Sets the flags to 2, replacing the -1 above, so the first executeBindings passes the mask
      // of 3 and fills all six views.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      BulkOrderTrackerDetailsRider rider = this.mRider;
      // Bit 1 (new rider) and bit 2 (invalidateAll) together make the mask 3, and either one alone
      // triggers a full refresh. For example, flags of 1 give 1 & 3 = 1.
      long riderChanged = dirtyFlags & 3L;
      String licensePlate = null;
      String contactNumber = null;
      String courierType = null;
      String courierName = null;
      String createdDate = null;
      String deliveryId = null;
      // With a null rider all six strings stay null, so the views below are cleared instead of
      // keeping the previous rider's text.
      if (riderChanged != 0L && rider != null) {
         deliveryId = rider.getDelivery_id();
         contactNumber = rider.getCourier_contact_number();
         courierType = rider.getCourier_type();
         courierName = rider.getCourier_name();
         createdDate = rider.getCreated_date();
         licensePlate = rider.getCourier_license_plate();
      }

      if ((dirtyFlags & 3L) != 0L) {
         // Each string goes to the view named in its call; for example, the licence plate goes to
         // tvDeliverySchedule and the delivery id to tvOrderNumber. TextViewBindingAdapter skips
         // the write when the text has not changed.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliverySchedule, licensePlate);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactNumber, courierName);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourierName, contactNumber);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryStatus, courierType);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentChange, createdDate);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNumber, deliveryId);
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
         // This is a plain assignment, not an OR, so it drops a pending bit 1; bit 2 alone still
         // makes executeBindings refresh every view.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void setRider(BulkOrderTrackerDetailsRider rider) {
      this.mRider = rider;
      synchronized(this) {
         this.mDirtyFlags |= 1L;
      }

      // Notifies observers of this binding that the variable with id 24, the same id setVariable
      // accepts, has changed.
      this.notifyPropertyChanged(24);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Only id 24 is accepted. Any other id returns false and leaves the rider as it was, and a
      // value of another type fails the cast with a ClassCastException.
      if (variableId == 24) {
         setRider((BulkOrderTrackerDetailsRider) variable);
         return true;
      }
      return false;
   }
}
