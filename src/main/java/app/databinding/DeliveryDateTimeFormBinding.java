/*
 * Abstract binding for a delivery date and time form that stores twelve views and exposes most of
 * them again under one or more alias fields. The constructor assigns each view to its own field
 * first, then points the alias fields at those same instances, so an alias and its source always
 * refer to one view. The listener and view model sit in plain fields that only subclass setters or
 * callers fill.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.viewmodel.DeliveryDateTimeViewModel;

import app.ui.deliverydatetime.DeliveryDateTimeListener;

public abstract class DeliveryDateTimeFormBinding extends ViewDataBinding {
  /**
   * Null until a subclass setter or a caller assigns it; this class never writes it.
   */
  public DeliveryDateTimeListener listener;

  public DeliveryDateTimeViewModel viewModel;

  public DeliveryDateTimeFormBinding(Object _bindingComponent, View root,
      final AutoCompleteTextView dateDropdown, final MaterialButton nextButton,
      final View divider, final ImageView iconView,
      final SummaryItemBinding includedLayout, final LottieAnimationView loadingAnimation,
      final MaterialRadioButton asapRadio, final MaterialRadioButton scheduledRadio,
      final RecyclerView timeSlotList, final TextInputLayout dateInputLayout,
      final TextView titleView, final TextView subtitleView) {
    // The 2 reserves two observable local-field slots, so a subclass can register observables
    // under ids 0 and 1 only.
    super(_bindingComponent, root, 2);
    this.dateDropdown = dateDropdown;
    this.nextButton = nextButton;
    this.divider = divider;
    this.iconView = iconView;
    this.includedLayout = includedLayout;
    this.loadingAnimation = loadingAnimation;
    this.asapRadio = asapRadio;
    this.scheduledRadio = scheduledRadio;
    this.timeSlotList = timeSlotList;
    this.dateInputLayout = dateInputLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    // Aliases share the view instance, so disabling continueButton disables nextButton too.
    // asapRadio is also reachable as firstCheckBox, optionCheckBox and firstRadio, and titleView
    // as dateHeaderLayout and deliveryDateLabel.
    this.continueButton = nextButton;
    this.firstCheckBox = asapRadio;
    this.secondCheckBox = scheduledRadio;
    this.dateTimeRecyclerView = timeSlotList;
    this.otherOptionsView = dateDropdown;
    this.dateText = dateDropdown;
    this.otherOptionsLayout = dateInputLayout;
    this.deliveryAddressCard = includedLayout;
    this.optionCheckBox = asapRadio;
    this.firstRadio = asapRadio;
    this.secondRadio = scheduledRadio;
    this.dateHeaderLayout = titleView;
    this.deliveryDateLabel = titleView;
    this.noScheduleView = subtitleView;
    this.progressView = loadingAnimation;
  }

  /**
   * The form's views under the names the screen and its observers use: the continue button, the
   * receive-my-order / representative radios, the slot list, the other-options dropdown and its
   * layout, the address card, the schedule label and the no-schedule and loading views.
   */
  public final MaterialButton continueButton;

  public final MaterialRadioButton firstCheckBox;

  public final MaterialRadioButton secondCheckBox;

  public final RecyclerView dateTimeRecyclerView;

  public final AutoCompleteTextView otherOptionsView;

  public final AutoCompleteTextView dateText;

  public final TextInputLayout otherOptionsLayout;

  public final SummaryItemBinding deliveryAddressCard;

  public final MaterialRadioButton optionCheckBox;

  public final MaterialRadioButton firstRadio;

  public final MaterialRadioButton secondRadio;

  public final TextView dateHeaderLayout;

  public final TextView deliveryDateLabel;

  public final TextView noScheduleView;

  public final LottieAnimationView progressView;

  /**
   * Also exposed as otherOptionsView and dateText.
   */
  public final AutoCompleteTextView dateDropdown;

  public final MaterialButton nextButton;

  /**
   * divider and iconView are kept only under their own names; no alias points at them.
   */
  public final View divider;

  public final ImageView iconView;

  public final SummaryItemBinding includedLayout;

  public final LottieAnimationView loadingAnimation;

  public final MaterialRadioButton asapRadio;

  public final MaterialRadioButton scheduledRadio;

  public final RecyclerView timeSlotList;

  public final TextInputLayout dateInputLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  /**
   * Abstract, so storing the listener and any rebind that follows are left to the subclass.
   */
  public abstract void setListener(@Nullable DeliveryDateTimeListener listener);

  public abstract void setViewModel(@Nullable DeliveryDateTimeViewModel viewModel);
}
