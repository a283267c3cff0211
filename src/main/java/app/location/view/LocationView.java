/*
 * Declares a focus-aware view contract that can dismiss the keyboard and show delivery location
 * fields.
 */
package app.location.view;

import android.view.View;

import app.delivery.location2.DeliveryLocationContentFields;

public interface LocationView extends View.OnFocusChangeListener {
    void dismissKeyboard();

    void showItem(DeliveryLocationContentFields deliveryLocationContentFields);
}
