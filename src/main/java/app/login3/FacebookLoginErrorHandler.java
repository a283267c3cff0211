/*
 * Records the failure of a Play services Task in Crashlytics. It then calls
 * facebookAuthorizationWithUuid with the view model and the FacebookLogin stored at construction.
 */
package app.login3;

import com.valtelin.pizza.data.models.login.facebook.FacebookLogin;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookLoginErrorHandler implements OnFailureListener {
    public final LoginViewModel viewModel;
    public final FacebookLogin facebookLogin;

    public FacebookLoginErrorHandler(LoginViewModel viewModel, FacebookLogin facebookLogin) {
        this.viewModel = viewModel;
        this.facebookLogin = facebookLogin;
    }

    @Override
    public final void onFailure(Exception exception) {
        final LoginViewModel this$0 = viewModel;
        final FacebookLogin $facebook = facebookLogin;
        // If either field is null, these checks throw before anything is recorded.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($facebook, "$facebook");
        FirebaseCrashlytics.getInstance().recordException(exception);
        // Runs on whichever thread delivered the failure, and only after the exception has been
        // recorded.
        FacebookAuthorizationWithUuidCoroutineKt.facebookAuthorizationWithUuid(this$0, $facebook);
    }
}
