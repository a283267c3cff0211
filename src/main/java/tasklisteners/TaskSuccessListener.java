package tasklisteners;

import app.login3.GoogleAuthorizationWithTokenCoroutineKt;

import com.google.android.gms.tasks.OnSuccessListener;
import com.valtelin.pizza.data.models.login.google.GoogleLogin;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;

/**
 * Success listener of a Task; kind selects what is done with the result. Kind 5 takes the
 * messaging token and signs in with the Google account through the view model.
 */
public final class TaskSuccessListener implements OnSuccessListener<String> {
    public final int kind;
    public final LoginViewModel viewModel;
    public final GoogleLogin googleLogin;

    public TaskSuccessListener(int kind, LoginViewModel viewModel, GoogleLogin googleLogin) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.googleLogin = googleLogin;
    }

    @Override
    public final void onSuccess(String token) {
        GoogleAuthorizationWithTokenCoroutineKt.googleAuthorizationWithToken(viewModel, googleLogin, token);
    }
}
