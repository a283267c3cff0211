/*
 * Hands a Google login result to the login fragment's view model: invoke rejects a null argument,
 * then stores it through setValue on the view model's googleLogin field.
 */
package com.valtelin.pizza.presentation.ui.login.login;

import com.valtelin.pizza.data.models.login.google.GoogleLogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginGoogleLoginCallback extends Lambda<Unit> implements Function1<GoogleLogin, Unit> {

    public final LoginFragment fragment;

    public LoginGoogleLoginCallback(LoginFragment fragment) {
        // Arity 1 matches the single parameter that invoke takes.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(GoogleLogin googleLogin) {
        Intrinsics.checkNotNullParameter(googleLogin, "googleLogin");
        // The view model is fetched from the fragment on every call rather than cached.
        fragment.getViewModel().googleLogin.setValue(googleLogin);
        return Unit.INSTANCE;
    }
}
