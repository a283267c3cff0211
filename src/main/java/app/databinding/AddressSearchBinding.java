/*
 * Abstract binding for an address-search layout. It keeps a dropdown, two buttons, a text input,
 * an icon, a nested binding, a RecyclerView and thirteen text views, together with the
 * ActionCallbacks item that subclasses set through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.callbacks.ActionCallbacks;

public abstract class AddressSearchBinding extends ViewDataBinding {
    public final AutoCompleteTextView dropdown;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final TextInputEditText inputText;
    public final ImageView icon;
    /**
     * Holds another binding object rather than a view; that layout's views are reached through it.
     */
    public final ActivityBaseBinding searchBar;
    public final RecyclerView recyclerView;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    public final TextView label10;
    public final TextView label11;
    public final TextView label12;
    public final TextView label13;
    public ActionCallbacks item;

    /**
     * Every argument is stored as given; the thirteen text views go into label1 to label13 in
     * parameter order, so callers must pass them in that order.
     */
    public AddressSearchBinding(Object obj, View view, AutoCompleteTextView autoCompleteTextView, MaterialButton materialButton, MaterialButton materialButton2, TextInputEditText textInputEditText, ImageView imageView, ActivityBaseBinding activityBaseBinding, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        // 1 is the number of observable local fields a subclass may register, unlike the 0 in the
        // other abstract bindings here.
        super(obj, view, 1);
        this.dropdown = autoCompleteTextView;
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.inputText = textInputEditText;
        this.icon = imageView;
        this.searchBar = activityBaseBinding;
        this.recyclerView = recyclerView;
        this.label1 = textView;
        this.label2 = textView2;
        this.label3 = textView3;
        this.label4 = textView4;
        this.label5 = textView5;
        this.label6 = textView6;
        this.label7 = textView7;
        this.label8 = textView8;
        this.label9 = textView9;
        this.label10 = textView10;
        this.label11 = textView11;
        this.label12 = textView12;
        this.label13 = textView13;
    }

    public abstract void setItem(ActionCallbacks actionCallbacks);
}
