package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.BaseUiStateBinding;

/**
 * The login chooser's binding (LoginBinding4) under the name ScreenObserver gives it: buttons are
 * the two social sign-in buttons of its include_social_account_buttons row (button: Facebook,
 * button1: Google).
 */
public abstract class LoginBinding extends ViewDataBinding {
    public final SocialButtons buttons;

    protected LoginBinding(Object bindingComponent, View root, int localFieldCount, BaseUiStateBinding socialButtons) {
        super(bindingComponent, root, localFieldCount);
        this.buttons = new SocialButtons(socialButtons);
    }

    public static final class SocialButtons {
        public final View button;
        public final View button1;

        SocialButtons(BaseUiStateBinding socialButtons) {
            this.button = socialButtons.headerLayout;
            this.button1 = socialButtons.footerLayout;
        }
    }
}
