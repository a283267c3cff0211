/*
 * Records the failure of a Play services Task in Crashlytics. It then calls
 * googleAuthorizationWithUuid with the view model and the GoogleLogin stored at construction.
 */
package app.login3;

import com.valtelin.pizza.data.models.login.google.GoogleLogin;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleLoginErrorHandler implements OnFailureListener {
    public final LoginViewModel viewModel;
    public final GoogleLogin googleLogin;

    public GoogleLoginErrorHandler(LoginViewModel viewModel, GoogleLogin googleLogin) {
        this.viewModel = viewModel;
        this.googleLogin = googleLogin;
    }

    @Override
    public final void onFailure(Exception exception) {
        final LoginViewModel this$0 = viewModel;
        final GoogleLogin $google = googleLogin;
        // If either field is null, these checks throw before anything is recorded.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($google, "$google");
        FirebaseCrashlytics.getInstance().recordException(exception);
        // Runs on the thread that delivered the failure, and only after the recording step.
        GoogleAuthorizationWithUuidCoroutineKt.googleAuthorizationWithUuid(this$0, $google);
    }
}
