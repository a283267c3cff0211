/*
 * Hands a Facebook login result to the chooser fragment's view model: invoke rejects a null
 * argument, then stores it through setValue on the view model's facebookLogin field.
 */
package com.valtelin.pizza.presentation.ui.login.chooser;

import com.valtelin.pizza.data.models.login.facebook.FacebookLogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooserFacebookLoginCallback extends Lambda<Unit> implements Function1<FacebookLogin, Unit> {

    public final LoginChooserFragment fragment;

    public ChooserFacebookLoginCallback(LoginChooserFragment fragment) {
        // Arity 1 matches the single parameter that invoke takes.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(FacebookLogin facebookLogin) {
        Intrinsics.checkNotNullParameter(facebookLogin, "facebookLogin");
        // The view model is fetched from the fragment on every call rather than cached.
        fragment.getViewModel().facebookLogin.setValue(facebookLogin);
        return Unit.INSTANCE;
    }
}
