/*
 * Maps a raw-body Retrofit response to a PasswordTokenResult posted on the view model's errorState
 * LiveData. Exactly HTTP 200 yields a Success, and anything else, including a transport failure,
 * yields a Failure labelled "Invalid Token".
 */
package app.login3;

import app.auth.result.PasswordTokenResult;

import com.valtelin.pizza.data.models.login.password.PasswordTokenValidate;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;

import okhttp3.ResponseBody;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlin.collections.CollectionsKt;

public final class PasswordTokenCallback implements Callback<ResponseBody> {
    public final LoginViewModel viewModel;

    public PasswordTokenCallback(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(Call<ResponseBody> call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        // setValue requires the main thread. The throwable's message may be null and is passed
        // through as is.
        viewModel.getErrorState().setValue(new PasswordTokenResult.Failure(throwable, "Invalid Token", throwable.getMessage()));
    }

    @Override
    public final void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Because isSuccessful() covers 200–299, only a 200 status reaches the Success branch. A
        // 201 or 204, for example, goes to Failure.
        if (response.isSuccessful() && response.raw().code() == 200) {
            // The body is never read. The Success is assembled from constants: 200, "Success"
            // twice and an empty list.
            viewModel.getErrorState().setValue(new PasswordTokenResult.Success(new PasswordTokenValidate(200, "Success", "Success", CollectionsKt.emptyList())));
        } else {
            // Non-200 statuses such as 401 produce a Failure with no throwable and no message,
            // only the fixed label.
            viewModel.getErrorState().setValue(new PasswordTokenResult.Failure(null, "Invalid Token", null));
        }
    }
}
