/*
 * Turns the outcome of a raw-body Retrofit call into a ValidationResult posted on the view model's
 * navigationState LiveData. A 200 response yields Success built from the stored credentials. Every
 * other outcome, whether a bad status or a transport error, yields a Failure tagged "Token
 * Expired".
 */
package app.login3;

import androidx.lifecycle.MutableLiveData;

import app.auth.result.ValidationResult;

import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ExpiredTokenCallback implements Callback<ResponseBody> {
    public final LoginViewModel viewModel;
    public final String email;
    public final String password;

    public ExpiredTokenCallback(LoginViewModel viewModel, String email, String password) {
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        // setValue must be called on the main thread, so this callback must be delivered there.
        // getMessage() may return null, and that null is passed on unchanged.
        viewModel.getNavigationState().setValue(new ValidationResult.Failure(throwable, "Token Expired", throwable.getMessage()));
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        MutableLiveData<ValidationResult> navigationState;
        ValidationResult result;
        // isSuccessful() already means 200–299, so the extra check narrows success to exactly 200.
        // A 204 response, for example, falls into the Failure branch.
        if (response.isSuccessful() && response.raw().code() == 200) {
            navigationState = viewModel.getNavigationState();
            // The arguments go in the order password, then email.
            result = new ValidationResult.Success(password, email);
        } else {
            navigationState = viewModel.getNavigationState();
            // This Failure carries no throwable and no detail, only the fixed label.
            result = new ValidationResult.Failure(null, "Token Expired", null);
        }
        // The single setValue gives observers exactly one new value per response.
        navigationState.setValue(result);
    }
}
