/*
 * Login callback handed to FacebookSignInLauncher: it rejects a null argument and otherwise
 * returns Unit with no other effect.
 */
package app.login2;

import com.valtelin.pizza.data.models.login.facebook.FacebookLogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FacebookLoginHandler extends Lambda<Unit> implements Function1<FacebookLogin, Unit> {

    /**
     * One shared instance, since the class holds no state.
     */
    public static final FacebookLoginHandler instance = new FacebookLoginHandler();

    public FacebookLoginHandler() {
        super(1);
    }

    public final Unit invoke(FacebookLogin facebookLogin) {
        Intrinsics.checkNotNullParameter(facebookLogin, "it");
        return Unit.INSTANCE;
    }
}
