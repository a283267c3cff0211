/*
 * Abstract binding for a registration form. It holds the submit button, the email and password
 * inputs with their layouts, a logo, an included header binding and an error text, plus bindable
 * RegisterViewModel and RegisterListener fields whose setters subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel;
import app.register.RegisterListener;

public abstract class RegisterFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final ImageView logoView;

  /**
   * This is the binding of an included layout rather than a view, so the header's own views are
   * reached through it.
   */
  @NonNull
  public final AbstractTextBinding headerLayout;

  @NonNull
  public final TextInputLayout emailLayout;
  // The reset-password screen's names for the confirmation field and its box.
  public final TextInputEditText confirmPasswordInput;
  public final TextInputLayout confirmPasswordLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextView errorText;

  @Bindable
  public RegisterViewModel viewModel;

  @Bindable
  public RegisterListener presenter;

  public RegisterFormBinding(Object _bindingComponent, View _root,
      MaterialButton submitButton, TextInputEditText emailInput, TextInputEditText passwordInput,
      ImageView logoView, AbstractTextBinding headerLayout, TextInputLayout emailLayout,
      TextInputLayout passwordLayout, TextView errorText) {
    // 2 local fields let subclasses observe up to two data sources, under ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.logoView = logoView;
    this.headerLayout = headerLayout;
    this.emailLayout = emailLayout;
    // confirmPasswordInput and confirmPasswordLayout hold the email input and the email layout, so
    // text or errors set through either name show on the email field.
    this.confirmPasswordInput = emailInput;
    this.confirmPasswordLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.errorText = errorText;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel ViewModel);

  public abstract void setPresenter(@Nullable RegisterListener Presenter);
}
