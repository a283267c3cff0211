/*
 * Contract for login-related calls: password, Google and Facebook sign-in, password reset, logout,
 * and reading or deleting the locally stored login authorization. The methods that take a
 * Continuation are Kotlin suspend functions seen from Java. Each returns either its Result or a
 * suspension marker, and the value then arrives through the continuation. The two observe methods
 * instead return a Retrofit Call that carries the raw response body.
 */
package login.remote;

import com.valtelin.pizza.data.models.login.facebook.FacebookLogin;
import com.valtelin.pizza.data.models.login.google.GoogleLogin;
import com.valtelin.pizza.data.models.login.login.LoginAuth;
import com.valtelin.pizza.data.models.login.login.LoginAuthData;
import com.valtelin.pizza.data.models.login.login.SsoLoginAuth;
import com.valtelin.pizza.data.models.login.logout.LogoutAccount;
import com.valtelin.pizza.data.models.login.password.ForgotPasswordLink;
import com.valtelin.pizza.data.models.login.password.ResetPassword;

import okhttp3.ResponseBody;

import app.result.Result;

import retrofit2.Call;

import kotlin.coroutines.Continuation;

public interface LoginRemoteDataSource {
    Object deleteLocalLoginAuthorization(Continuation<? super Result<Boolean>> continuation);

    Object getLocalLoginAuthorization(Continuation<? super Result<LoginAuthData>> continuation);

    /**
     * Password sign-in yields a LoginAuth, while the Google and Facebook variants below yield an
     * SsoLoginAuth and also take a device identifier.
     */
    Object postAuthorizationAsync(String email, String password, String firebaseToken, Continuation<? super Result<LoginAuth>> continuation);

    Object postGoogleAuthorizationAsync(GoogleLogin googleLogin, String deviceUuid, Continuation<? super Result<SsoLoginAuth>> continuation);

    Object postFacebookAuthorizationAsync(FacebookLogin facebookLogin, String deviceUuid, Continuation<? super Result<SsoLoginAuth>> continuation);

    Object postForgotPasswordLinkAsync(String email, Continuation<? super Result<ForgotPasswordLink>> continuation);

    /**
     * The reset code and both password fields are passed through as given; matching the two
     * passwords is left to the implementation.
     */
    Object postResetPasswordAsync(String email, String resetCode, String password, String confirmPassword, Continuation<? super Result<ResetPassword>> continuation);

    Object postLogoutAccountAsync(Continuation<? super Result<LogoutAccount>> continuation);

    /**
     * Returns an unexecuted Call for the given email and token; the caller decides when to run
     * it.
     */
    Call<ResponseBody> observeLoginState(String email, String token);

    /**
     * Takes the same email and token as observeLoginState and returns a Call for the logout state.
     */
    Call<ResponseBody> observeLogoutState(String email, String token);
}
