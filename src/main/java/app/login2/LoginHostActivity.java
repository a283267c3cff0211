/*
 * Login host screen that keeps Google and Facebook sign-in launchers, a LoginViewModel and an
 * OAuth session-expiry receiver. onCreate builds the receiver, makes this activity its listener
 * and adds both launchers as lifecycle observers. onResume registers the receiver with
 * LocalBroadcastManager and onStop unregisters it, so broadcasts arrive only between those steps.
 * onSessionExpired replaces any showing shared dialog with a non-cancelable one whose callback
 * clears the guest flag, signs out of both providers and restarts at LoginActivity.
 */
package app.login2;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.app.Dialog;
import android.view.Window;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.ViewModelLazy;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dialogs.DialogUtils;
import formatting.PriceFormatter;

import com.valtelin.pizza.data.utils.network.interceptor.OAuthHttpClient;
import com.valtelin.pizza.presentation.ui.login.LoginActivity;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;
import com.valtelin.pizza.presentation.utils.facebook.FacebookSignInLauncher;
import com.valtelin.pizza.presentation.utils.google.GoogleSignInLauncher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public class LoginHostActivity extends BaseInjectActivity
        implements OAuthHttpClient.OAuthSessionExpiryReceiver.OnSessionExpiredListener {

    /**
     * Created in onCreate; onResume and onStop throw UninitializedPropertyAccessException if it is
     * still null.
     */
    public OAuthHttpClient.OAuthSessionExpiryReceiver sessionExpiryReceiver;

    /**
     * Built on first getValue from this activity's ViewModelStore, its Hilt-wrapped default
     * factory and its default creation extras; here only the session-expired action reads it.
     */
    public final ViewModelLazy loginViewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LoginViewModel.class),
            new ViewModelStoreGetter(this), new DefaultViewModelFactoryGetter(this), new ViewModelCreationExtrasGetter(this));

    /**
     * Built on first getValue with the activity result registry and GoogleLoginHandler.instance as
     * its login callback; onCreate forces that read.
     */
    public final Lazy googleSignInLauncher = LazyKt.lazy(new Function0<GoogleSignInLauncher>() {
        @Override
        public final GoogleSignInLauncher invoke() {
            ActivityResultRegistry registry = LoginHostActivity.this.getActivityResultRegistry();
            Intrinsics.checkNotNullExpressionValue(registry, "activityResultRegistry");
            LoginHostActivity host = LoginHostActivity.this;
            GoogleLoginHandler onLogin = GoogleLoginHandler.instance;
            return new GoogleSignInLauncher(registry, host, onLogin);
        }
    });

    /**
     * Built on first getValue with this activity and FacebookLoginHandler.instance as its login
     * callback.
     */
    public final Lazy facebookSignInLauncher = LazyKt.lazy(new Function0<FacebookSignInLauncher>() {
        @Override
        public final FacebookSignInLauncher invoke() {
            return new FacebookSignInLauncher(LoginHostActivity.this, FacebookLoginHandler.instance);
        }
    });


    @Override
    public void onCreate(Bundle bundle) {
        // ComponentActivity.onCreate dispatches the context-available callback, so injection has
        // run once this returns.
        super.onCreate(bundle);
        this.sessionExpiryReceiver = new OAuthHttpClient.OAuthSessionExpiryReceiver();
        // Stores this activity as the receiver's OnSessionExpiredListener.
        this.sessionExpiryReceiver.listener = this;
        // getValue forces each lazy launcher to be built now, during onCreate, and the observer
        // lets it follow this activity's lifecycle.
        getLifecycle().addObserver((FacebookSignInLauncher) this.facebookSignInLauncher.getValue());
        getLifecycle().addObserver((GoogleSignInLauncher) this.googleSignInLauncher.getValue());
    }

    @Override
    public void onResume() {
        super.onResume();
        String EXTRA_ACTION_SESSION_EXPIRED = "[ACTION].EXTRA_ACTION_SESSION_EXPIRED";
        // Only local broadcasts whose action equals this exact string reach the receiver.
        IntentFilter intentFilter = new IntentFilter(EXTRA_ACTION_SESSION_EXPIRED);
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
        OAuthHttpClient.OAuthSessionExpiryReceiver oAuthSessionExpiryReceiver = this.sessionExpiryReceiver;
        if (oAuthSessionExpiryReceiver != null) {
            // Registered on each resume and removed in onStop; any earlier registration is
            // removed first so a resume without a stop keeps only one.
            instance.unregisterReceiver(oAuthSessionExpiryReceiver);
            instance.registerReceiver(oAuthSessionExpiryReceiver, intentFilter);
        } else {
            // Reached only if onCreate has not set the field.
            Intrinsics.throwUninitializedPropertyAccessException("sessionExpiryReceiver");
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(this);
        OAuthHttpClient.OAuthSessionExpiryReceiver oAuthSessionExpiryReceiver = this.sessionExpiryReceiver;
        if (oAuthSessionExpiryReceiver != null) {
            // Pairs with the registration in onResume, so the receiver is active from resume until
            // stop, including while paused.
            instance.unregisterReceiver(oAuthSessionExpiryReceiver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sessionExpiryReceiver");
        }
    }

    @Override
    public final void onSessionExpired() {
        // Clears the guest flag, signs out of both providers and restarts at the login screen.
        final class SessionExpiredAction extends Lambda<Unit> implements Function1<Dialog, Unit> {
            SessionExpiredAction() {
                super(1);
            }

            @Override
            public final Unit invoke(Dialog dialog) {
                // Throws NullPointerException on a null dialog, before any sign-out happens.
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                ((LoginViewModel) LoginHostActivity.this.loginViewModel.getValue()).saveShopAsGuest(false);
                ((FacebookSignInLauncher) LoginHostActivity.this.facebookSignInLauncher.getValue()).logOut();
                ((GoogleSignInLauncher) LoginHostActivity.this.googleSignInLauncher.getValue()).signOut();
                // Dismissed while this activity is still alive, before the login screen starts and
                // this one finishes.
                dialog.dismiss();
                LoginHostActivity host = LoginHostActivity.this;
                host.getClass();
                Intent intent = new Intent(host, LoginActivity.class);
                intent.setFlags(268468224);
                host.startActivity(intent, PriceFormatter.activityOptions(host));
                host.finish();
                return Unit.INSTANCE;
            }
        }
        // Handed to DialogUtils.showDialog below; nothing in it runs until that code invokes it
        // with a Dialog.
        SessionExpiredAction onConfirm = new SessionExpiredAction();

        // DialogUtils.currentDialog is shared static state; if it holds a showing dialog, that one
        // is dismissed first so the new one does not stack on it. Both branches then run the same
        // show steps.
        Dialog dialog = DialogUtils.currentDialog;

        if (dialog != null) {
            if (dialog.isShowing()) {
                Dialog dialog3 = DialogUtils.currentDialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
            }
            // The field is read again after showDialog; each read that finds null throws
            // UninitializedPropertyAccessException instead of showing anything.
            DialogUtils.showDialog(this, onConfirm);
            Dialog dialog4 = DialogUtils.currentDialog;
            if (dialog4 != null) {
                Window window = dialog4.getWindow();
                // A dialog without a window skips the layout change but is still shown.
                if (window != null) {
                    window.setLayout(-1, -2);
                }
                Dialog dialog5 = DialogUtils.currentDialog;
                if (dialog5 != null) {
                    // With cancelable off, the back key cannot close the dialog.
                    dialog5.setCancelable(false);
                    Dialog dialog6 = DialogUtils.currentDialog;
                    if (dialog6 != null) {
                        dialog6.show();
                        // Returns here so the steps below, meant for the case with no earlier
                        // dialog, do not run a second time.
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        DialogUtils.showDialog(this, onConfirm);
        Dialog dialog7 = DialogUtils.currentDialog;
        if (dialog7 != null) {
            Window window2 = dialog7.getWindow();
            if (window2 != null) {
                window2.setLayout(-1, -2);
            }
            Dialog dialog8 = DialogUtils.currentDialog;
            if (dialog8 != null) {
                dialog8.setCancelable(false);
                Dialog dialog9 = DialogUtils.currentDialog;
                if (dialog9 != null) {
                    dialog9.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dialog");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialog");
        throw null;
    }
}
