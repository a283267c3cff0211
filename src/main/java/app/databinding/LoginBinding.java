/*
 * Abstract binding base for a login screen: four final view references plus a view model and an
 * action handler slot that subclasses fill through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;

import app.login.LoginActionHandler;

public abstract class LoginBinding extends ViewDataBinding {

    public final MaterialButton loginButton;
    public final LinearLayoutCompat optionsLayout;
    public final RecyclerView recyclerView;
    public final TextView messageText;
    /**
     * Public and not final, so both start null until assigned.
     */
    public LoginViewModel viewModel;
    public LoginActionHandler presenter;

    public LoginBinding(Object $__internal_component, View root, MaterialButton loginButton,
            LinearLayoutCompat optionsLayout, RecyclerView recyclerView,
            TextView messageText) {
        // One local field, so the subclass watches one observable object.
        super($__internal_component, root, 1);
        this.loginButton = loginButton;
        this.optionsLayout = optionsLayout;
        this.recyclerView = recyclerView;
        this.messageText = messageText;
    }

    /**
     * Both setters are implemented by the subclass.
     */
    public abstract void setPresenter(LoginActionHandler $_internal_LoginActionHandler);

    public abstract void setViewModel(LoginViewModel $_internal_LoginViewModel);
}
