/*
 * Holds two Material buttons. Passing 0 to ViewDataBinding means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualButtonBinding2 extends ViewDataBinding {
    public final MaterialButton secondaryButton;
    public final MaterialButton primaryButton;

    public DualButtonBinding2(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2) {
        super(obj, view, 0);
        // The first button argument becomes primaryButton and the second becomes secondaryButton.
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
    }

    public static final int idToIndex = 0;
}
