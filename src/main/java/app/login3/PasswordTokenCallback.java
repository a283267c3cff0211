package app.login3;

import app.auth.result.PasswordTokenResult;

import com.valtelin.pizza.data.models.login.password.PasswordTokenValidate;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;

import http.TokenResponse;

import runtime.Intrinsics;

import network.ApiCall;
import network.ApiCallback;
import network.ApiResponse;

import collectionutil.CollectionDefaults;

/**
 * Reports whether a password token is valid on the view model's errorState, not on
 * navigationState.
 */
public final class PasswordTokenCallback implements ApiCallback<TokenResponse> {
    public final LoginViewModel viewModel;

    public PasswordTokenCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(ApiCall<TokenResponse> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        viewModel.errorState.k(new PasswordTokenResult.Failure(throwable, "Invalid Token", throwable.getMessage()));
    }

    @Override
    public final void onResponse(ApiCall<TokenResponse> call, ApiResponse<TokenResponse> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Only an exact 200 counts. The success payload is built here from fixed values and an
        // empty list, and the response body is never read.
        if (response.isSuccessful() && response.raw.code == 200) {
            viewModel.errorState.k(new PasswordTokenResult.Success(new PasswordTokenValidate(200, "Success", "Success", CollectionDefaults.EMPTY_LIST)));
        } else {
            viewModel.errorState.k(new PasswordTokenResult.Failure(null, "Invalid Token", null));
        }
    }
}
