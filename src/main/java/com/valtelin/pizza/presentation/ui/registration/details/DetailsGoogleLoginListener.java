/*
 * Acts as a one-argument Google login callback that only rejects a null argument and otherwise
 * returns Unit with no effect.
 */
package com.valtelin.pizza.presentation.ui.registration.details;

import com.valtelin.pizza.data.models.login.google.GoogleLogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailsGoogleLoginListener extends Lambda<Unit> implements Function1<GoogleLogin, Unit> {

    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final DetailsGoogleLoginListener INSTANCE = new DetailsGoogleLoginListener();

    public DetailsGoogleLoginListener() {
        super(1);
    }

    @Override
    public final Unit invoke(GoogleLogin googleLogin) {
        // A null argument makes this call throw before Unit is returned.
        Intrinsics.checkNotNullParameter(googleLogin, "it");
        return Unit.INSTANCE;
    }
}
