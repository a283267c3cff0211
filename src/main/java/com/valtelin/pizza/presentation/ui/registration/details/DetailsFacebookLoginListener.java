/*
 * Acts as a one-argument Facebook login callback that only rejects a null argument and otherwise
 * returns Unit with no other effect.
 */
package com.valtelin.pizza.presentation.ui.registration.details;

import com.valtelin.pizza.data.models.login.facebook.FacebookLogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailsFacebookLoginListener extends Lambda<Unit> implements Function1<FacebookLogin, Unit> {

    /**
     * One shared instance is enough because the class holds no state.
     */
    public static final DetailsFacebookLoginListener INSTANCE = new DetailsFacebookLoginListener();

    public DetailsFacebookLoginListener() {
        super(1);
    }

    @Override
    public final Unit invoke(FacebookLogin facebookLogin) {
        // A null argument makes this call throw before Unit is returned.
        Intrinsics.checkNotNullParameter(facebookLogin, "it");
        return Unit.INSTANCE;
    }
}
