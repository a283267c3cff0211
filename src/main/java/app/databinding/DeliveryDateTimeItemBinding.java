/*
 * Concrete list-item binding that shows a delivery slot's formatted time in a label and reports
 * clicks on its content layout. Each setter stores its value, sets one dirty bit and requests a
 * rebind. executeBindings then reads and clears the bits under the lock and touches only the views
 * whose bits are set. The bits are 0x1 position, 0x2 deliveryDateTime, 0x4 callback and 0x8 full
 * rebind. A click goes through the PositionClickListener to onPositionClicked, which hands the
 * current data and position to the callback.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.interaction.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.deliverydatetime.DeliveryDateTimeListener;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.delivery.datetime.DeliveryDateTimeData;

public final class DeliveryDateTimeItemBinding extends DeliveryDateTimeBinding implements PositionClickListener.Callback {
  /**
   * Starts at -1 so hasPendingBindings is true from construction; the constructor's invalidateAll
   * then replaces it with 0x8.
   */
  public long mDirtyFlags = -1L;

  public final PositionClickListener clickListener;

  public DeliveryDateTimeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a 3-slot array with the root at 0 and the two views the private
    // constructor casts from slots 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  // Receives the views mapped once from the layout.
  private DeliveryDateTimeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,(RelativeLayout)bindings[1],(TextView)bindings[2]
);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Tags that mapBindings used to find the bound views are cleared once the views are captured.
    contentLayout.setTag(null);
    labelView.setTag(null);
    root.setTag(R.id.dataBinding,this);
    // Id 1 is passed back to onPositionClicked, which ignores it because only this one view is
    // clickable.
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a setter that runs mid-pass sets bits for the next
    // pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeliveryDateTimeData deliveryDateTime = this.deliveryDateTime;
    String dateTimeFormattedTime = null;
    // 0xa is 0x8 or 0x2. For example, after only setPosition the flags are 0x1, 0x1 & 0xa is 0,
    // and the label keeps its text.
    if ((dirtyFlags & 0xaL) != 0) {
      if (deliveryDateTime != null) {
        dateTimeFormattedTime = deliveryDateTime.getFormatted_time();
      }
    }
    // Attached only on a full rebind, because the handler reads position, data and callback at
    // click time, so changing them needs no reattach.
    if ((dirtyFlags & 0x8L) != 0) {
      this.contentLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.labelView, dateTimeFormattedTime);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8;
    }
    requestRebind();
}

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void setDeliveryDateTime(@Nullable DeliveryDateTimeData deliveryDateTime) {
    this.deliveryDateTime = deliveryDateTime;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    requestRebind();
  }

  @Override
  public final void setCallback(@Nullable DeliveryDateTimeListener callback) {
    this.callback = callback;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    requestRebind();
  }

  @Override
  public final void setPosition(@Nullable Integer position) {
    this.position = position;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    requestRebind();
  }

  @Override
  public final void onPositionClicked(int value) {
    Integer pos = this.position;
    DeliveryDateTimeData deliveryDateTime = this.deliveryDateTime;
    DeliveryDateTimeListener callback = this.callback;

    // Without a callback the click does nothing; null data or a null position is passed through
    // unchanged.
    if ((callback != null)) {
      callback.onDeliveryDateTimeSelected(deliveryDateTime, pos);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 9) {
      setDeliveryDateTime((DeliveryDateTimeData) variable);
      return true;
    }
    if (variableId == 13) {
      setCallback((DeliveryDateTimeListener) variable);
      return true;
    }
    if (variableId == 20) {
      setPosition((Integer) variable);
      return true;
    }
    return false;
  }
}
