package app.login3;

import androidx.lifecycle.e0_2;

import app.auth.result.ValidationResult;

import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;

import http.TokenResponse;

import runtime.Intrinsics;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

/**
 * Maps a token check onto the view model's navigationState as a ValidationResult. A success
 * carries the email and password given at construction, not anything from the response.
 */
public final class ExpiredTokenCallback implements ApiCallback<TokenResponse> {
    public final LoginViewModel viewModel;
    public final String email;
    public final String password;

    public ExpiredTokenCallback(LoginViewModel viewModel, String email, String password) {
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
    }

    @Override
    public final void onFailure(ApiCall<TokenResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        // A transport failure keeps the throwable and its message. A rejected response below
        // carries neither.
        viewModel.navigationState.k(new ValidationResult.Failure(throwable, "Token Expired", throwable.getMessage()));
    }

    @Override
    public final void onResponse(ApiCall<TokenResponse> call, ApiResponse<TokenResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        e0_2<ValidationResult> navigationState;
        ValidationResult result;
        // Only a successful response with code exactly 200 passes. Any other code, 204 included,
        // gives Failure with a null throwable and null message.
        if (response.isSuccessful() && response.raw.code == 200) {
            navigationState = viewModel.navigationState;
            result = new ValidationResult.Success(email, password);
        } else {
            navigationState = viewModel.navigationState;
            result = new ValidationResult.Failure(null, "Token Expired", null);
        }
        navigationState.k(result);
    }
}
