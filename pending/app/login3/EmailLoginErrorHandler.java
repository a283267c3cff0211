package app.login3;

import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;

import runtime.CoroutineUtils;
import runtime.Intrinsics;

import callbacks.ExceptionCallback;

import util.PriceFormatter;

import crashreport.CrashReporter;

/**
 * Handles a failed email login by recording the exception and then launching
 * PostAuthorizationWithUuidCoroutine in the view model's scope with the same email and password.
 */
public final class EmailLoginErrorHandler implements ExceptionCallback {
    public final LoginViewModel viewModel;
    public final String email;
    public final String password;

    public EmailLoginErrorHandler(LoginViewModel viewModel, String email, String password) {
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
    }

    @Override
    public final void onError(Exception exception) {
        final LoginViewModel this$0 = viewModel;
        final String $email = email;
        final String $password = password;
        // The checks run before anything is recorded, so a null credential throws here and no
        // coroutine is launched.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($email, "$email");
        Intrinsics.checkNotNullParameter($password, "$password");
        CrashReporter.getInstance().recordException(exception);
        CoroutineUtils.launch(PriceFormatter.viewModelScope(this$0), null, new PostAuthorizationWithUuidCoroutine(this$0, $email, $password, null), 3);
    }
}
