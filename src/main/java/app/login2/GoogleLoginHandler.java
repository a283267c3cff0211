/*
 * Login callback handed to GoogleSignInLauncher: it rejects a null argument and otherwise returns
 * Unit with no other effect.
 */
package app.login2;

import com.valtelin.pizza.data.models.login.google.GoogleLogin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoogleLoginHandler extends Lambda<Unit> implements Function1<GoogleLogin, Unit> {

    /**
     * One shared instance, since the class holds no state.
     */
    public static final GoogleLoginHandler instance = new GoogleLoginHandler();

    public GoogleLoginHandler() {
        super(1);
    }

    public final Unit invoke(GoogleLogin googleLogin) {
        Intrinsics.checkNotNullParameter(googleLogin, "it");
        return Unit.INSTANCE;
    }
}
