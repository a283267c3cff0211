/*
 * Holds the views of a layout bound to a LoginViewModel. These are three buttons, a container, a
 * title layout, two text views and two nested bindings for the empty and base UI states. It also
 * declares a ScreenCallback model and a view model. Neither is assigned in this class; a subclass
 * sets them through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;

import app.callbacks3.ScreenCallback;

public abstract class LoginBinding4 extends databinding.LoginBinding {
    public final MaterialButton button;
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final ConstraintLayout viewContainer;
    public final EmptyStateBinding emptyState;
    public final BaseUiStateBinding baseUiState;
    /**
     * A LinearLayoutCompat, not a text view; it takes the seventh constructor argument.
     */
    public final LinearLayoutCompat titleView;
    public final TextView braintree;
    public final TextView subtitleView;

    public ScreenCallback model;

    public LoginViewModel viewModel;

    public LoginBinding4(Object obj, View view, MaterialButton materialButton, MaterialButton materialButton2, MaterialButton materialButton3, ConstraintLayout constraintLayout, EmptyStateBinding emptyStateBinding, BaseUiStateBinding baseUiStateBinding, LinearLayoutCompat linearLayoutCompat, TextView textView, TextView textView2) {
        // baseUiStateBinding goes to the superclass and is also stored in baseUiState, so both
        // refer to the same nested binding object.
        super(obj, view, 3, baseUiStateBinding);
        this.button = materialButton;
        this.button1 = materialButton2;
        this.button2 = materialButton3;
        this.viewContainer = constraintLayout;
        this.emptyState = emptyStateBinding;
        this.baseUiState = baseUiStateBinding;
        this.titleView = linearLayoutCompat;
        this.braintree = textView;
        this.subtitleView = textView2;
    }

    public abstract void setViewModel(LoginViewModel loginViewModel);
    public abstract void setModel(ScreenCallback screenCallback);
}
