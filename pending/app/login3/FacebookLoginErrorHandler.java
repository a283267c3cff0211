package app.login3;

import com.valtelin.pizza.data.models.login.facebook.FacebookLogin;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;

import runtime.CoroutineUtils;
import runtime.Intrinsics;

import callbacks.ExceptionCallback;

import util.PriceFormatter;

import crashreport.CrashReporter;

/**
 * Handles a failed Facebook login by recording the exception and then launching
 * FacebookAuthorizationWithUuidCoroutine in the view model's scope with the same FacebookLogin.
 */
public final class FacebookLoginErrorHandler implements ExceptionCallback {
    public final LoginViewModel viewModel;
    public final FacebookLogin facebookLogin;

    public FacebookLoginErrorHandler(LoginViewModel viewModel, FacebookLogin facebookLogin) {
        this.viewModel = viewModel;
        this.facebookLogin = facebookLogin;
    }

    @Override
    public final void onError(Exception exception) {
        final LoginViewModel this$0 = viewModel;
        final FacebookLogin $facebook = facebookLogin;
        // The checks run first, so a null view model or login throws before recording or
        // launching.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($facebook, "$facebook");
        CrashReporter.getInstance().recordException(exception);
        CoroutineUtils.launch(PriceFormatter.viewModelScope(this$0), null, new FacebookAuthorizationWithUuidCoroutine(this$0, $facebook, null), 3);
    }
}
