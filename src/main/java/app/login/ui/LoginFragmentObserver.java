/*
 * Observes login-screen LiveData for a LoginFragment, with type choosing the handler. Type 0
 * forwards GoogleLogin events to the view model, and any other type reacts to SsoLoginResult from
 * social sign-in. A successful social login either opens AccountDetailsActivity to register the
 * account or routes the signed-in user, by validity, to one of three fragment handlers. Afterwards
 * the view model's progress state or login state is reset, so the screen leaves its loading state.
 */
package app.login.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import dialogs.DialogUtils;

import app.auth.result.AuthResult;
import app.auth.result.SsoLoginResult;

import com.valtelin.pizza.data.models.login.facebook.FacebookLogin;
import com.valtelin.pizza.data.models.login.google.GoogleLogin;
import com.valtelin.pizza.data.models.login.login.AuthUser;
import com.valtelin.pizza.data.models.login.login.LoginAuth;
import com.valtelin.pizza.data.models.login.login.SsoAuthData;
import com.valtelin.pizza.data.models.login.login.SsoLoginAuthKt;
import com.valtelin.pizza.presentation.ui.login.login.LoginFragment;
import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

import formatting.PriceFormatter;

import validation.LoginValidator;

import analytics.AnalyticsLogger;

import java.util.regex.Pattern;

public final class LoginFragmentObserver implements Observer {
    public final LoginFragment fragment;
    /**
     * Selects the branch in onChanged; any non-zero value makes every update cast to
     * SsoLoginResult.
     */
    public final int type;

    public LoginFragmentObserver(LoginFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onChanged(Object o) {
        switch (type) {
            case 0:
                {
                    LoginFragment fragment = this.fragment;
                    GoogleLogin login = (GoogleLogin) o;
                    int REQUEST_CODE = LoginFragment.REQUEST_CODE;
                    // Resetting googleLogin to null notifies this observer again, and the null
                    // check turns that echo into a no-op.
                    if (login != null) {
                        fragment.getViewModel().loginWithGoogle(login);
                        fragment.getViewModel().googleLogin.setValue(null);
                    }
                    return;
                }
            default:
                {
                    LoginFragment fragment = this.fragment;
                    SsoLoginResult result = (SsoLoginResult) o;
                    int REQUEST_CODE = LoginFragment.REQUEST_CODE;
                    // Loading is mirrored into the view model's login state, and nothing else
                    // happens.
                    if (result instanceof SsoLoginResult.Loading) {
                        fragment.getViewModel().setLoginState(AuthResult.Loading.instance);
                        return;
                    }
                    if (result instanceof SsoLoginResult.Success) {
                        SsoLoginResult.Success success = (SsoLoginResult.Success) result;
                        SsoAuthData ssoAuthData = success.data.getData();
                        // Registration is needed only when the response carries auth data whose
                        // account is not registered; missing data counts as registered and takes
                        // the sign-in branch.
                        boolean needsRegistration = true;
                        if (ssoAuthData == null || ssoAuthData.isAccountRegistered()) {
                            needsRegistration = false;
                        }
                        if (needsRegistration) {
                            FacebookLogin facebookLogin = success.facebook;
                            GoogleLogin googleLogin = success.google;
                            Intent intent = new Intent(fragment.requireContext(), (Class<?>) AccountDetailsActivity.class);
                            // Both social login models go to the registration screen, together
                            // with a route that marks the SSO login screen as the origin.
                            intent.putExtra("[EXTRA].EXTRA_FACEBOOK_LOGIN_MODEL", facebookLogin);
                            intent.putExtra("[EXTRA].EXTRA_GOOGLE_LOGIN_MODEL", googleLogin);
                            intent.putExtra("[EXTRA].EXTRA_ACCOUNT_DETAILS_ROUTE", AccountDetailsActivity.Route.FromSSOLoginScreen);
                            Context requireContext = fragment.requireContext();
                            Bundle bundle = PriceFormatter.activityOptions(requireContext);
                            fragment.startActivity(intent, bundle);
                        } else {
                            LoginAuth loginAuth = SsoLoginAuthKt.asLoginAuth(success.data);
                            AuthUser user = loginAuth.getData().getUser();
                            // The analytics email is set to null when the response has no user.
                            AnalyticsLogger.setEmail(user != null ? user.getEmail() : null);
                            Pattern pattern = LoginValidator.pattern;
                            AuthUser user2 = loginAuth.getData().getUser();
                            // From here on the user must exist: checkNotNull throws a
                            // NullPointerException for a missing user, after the analytics call
                            // above has already run.
                            Intrinsics.checkNotNull(user2);
                            // Users are checked in order: valid first, then pending, and anything
                            // else goes to handleOtherUser.
                            if (LoginValidator.isValidUser(user2)) {
                                fragment.handleValidUser(loginAuth.getData().getUser());
                            } else {
                                AuthUser user3 = loginAuth.getData().getUser();
                                if (LoginValidator.isPendingUser(user3)) {
                                    fragment.handlePendingUser();
                                } else {
                                    fragment.handleOtherUser();
                                }
                            }
                        }
                        // Runs after either branch, so the progress state returns to Idle whether
                        // the user registers or signs in; this path returns before the login state
                        // reset below.
                        fragment.getViewModel().setProgressState(SsoLoginResult.Idle.instance);
                        return;
                    }
                    if (result instanceof SsoLoginResult.Failure) {
                        SsoLoginResult.Failure failure = (SsoLoginResult.Failure) result;
                        String message = failure.message;
                        String title = failure.title;
                        // A null title falls back to Login Failed, and the message is shown as
                        // given.
                        if (title == null) {
                            title = "Login Failed";
                        }
                        Context requireContext2 = fragment.requireContext();
                        DialogUtils.showAlert(requireContext2, title, message);
                    }
                    // Reached by Failure and by any other result that is not Loading or Success,
                    // such as Idle, and puts the login state back to Idle.
                    fragment.getViewModel().setLoginState(AuthResult.Idle.instance);
                    return;
                }
        }
    }
}
