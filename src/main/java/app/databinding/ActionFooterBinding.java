/*
 * Holds the views of a footer made of one action button with a title and a subtitle line, all
 * handed in by a subclass's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActionFooterBinding extends ViewDataBinding {

    /** Static fields **/
    public static final int ACTION_NONE = 0;

    /** Fields **/
    public final MaterialButton actionButton;
    public final TextView titleText;
    public final TextView subtitleText;

    public ActionFooterBinding(Object object, View view, MaterialButton materialButton,
                               TextView textView, TextView textView2) {
        // The third argument is the count of observed local fields; zero means this binding
        // watches no LiveData or observable of its own.
        super(object, view, 0);

        this.actionButton = materialButton;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

}
