/*
 * Records the failure of a Play services Task in Crashlytics and then starts
 * PostAuthorizationWithUuidCoroutine on the view model's coroutine scope. The coroutine receives
 * the email and password that were stored when the handler was built.
 */
package app.login3;

import androidx.lifecycle.ViewModelKt;

import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EmailLoginErrorHandler implements OnFailureListener {
    public final LoginViewModel viewModel;
    public final String email;
    public final String password;

    public EmailLoginErrorHandler(LoginViewModel viewModel, String email, String password) {
        this.viewModel = viewModel;
        this.email = email;
        this.password = password;
    }

    @Override
    public final void onFailure(Exception exception) {
        final LoginViewModel this$0 = viewModel;
        final String $email = email;
        final String $password = password;
        // The null checks run first. If a field is null, the call throws here, and the exception
        // is neither recorded nor followed up.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($email, "$email");
        Intrinsics.checkNotNullParameter($password, "$password");
        FirebaseCrashlytics.getInstance().recordException(exception);
        // The returned Job is dropped, so nothing waits on or cancels this work directly.
        // viewModelScope cancels it when the view model is cleared. CoroutineStart.DEFAULT
        // schedules it at once rather than lazily.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this$0), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new PostAuthorizationWithUuidCoroutine(this$0, $email, $password).invoke(continuation));
    }
}
