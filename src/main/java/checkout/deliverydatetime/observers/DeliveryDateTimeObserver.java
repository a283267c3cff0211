/*
 * Drives the delivery date-time screen from several LiveData streams; the observerType passed at
 * construction chooses which stream an instance handles. Type 2 renders the fetched schedule: a
 * progress view while loading, then today's slots if there are any, otherwise future slots,
 * otherwise a no-schedule view. Type 0 receives a schedule state and checks that the slots on
 * screen still match the server. It then sends the schedule date, chosen slot, inverted checkbox
 * state and cutlery flag through the view model's putDeliveryDateTime. Type 1 shows connectivity
 * dialogs and forwards the state to the connectivity view model; any other type hands
 * location-list states to the activity.
 */
package checkout.deliverydatetime.observers;

import android.app.Dialog;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import app.databinding.DeliveryDateTimeFormBinding;
import app.delivery.datetime.DeliveryDateTimeAdapter;

import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.delivery.datetime.DeliveryDateTimeData;
import com.valtelin.pizza.data.models.delivery.datetime.DeliveryOperatingHours;
import com.valtelin.pizza.data.models.shoppingcart.ShoppingCartData;
import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.DeliveryDateTimeActivity;
import com.valtelin.pizza.presentation.ui.checkout.delivery.datetime.viewmodel.DeliveryDateTimeViewModel;

import connectivity.ConnectivityDialogHelper;

import date.DateFormat2;

import delivery.state.DeliveryLocationListState;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import network.ConnectivityState;

import retrofit2.HttpException;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import states.DeliveryDateTimeState;
import states.SetDeliveryDateTimeState;

import dialogs.DialogUtils;

import util.CoroutineUtils;
import util.DateUtils;

import connectivity.ConnectivityViewModel;

/**
 * A single class serves several observers. Each instance is bound to one activity and one stream
 * type, and the type decides how the untyped value given to onChanged is cast.
 */
public final class DeliveryDateTimeObserver implements Observer {
    /**
     * The values 0, 1 and 2 select their own branches; every other value routes to the
     * location-list handler.
     */
    public final int observerType;
    public final DeliveryDateTimeActivity activity;

    public DeliveryDateTimeObserver(DeliveryDateTimeActivity deliveryDateTimeActivity, int type) {
        this.observerType = type;
        this.activity = deliveryDateTimeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // These locals start with defaults that the branches overwrite. currentDatesEmpty stays
        // false until today's slot list proves null or empty. str is the empty date sent when the
        // server gives none. futureDatesCheck begins at 1, and case 0 and case 2 each set it to 0
        // under opposite conditions.
        boolean currentDatesEmpty = false;
        String str = "";
        int type = this.observerType;
        int futureDatesCheck = 1;
        DeliveryDateTimeActivity deliveryDateTimeActivity = this.activity;
        switch (type) {
            // 0: confirms the selected schedule, 1: connectivity, 2: schedule list, otherwise delivery locations
            case 0:
                DeliveryDateTimeState deliveryDateTimeState = (DeliveryDateTimeState) obj;
                int noResult = DeliveryDateTimeActivity.NO_RESULT;
                Intrinsics.checkNotNullParameter(deliveryDateTimeActivity, "this$0");
                // Idle shows the CoroutineUtils loading dialog. Success and Failure both dismiss
                // it through the same static field before acting.
                if (deliveryDateTimeState instanceof DeliveryDateTimeState.Idle) {
                    CoroutineUtils.showLoadingDialog(deliveryDateTimeActivity);
                } else if (deliveryDateTimeState instanceof DeliveryDateTimeState.Success) {
                    // Dismissal errors are recorded to Crashlytics, so a failure here does not
                    // block the schedule check that follows.
                    try {
                        Dialog dialog = CoroutineUtils.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception);
                    }
                    Intrinsics.checkNotNullExpressionValue(deliveryDateTimeState, "state");
                    DeliveryDateTimeState.Success success = (DeliveryDateTimeState.Success) deliveryDateTimeState;
                    DeliveryDateTimeAdapter deliveryDateTimeAdapter = deliveryDateTimeActivity.deliveryDateTimeAdapter;
                    // The adapter and the binding are late-initialized activity properties, and
                    // reading one before setup throws UninitializedPropertyAccessException. The
                    // throw null after it is never reached.
                    if (deliveryDateTimeAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("deliveryDateTimeAdapter");
                        throw null;
                    }
                    // items is the slot list currently on screen, and its first entry is the one
                    // compared with the server's first slot for today.
                    ArrayList<DeliveryDateTimeData> arrayList = deliveryDateTimeAdapter.items;
                    DeliveryOperatingHours data = success.data.getData();
                    List<DeliveryDateTimeData> operatingHoursFutureDate = data != null ? data.getOperatingHoursFutureDate() : null;
                    DeliveryOperatingHours data2 = success.data.getData();
                    List<DeliveryDateTimeData> operatingHoursCurrentDate = data2 != null ? data2.getOperatingHoursCurrentDate() : null;
                    // The whole check needs at least one slot on screen. With none, control goes
                    // to the expired alert in the else branch.
                    if (!arrayList.isEmpty()) {
                        if (operatingHoursCurrentDate == null || operatingHoursCurrentDate.isEmpty()) {
                            currentDatesEmpty = true;
                        }
                        // This path runs only when today has slots. Both lists have been checked
                        // non-empty, so neither CollectionsKt.first call can hit an empty list.
                        if (!currentDatesEmpty) {
                            // the shown slots are outdated once the first slot of today no longer matches
                            if (!Intrinsics.areEqual(CollectionsKt.first(operatingHoursCurrentDate).getValue(), ((DeliveryDateTimeData) CollectionsKt.first(arrayList)).getValue())) {
                                // The return stops the save from going ahead with outdated slots.
                                // The alert's dismiss action clears the chosen slot and reloads
                                // the schedule.
                                Function1<Dialog, Unit> dialogDismissAction = new ExpiredDialogDismissAction(deliveryDateTimeActivity);
                                String string = deliveryDateTimeActivity.getString(R.string.label_delivery_date_time_expired);
                                DialogUtils.showAlert(deliveryDateTimeActivity, "Sorry", string, dialogDismissAction);
                                return;
                            }
                            // The save needs a cart, a chosen slot and a successful schedule state
                            // in the view model. If any of these is missing, the method returns
                            // without saving or telling the user.
                            DeliveryDateTimeData deliveryDateTimeData = deliveryDateTimeActivity.getDateTimeViewModel().deliveryDateTime.getValue();
                            DeliveryDateTimeState dateTimeUiState = deliveryDateTimeActivity.getDateTimeViewModel().dateTimeUiState.getValue();
                            if (deliveryDateTimeActivity.getShoppingCartData() == null || deliveryDateTimeData == null || !(dateTimeUiState instanceof DeliveryDateTimeState.Success)) {
                                return;
                            }
                            DeliveryDateTimeFormBinding deliveryDateTimeFormBinding = deliveryDateTimeActivity.binding;
                            if (deliveryDateTimeFormBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The checkbox is sent inverted, so an unchecked box passes true.
                            boolean optionUnchecked = !deliveryDateTimeFormBinding.optionCheckBox.isChecked();
                            DeliveryOperatingHours data3 = ((DeliveryDateTimeState.Success) dateTimeUiState).data.getData();
                            // The delivery date comes from the current schedule state, not from
                            // the slot. When that state has no payload or no date, the empty
                            // default is sent.
                            if (data3 != null && data3.getDelivery_date() != null) {
                                str = data3.getDelivery_date();
                            }
                            // The slot's value is preferred, and its time is used when the value
                            // is null or empty. A slot with an empty value and a non-empty time
                            // submits the time. If both are null, an empty string is sent.
                            String value = deliveryDateTimeData.getValue();
                            if (!((value != null && value.length() != 0) == true)) {
                                value = deliveryDateTimeData.getTime();
                            }
                            DeliveryDateTimeViewModel dateTimeViewModel = deliveryDateTimeActivity.getDateTimeViewModel();
                            ShoppingCartData shoppingCartData = deliveryDateTimeActivity.getShoppingCartData();
                            // Cutlery is true only when the cart's add_cutlery is exactly
                            // Boolean.TRUE; a null cart or a null flag counts as false.
                            boolean addCutlery = Intrinsics.areEqual(shoppingCartData != null ? shoppingCartData.getAdd_cutlery() : null, Boolean.TRUE);
                            // Observers of dateTimeFormState receive Idle before the request is
                            // issued, so they can react to the pending save first.
                            dateTimeViewModel.dateTimeFormState.setValue(SetDeliveryDateTimeState.Idle.INSTANCE);
                            dateTimeViewModel.putDeliveryDateTime(str, value != null ? value : "", optionUnchecked, addCutlery);
                            return;
                        }
                        // Today has no slots here, so the check falls back to future dates.
                        // futureDatesCheck becomes 0 when future slots exist, and in that case the
                        // save goes ahead without comparing any slot.
                        if (operatingHoursFutureDate != null && !operatingHoursFutureDate.isEmpty()) {
                            futureDatesCheck = 0;
                        }
                        if (futureDatesCheck == 0) {
                            // The preconditions and arguments match the same-day save; only the
                            // comparison with the list on screen is skipped.
                            DeliveryDateTimeData deliveryDateTimeData2 = deliveryDateTimeActivity.getDateTimeViewModel().deliveryDateTime.getValue();
                            DeliveryDateTimeState dateTimeUiState2 = deliveryDateTimeActivity.getDateTimeViewModel().dateTimeUiState.getValue();
                            if (deliveryDateTimeActivity.getShoppingCartData() == null || deliveryDateTimeData2 == null || !(dateTimeUiState2 instanceof DeliveryDateTimeState.Success)) {
                                return;
                            }
                            DeliveryDateTimeFormBinding deliveryDateTimeFormBinding2 = deliveryDateTimeActivity.binding;
                            if (deliveryDateTimeFormBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            boolean optionUnchecked2 = !deliveryDateTimeFormBinding2.optionCheckBox.isChecked();
                            DeliveryOperatingHours data4 = ((DeliveryDateTimeState.Success) dateTimeUiState2).data.getData();
                            if (data4 != null && data4.getDelivery_date() != null) {
                                str = data4.getDelivery_date();
                            }
                            String value2 = deliveryDateTimeData2.getValue();
                            if (!((value2 != null && value2.length() != 0) == true)) {
                                value2 = deliveryDateTimeData2.getTime();
                            }
                            DeliveryDateTimeViewModel dateTimeViewModel2 = deliveryDateTimeActivity.getDateTimeViewModel();
                            ShoppingCartData shoppingCartData2 = deliveryDateTimeActivity.getShoppingCartData();
                            boolean addCutlery2 = Intrinsics.areEqual(shoppingCartData2 != null ? shoppingCartData2.getAdd_cutlery() : null, Boolean.TRUE);
                            dateTimeViewModel2.dateTimeFormState.setValue(SetDeliveryDateTimeState.Idle.INSTANCE);
                            dateTimeViewModel2.putDeliveryDateTime(str, value2 != null ? value2 : "", optionUnchecked2, addCutlery2);
                            return;
                        }
                        // Neither today nor any later date has slots, so the schedule is reported
                        // as expired. The dismiss action resets the selection and reloads.
                        Function1<Dialog, Unit> dialogDismissAction2 = new NoFutureDatesDialogDismissAction(deliveryDateTimeActivity);
                        String string2 = deliveryDateTimeActivity.getString(R.string.label_delivery_date_time_expired);
                        DialogUtils.showAlert(deliveryDateTimeActivity, "Sorry", string2, dialogDismissAction2);
                    } else {
                        // This alert is reached when nothing was shown on screen, and its action
                        // is DeliveryDateTimeDismissAction instead of the reload actions used
                        // above.
                        Function1<Dialog, Unit> dialogDismissAction3 = new DeliveryDateTimeDismissAction(deliveryDateTimeActivity);
                        String string3 = deliveryDateTimeActivity.getString(R.string.label_delivery_date_time_expired);
                        DialogUtils.showAlert(deliveryDateTimeActivity, "Sorry", string3, dialogDismissAction3);
                    }
                } else if (deliveryDateTimeState instanceof DeliveryDateTimeState.Failure) {
                    try {
                        Dialog dialog2 = CoroutineUtils.loadingDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    } catch (Exception exception) {
                        FirebaseCrashlytics.getInstance().recordException(exception);
                    }
                    // An HTTP error is shown as an alert with the server's title, or "Sorry" when
                    // the title is null, and with DeliveryDateTimeFinishAction as its action. Any
                    // other error only produces a short toast.
                    DeliveryDateTimeState.Failure failure = (DeliveryDateTimeState.Failure) deliveryDateTimeState;
                    if (failure.throwable instanceof HttpException) {
                        DialogUtils.showAlert(deliveryDateTimeActivity, failure.title != null ? failure.title : "Sorry", failure.message, new DeliveryDateTimeFinishAction(deliveryDateTimeActivity));
                        return;
                    }
                    // Cancelling the stored toast first keeps repeated errors from stacking. The
                    // new toast is kept on the activity so the next error can cancel it.
                    Toast toast = deliveryDateTimeActivity.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    Toast makeText = Toast.makeText(deliveryDateTimeActivity, failure.message, 0);
                    deliveryDateTimeActivity.toast = makeText;
                    if (makeText != null) {
                        makeText.show();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ConnectivityState connectivityState = (ConnectivityState) obj;
                int noResult2 = DeliveryDateTimeActivity.NO_RESULT;
                Intrinsics.checkNotNullParameter(deliveryDateTimeActivity, "this$0");
                // A CONNECTED state shows the dialog in its online form only when the view model's
                // wasOffline is set. Every other state shows the dialog in its offline form.
                if (connectivityState == ConnectivityState.CONNECTED) {
                    if (((ConnectivityViewModel) deliveryDateTimeActivity.applicationViewModelLazy.getValue()).wasOffline) {
                        ConnectivityDialogHelper.show(deliveryDateTimeActivity, true);
                    }
                } else {
                    ConnectivityDialogHelper.show(deliveryDateTimeActivity, false);
                }
                // The view model is told of the change after the dialog check, so wasOffline is
                // read before onConnectivityChanged receives the new state.
                ConnectivityViewModel connectivityViewModel = (ConnectivityViewModel) deliveryDateTimeActivity.applicationViewModelLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(connectivityState, "connectivity");
                connectivityViewModel.onConnectivityChanged(connectivityState);
                return;
            case 2:
                // Case 2 renders the schedule. It changes only view visibility, the adapter's
                // contents and the date label.
                DeliveryDateTimeState deliveryDateTimeState2 = (DeliveryDateTimeState) obj;
                int noResult3 = DeliveryDateTimeActivity.NO_RESULT;
                Intrinsics.checkNotNullParameter(deliveryDateTimeActivity, "this$0");
                // While loading, every content view is hidden with GONE (8), and only the progress
                // view is made VISIBLE (0).
                if (deliveryDateTimeState2 instanceof DeliveryDateTimeState.Idle) {
                    DeliveryDateTimeFormBinding deliveryDateTimeFormBinding3 = deliveryDateTimeActivity.binding;
                    if (deliveryDateTimeFormBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    deliveryDateTimeFormBinding3.dateHeaderLayout.setVisibility(8);
                    DeliveryDateTimeFormBinding deliveryDateTimeFormBinding4 = deliveryDateTimeActivity.binding;
                    if (deliveryDateTimeFormBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    deliveryDateTimeFormBinding4.timeSlotList.setVisibility(8);
                    DeliveryDateTimeFormBinding deliveryDateTimeFormBinding5 = deliveryDateTimeActivity.binding;
                    if (deliveryDateTimeFormBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    deliveryDateTimeFormBinding5.otherOptionsLayout.setVisibility(8);
                    DeliveryDateTimeFormBinding deliveryDateTimeFormBinding6 = deliveryDateTimeActivity.binding;
                    if (deliveryDateTimeFormBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    deliveryDateTimeFormBinding6.noScheduleView.setVisibility(8);
                    DeliveryDateTimeFormBinding deliveryDateTimeFormBinding7 = deliveryDateTimeActivity.binding;
                    if (deliveryDateTimeFormBinding7 != null) {
                        deliveryDateTimeFormBinding7.progressView.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (deliveryDateTimeState2 instanceof DeliveryDateTimeState.Success) {
                    DeliveryDateTimeState.Success success2 = (DeliveryDateTimeState.Success) deliveryDateTimeState2;
                    // The payload is read again for each field. A null payload makes both lists
                    // and the date null, which ends in the no-schedule view.
                    DeliveryOperatingHours data5 = success2.data.getData();
                    List<DeliveryDateTimeData> operatingHoursFutureDate2 = data5 != null ? data5.getOperatingHoursFutureDate() : null;
                    DeliveryOperatingHours data6 = success2.data.getData();
                    List<DeliveryDateTimeData> operatingHoursCurrentDate2 = data6 != null ? data6.getOperatingHoursCurrentDate() : null;
                    DeliveryOperatingHours data7 = success2.data.getData();
                    String delivery_date = data7 != null ? data7.getDelivery_date() : null;
                    // Today's slots are used whenever they are present; future slots are used only
                    // when today's list is null or empty.
                    if (operatingHoursCurrentDate2 == null || operatingHoursCurrentDate2.isEmpty()) {
                        currentDatesEmpty = true;
                    }
                    if (currentDatesEmpty) {
                        // Here futureDatesCheck becomes 0 when future slots are missing, the
                        // opposite of its meaning in case 0, so 0 means there is nothing to show.
                        if (operatingHoursFutureDate2 == null || operatingHoursFutureDate2.isEmpty()) {
                            futureDatesCheck = 0;
                        }
                        if (futureDatesCheck == 0) {
                            // No slots at all: the header, the list and the other options are
                            // hidden, and only the no-schedule view is made visible.
                            DeliveryDateTimeFormBinding deliveryDateTimeFormBinding8 = deliveryDateTimeActivity.binding;
                            if (deliveryDateTimeFormBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            deliveryDateTimeFormBinding8.dateHeaderLayout.setVisibility(8);
                            DeliveryDateTimeFormBinding deliveryDateTimeFormBinding9 = deliveryDateTimeActivity.binding;
                            if (deliveryDateTimeFormBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            deliveryDateTimeFormBinding9.timeSlotList.setVisibility(8);
                            DeliveryDateTimeFormBinding deliveryDateTimeFormBinding10 = deliveryDateTimeActivity.binding;
                            if (deliveryDateTimeFormBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            deliveryDateTimeFormBinding10.otherOptionsLayout.setVisibility(8);
                            DeliveryDateTimeFormBinding deliveryDateTimeFormBinding11 = deliveryDateTimeActivity.binding;
                            if (deliveryDateTimeFormBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            deliveryDateTimeFormBinding11.noScheduleView.setVisibility(0);
                        } else {
                            DeliveryDateTimeAdapter deliveryDateTimeAdapter2 = deliveryDateTimeActivity.deliveryDateTimeAdapter;
                            if (deliveryDateTimeAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("deliveryDateTimeAdapter");
                                throw null;
                            }
                            // The old items are cleared and the list is redrawn before setItems
                            // receives the future slots. The same slots are then passed to
                            // setupOtherOptions.
                            deliveryDateTimeAdapter2.items.clear();
                            deliveryDateTimeAdapter2.notifyDataSetChanged();
                            DeliveryDateTimeAdapter deliveryDateTimeAdapter3 = deliveryDateTimeActivity.deliveryDateTimeAdapter;
                            if (deliveryDateTimeAdapter3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("deliveryDateTimeAdapter");
                                throw null;
                            }
                            deliveryDateTimeAdapter3.setItems(operatingHoursFutureDate2);
                            deliveryDateTimeActivity.setupOtherOptions(operatingHoursFutureDate2);
                            DeliveryDateTimeFormBinding deliveryDateTimeFormBinding12 = deliveryDateTimeActivity.binding;
                            if (deliveryDateTimeFormBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The header shows the schedule's date, converted from year-month-day
                            // form to a long weekday form. A null date is passed as an empty
                            // string.
                            deliveryDateTimeFormBinding12.deliveryDateLabel.setText(deliveryDateTimeActivity.getString(R.string.label_delivery_date_label, new Object[]{DateUtils.convertDate(delivery_date != null ? delivery_date : "", DateFormat2.YYYY_MM_DD, DateFormat2.EEEE_MMMM_DD_YYYYY)}));
                            DeliveryDateTimeFormBinding deliveryDateTimeFormBinding13 = deliveryDateTimeActivity.binding;
                            if (deliveryDateTimeFormBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            deliveryDateTimeFormBinding13.dateHeaderLayout.setVisibility(0);
                            DeliveryDateTimeFormBinding deliveryDateTimeFormBinding14 = deliveryDateTimeActivity.binding;
                            if (deliveryDateTimeFormBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            deliveryDateTimeFormBinding14.timeSlotList.setVisibility(0);
                            DeliveryDateTimeFormBinding deliveryDateTimeFormBinding15 = deliveryDateTimeActivity.binding;
                            if (deliveryDateTimeFormBinding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            deliveryDateTimeFormBinding15.otherOptionsLayout.setVisibility(0);
                            DeliveryDateTimeFormBinding deliveryDateTimeFormBinding16 = deliveryDateTimeActivity.binding;
                            if (deliveryDateTimeFormBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            deliveryDateTimeFormBinding16.noScheduleView.setVisibility(8);
                        }
                    } else {
                        // Rendering matches the future-date branch but uses today's slots, for
                        // both the list and setupOtherOptions.
                        DeliveryDateTimeAdapter deliveryDateTimeAdapter4 = deliveryDateTimeActivity.deliveryDateTimeAdapter;
                        if (deliveryDateTimeAdapter4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("deliveryDateTimeAdapter");
                            throw null;
                        }
                        deliveryDateTimeAdapter4.items.clear();
                        deliveryDateTimeAdapter4.notifyDataSetChanged();
                        DeliveryDateTimeAdapter deliveryDateTimeAdapter5 = deliveryDateTimeActivity.deliveryDateTimeAdapter;
                        if (deliveryDateTimeAdapter5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("deliveryDateTimeAdapter");
                            throw null;
                        }
                        deliveryDateTimeAdapter5.setItems(operatingHoursCurrentDate2);
                        deliveryDateTimeActivity.setupOtherOptions(operatingHoursCurrentDate2);
                        DeliveryDateTimeFormBinding deliveryDateTimeFormBinding17 = deliveryDateTimeActivity.binding;
                        if (deliveryDateTimeFormBinding17 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        deliveryDateTimeFormBinding17.deliveryDateLabel.setText(deliveryDateTimeActivity.getString(R.string.label_delivery_date_label, new Object[]{DateUtils.convertDate(delivery_date != null ? delivery_date : "", DateFormat2.YYYY_MM_DD, DateFormat2.EEEE_MMMM_DD_YYYYY)}));
                        DeliveryDateTimeFormBinding deliveryDateTimeFormBinding18 = deliveryDateTimeActivity.binding;
                        if (deliveryDateTimeFormBinding18 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        deliveryDateTimeFormBinding18.dateHeaderLayout.setVisibility(0);
                        DeliveryDateTimeFormBinding deliveryDateTimeFormBinding19 = deliveryDateTimeActivity.binding;
                        if (deliveryDateTimeFormBinding19 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        deliveryDateTimeFormBinding19.timeSlotList.setVisibility(0);
                        DeliveryDateTimeFormBinding deliveryDateTimeFormBinding20 = deliveryDateTimeActivity.binding;
                        if (deliveryDateTimeFormBinding20 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        deliveryDateTimeFormBinding20.otherOptionsLayout.setVisibility(0);
                        DeliveryDateTimeFormBinding deliveryDateTimeFormBinding21 = deliveryDateTimeActivity.binding;
                        if (deliveryDateTimeFormBinding21 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        deliveryDateTimeFormBinding21.noScheduleView.setVisibility(8);
                    }
                    // Every Success path ends here and hides the progress view that Idle showed.
                    DeliveryDateTimeFormBinding deliveryDateTimeFormBinding22 = deliveryDateTimeActivity.binding;
                    if (deliveryDateTimeFormBinding22 != null) {
                        deliveryDateTimeFormBinding22.progressView.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (deliveryDateTimeState2 instanceof DeliveryDateTimeState.Failure) {
                    // On failure, every content view and the progress view are hidden, including
                    // the no-schedule view, so only the toast explains the empty screen.
                    DeliveryDateTimeFormBinding deliveryDateTimeFormBinding23 = deliveryDateTimeActivity.binding;
                    if (deliveryDateTimeFormBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    deliveryDateTimeFormBinding23.dateHeaderLayout.setVisibility(8);
                    DeliveryDateTimeFormBinding deliveryDateTimeFormBinding24 = deliveryDateTimeActivity.binding;
                    if (deliveryDateTimeFormBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    deliveryDateTimeFormBinding24.timeSlotList.setVisibility(8);
                    DeliveryDateTimeFormBinding deliveryDateTimeFormBinding25 = deliveryDateTimeActivity.binding;
                    if (deliveryDateTimeFormBinding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    deliveryDateTimeFormBinding25.otherOptionsLayout.setVisibility(8);
                    DeliveryDateTimeFormBinding deliveryDateTimeFormBinding26 = deliveryDateTimeActivity.binding;
                    if (deliveryDateTimeFormBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    deliveryDateTimeFormBinding26.noScheduleView.setVisibility(8);
                    DeliveryDateTimeFormBinding deliveryDateTimeFormBinding27 = deliveryDateTimeActivity.binding;
                    if (deliveryDateTimeFormBinding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    deliveryDateTimeFormBinding27.progressView.setVisibility(8);
                    Toast toast2 = deliveryDateTimeActivity.toast;
                    if (toast2 != null) {
                        toast2.cancel();
                    }
                    // The toast handling matches case 0: cancel the previous toast, store the new
                    // one, then show it.
                    Toast makeText2 = Toast.makeText(deliveryDateTimeActivity, ((DeliveryDateTimeState.Failure) deliveryDateTimeState2).message, 0);
                    deliveryDateTimeActivity.toast = makeText2;
                    if (makeText2 != null) {
                        makeText2.show();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            default:
                // Any type other than 0 to 2 passes the location-list state to the activity's
                // static handler.
                DeliveryDateTimeActivity.handleDeliveryLocationListState(this.activity, (DeliveryLocationListState) obj);
                return;
        }
    }
}
