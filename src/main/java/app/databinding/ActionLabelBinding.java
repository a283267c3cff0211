/*
 * Abstract binding that holds a button plus a title and a subtitle text view for a layout driven
 * by one ActionLabel item. The 0 passed up means it observes no fields, and subclasses implement
 * setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import lk.ActionLabel;

public abstract class ActionLabelBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public ActionLabel item;

    public ActionLabelBinding(Object obj, View view, MaterialButton materialButton, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.actionButton = materialButton;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    public abstract void setItem(ActionLabel actionLabel);
}
