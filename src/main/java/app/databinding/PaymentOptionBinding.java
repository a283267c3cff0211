/*
 * Abstract binding that holds a button, an icon and two radio buttons for a layout bound to one
 * PaymentOption item, which subclasses store through setItem. The 0 given to the base means no
 * observable fields are registered.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import yf.PaymentOption;

public abstract class PaymentOptionBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final ImageView icon;
    public final MaterialRadioButton firstRadio;
    public final MaterialRadioButton secondRadio;
    public PaymentOption item;

    public PaymentOptionBinding(Object obj, View view, MaterialButton materialButton, ImageView imageView, MaterialRadioButton materialRadioButton, MaterialRadioButton materialRadioButton2) {
        super(obj, view, 0);
        this.actionButton = materialButton;
        this.icon = imageView;
        this.firstRadio = materialRadioButton;
        this.secondRadio = materialRadioButton2;
    }

    public abstract void setItem(PaymentOption paymentOption);
}
