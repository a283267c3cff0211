package app.login3;

import com.valtelin.pizza.data.models.login.google.GoogleLogin;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;

import runtime.CoroutineUtils;
import runtime.Intrinsics;

import callbacks.ExceptionCallback;

import util.PriceFormatter;

import crashreport.CrashReporter;

/**
 * Handles a failed Google login by recording the exception and then launching
 * GoogleAuthorizationWithUuidCoroutine in the view model's scope with the same GoogleLogin.
 */
public final class GoogleLoginErrorHandler implements ExceptionCallback {
    public final LoginViewModel viewModel;
    public final GoogleLogin googleLogin;

    public GoogleLoginErrorHandler(LoginViewModel viewModel, GoogleLogin googleLogin) {
        this.viewModel = viewModel;
        this.googleLogin = googleLogin;
    }

    @Override
    public final void onError(Exception exception) {
        final LoginViewModel this$0 = viewModel;
        final GoogleLogin $google = googleLogin;
        // The checks come first, so a null argument throws before anything is recorded.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($google, "$google");
        CrashReporter.getInstance().recordException(exception);
        CoroutineUtils.launch(PriceFormatter.viewModelScope(this$0), null, new GoogleAuthorizationWithUuidCoroutine(this$0, $google, null), 3);
    }
}
