/*
 * Abstract binding that holds an input layout with its edit text, an action button and an icon,
 * along with the ActionListener item that subclasses receive through setItem. The 0 passed to the
 * base means no observable fields are registered, so changes arrive only through that setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listener.ActionListener;

public abstract class InputFieldBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final TextInputEditText inputText;
    public final ImageView icon;
    public final TextInputLayout inputLayout;
    public ActionListener item;

    public InputFieldBinding(Object obj, View view, MaterialButton materialButton, TextInputEditText textInputEditText, ImageView imageView, TextInputLayout textInputLayout) {
        super(obj, view, 0);
        this.actionButton = materialButton;
        this.inputText = textInputEditText;
        this.icon = imageView;
        this.inputLayout = textInputLayout;
    }

    public abstract void setItem(ActionListener actionListener);
}
