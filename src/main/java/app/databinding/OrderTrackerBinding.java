/*
 * Abstract binding for an order tracker item. It holds a root ConstraintLayout, a content
 * RelativeLayout and four text views, and declares bindable OrderTrackerList and
 * OrderTrackerItemHandler fields whose setters subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtelin.pizza.data.models.orders.OrderTrackerList;
import app.orders.OrderTrackerItemHandler;

public abstract class OrderTrackerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @Bindable
  public OrderTrackerList orderTrackerList;

  @Bindable
  public OrderTrackerItemHandler presenter;

  public OrderTrackerBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, RelativeLayout contentLayout, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText) {
    // 0 local fields means the base itself observes nothing.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  public abstract void setPresenter(@Nullable OrderTrackerItemHandler Presenter);

  public abstract void setOrderTrackerList(@Nullable OrderTrackerList OrderTrackerList);
}
