/*
 * Holds a button and a text view, plus an EventCallback model. OrderSuccessBinding stores that
 * model in setModel and calls it when the button is tapped. Passing 0 to ViewDataBinding tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.events.EventCallback;

public abstract class OrderSuccessBaseBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final TextView textView;

    public EventCallback model;

    public OrderSuccessBaseBinding(Object object, View view, MaterialButton button, TextView textView) {
        super(object, view, 0);
        this.button = button;
        this.textView = textView;
    }

    public abstract void setModel(EventCallback model);
}
