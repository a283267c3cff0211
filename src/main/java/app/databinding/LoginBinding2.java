/*
 * Holds the login screen's views as final fields set at construction: its login button, root and
 * form layouts, email and password inputs with their layouts, a logo image and four texts. Two
 * more fields hold other bindings. It also declares setters for a LoginViewModel and a
 * NavigationCallback, which a subclass implements. It extends databinding.LoginBinding and passes
 * the login button and error text to that class as well.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.navigation.NavigationCallback;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;

public abstract class LoginBinding2 extends databinding.LoginBinding {
   public final MaterialButton loginButton;
   public final ConstraintLayout rootLayout;
   public final TextInputEditText emailInput;
   public final TextInputEditText passwordInput;
   public final ImageView logoImage;
   /**
    * headerLayout and footerLayout hold bindings rather than views, so the views inside them are
    * reached through those binding objects.
    */
   public final EmptyStateBinding headerLayout;
   public final BaseUiStateBinding footerLayout;
   public final LinearLayoutCompat formLayout;
   public final TextInputLayout emailLayout;
   public final TextInputLayout passwordLayout;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView errorText;
   public final TextView forgotPasswordText;
   /**
    * Both variable fields start null and change only through a subclass's setters, so code reading
    * them must allow for null.
    */
   public LoginViewModel viewModel;
   public NavigationCallback presenter;

   public LoginBinding2(Object bindingComponent, View root, MaterialButton loginButton, ConstraintLayout rootLayout, TextInputEditText emailInput, TextInputEditText passwordInput, ImageView logoImage, EmptyStateBinding headerLayout, BaseUiStateBinding footerLayout, LinearLayoutCompat formLayout, TextInputLayout emailLayout, TextInputLayout passwordLayout, TextView titleText, TextView subtitleText, TextView errorText, TextView forgotPasswordText) {
      // loginButton and errorText go to the parent constructor here and are also stored in this
      // class's own fields below.
      super(bindingComponent, root, 5, loginButton, errorText);
      this.loginButton = loginButton;
      this.rootLayout = rootLayout;
      this.emailInput = emailInput;
      this.passwordInput = passwordInput;
      this.logoImage = logoImage;
      this.headerLayout = headerLayout;
      this.footerLayout = footerLayout;
      this.formLayout = formLayout;
      this.emailLayout = emailLayout;
      this.passwordLayout = passwordLayout;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.errorText = errorText;
      this.forgotPasswordText = forgotPasswordText;
   }

   public abstract void setViewModel(LoginViewModel viewModel);

   public abstract void setPresenter(NavigationCallback presenter);
}
