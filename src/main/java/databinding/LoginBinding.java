package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.BaseUiStateBinding;

/**
 * The login screens' bindings under the name their Java observers give them. The login chooser's
 * (LoginBinding4): buttons are the two social sign-in buttons of its include_social_account_buttons
 * row (button: Facebook, button1: Google). The e-mail login's (LoginBinding2): loginLayout holds its
 * login button and the register link.
 */
public abstract class LoginBinding extends ViewDataBinding {
    public final SocialButtons buttons;
    public final LoginButtons loginLayout;

    protected LoginBinding(Object bindingComponent, View root, int localFieldCount, BaseUiStateBinding socialButtons) {
        super(bindingComponent, root, localFieldCount);
        this.buttons = new SocialButtons(socialButtons);
        this.loginLayout = null;
    }

    protected LoginBinding(Object bindingComponent, View root, int localFieldCount, View loginButton, View registerButton) {
        super(bindingComponent, root, localFieldCount);
        this.buttons = null;
        this.loginLayout = new LoginButtons(loginButton, registerButton);
    }

    public static final class SocialButtons {
        public final View button;
        public final View button1;

        SocialButtons(BaseUiStateBinding socialButtons) {
            this.button = socialButtons.headerLayout;
            this.button1 = socialButtons.footerLayout;
        }
    }

    public static final class LoginButtons {
        public final View loginButton;
        public final View registerButton;

        LoginButtons(View loginButton, View registerButton) {
            this.loginButton = loginButton;
            this.registerButton = registerButton;
        }
    }
}
