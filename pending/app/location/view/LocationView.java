package app.location.view;

import android.view.View;

import app.delivery.location2.DeliveryLocationContentFields;

import views.BaseView;

import listeners.Listener;

/**
 * A view for a delivery location that also receives focus changes from its views.
 */
public interface LocationView extends BaseView, Listener, View.OnFocusChangeListener {
    void dismissKeyboard();

    void showItem(DeliveryLocationContentFields deliveryLocationContentFields);
}
