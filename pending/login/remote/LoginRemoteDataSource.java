package login.remote;

import com.valtelin.pizza.data.models.login.facebook.FacebookLogin;
import com.valtelin.pizza.data.models.login.google.GoogleLogin;
import com.valtelin.pizza.data.models.login.login.LoginAuth;
import com.valtelin.pizza.data.models.login.login.LoginAuthData;
import com.valtelin.pizza.data.models.login.login.SsoLoginAuth;
import com.valtelin.pizza.data.models.login.logout.LogoutAccount;
import com.valtelin.pizza.data.models.login.password.ForgotPasswordLink;
import com.valtelin.pizza.data.models.login.password.ResetPassword;

import http.ResponseBody;

import app.result.Result;

import network.Call;

import coroutines.Continuation;

/**
 * Each method that takes a Continuation returns Object: either its Result or a marker that the
 * call has suspended and will resume through that Continuation.
 */
public interface LoginRemoteDataSource {
    Object checkSession(Continuation<? super Result<Boolean>> continuation);

    Object getAuthData(Continuation<? super Result<LoginAuthData>> continuation);

    Object login(String email, String password, String firebaseToken, Continuation<? super Result<LoginAuth>> continuation);

    Object loginWithGoogle(GoogleLogin googleLogin, String firebaseToken, Continuation<? super Result<SsoLoginAuth>> continuation);

    Object loginWithFacebook(FacebookLogin facebookLogin, String firebaseToken, Continuation<? super Result<SsoLoginAuth>> continuation);

    Object forgotPassword(String email, Continuation<? super Result<ForgotPasswordLink>> continuation);

    Object resetPassword(String password, String cPassword, String code, String deviceId, Continuation<? super Result<ResetPassword>> continuation);

    Object logout(Continuation<? super Result<LogoutAccount>> continuation);

    /**
     * Returns an unexecuted Call for the given URL and accept type; the caller decides when to run
     * it.
     */
    Call<ResponseBody> observeLoginState(String url, String acceptType);

    Call<ResponseBody> observeLogoutState(String url, String acceptType);
}
