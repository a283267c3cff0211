/*
 * Holds a Material button, an image view and a Releasable model that a subclass fills through the
 * abstract setModel. Passing 0 to ViewDataBinding tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.release.Releasable;

public abstract class ImageActionBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final ImageView imageView;

    public Releasable model;

    public ImageActionBinding(Object obj, View view, MaterialButton materialButton, ImageView imageView) {
        super(obj, view, 0);
        this.button = materialButton;
        this.imageView = imageView;
    }

    public abstract void setModel(Releasable releasable);
}
