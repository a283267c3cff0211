package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.menu.MenuEntry;

import app.login.LoginActionHandler;
import app.login.LoginPresenter;

/**
 * Abstract Databinding for a layout with a single text view
 */
public abstract class AbstractViewBinding extends ViewDataBinding {

	// Text view of the layout
	public final TextView actionText;

	// ViewModel holds view data
	public MenuEntry viewModel;

	// Presenter bound to the layout
	public LoginPresenter presenter;

	/**
	 * Subclasses pass the TextView they already cast from the layout. viewModel and presenter stay
	 * null until a setter assigns them.
	 */
	public AbstractViewBinding(Object dataBindingComponent, View root,
						TextView actionText) {
		super(dataBindingComponent, root, 0);
		this.actionText = actionText;
	}

	/**
	 * The setters are left to subclasses, which also mark their own dirty bits.
	 */
	public abstract void setViewModel(MenuEntry item);

	public abstract void setPresenter(LoginActionHandler item);
}
