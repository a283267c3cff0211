/*
 * Holds three untyped values whose meaning depends on kind, built from an Intent's data, action
 * and type (kind 0), from explicit values, or empty with kind 3. routeLoginState reads the current
 * values of the login view model's view and auth states and of the delivery location list state,
 * then invokes exactly one callback or throws. toString formats kind 0 as a deep link request and
 * defers to Object otherwise.
 */
package app.request;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;
import com.valtelin.pizza.presentation.ui.registration.address.viewmodel.DeliveryLocationViewModel;

import delivery.state.DeliveryLocationListState;
import app.auth.result.ActionResult;
import app.auth.result.LoginResult;
import validation.LoginValidator;
import com.valtelin.pizza.data.models.login.login.LoginAuthData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * One holder whose fields change meaning with kind: kind 0 keeps uri, action and mime type; kind 3
 * (the no-argument constructor) keeps the activity, LoginViewModel and DeliveryLocationViewModel of
 * the cart gate.
 */
public final class RequestHandler {
    public int kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * All fields stay null until assigned; with nulls, routeLoginState finds no view state, which
     * is neither Idle nor Loading, and throws.
     */
    public RequestHandler() {
        kind = 3;
    }

    public RequestHandler(int type, Object value1, Object value2, Object value3) {
        kind = type;
        first = value1;
        second = value2;
        third = value3;
    }

    /**
     * Any of data, action and type may be null; toString then leaves that part out.
     */
    public RequestHandler(Intent intent) {
        this(0, intent.getData(), intent.getAction(), intent.getType());
    }

    /**
     * A null view model or LiveData leaves the matching state null rather than failing; the view
     * state picks the branch: Idle leads to onSuccess or onFallback, Loading to onLoading,
     * anything else to an exception.
     */
    public final void routeLoginState(Function0<Unit> onLoading, Function1<? super LoginAuthData, Unit> onSuccess, Function1<? super FragmentActivity, Unit> onFallback) {
        Object loginAuth;
        Object data = null;
        LoginViewModel loginViewModel = (LoginViewModel) second;
        ActionResult actionResult = null;
        if (loginViewModel != null) {
            LiveData liveData = loginViewModel.getViewState();
            if (liveData != null) {
                actionResult = (ActionResult) liveData.getValue();
            }
        }
        LoginViewModel loginViewModel2 = (LoginViewModel) second;
        if (loginViewModel2 != null) {
            LiveData liveData2 = loginViewModel2.getAuthState();
            if (liveData2 != null) {
                loginAuth = (LoginResult) liveData2.getValue();
            } else {
                loginAuth = null;
            }
        } else {
            loginAuth = null;
        }
        DeliveryLocationViewModel deliveryLocationViewModel = (DeliveryLocationViewModel) third;
        if (deliveryLocationViewModel != null) {
            LiveData liveData3 = deliveryLocationViewModel.getDeliveryLocationListState();
            if (liveData3 != null) {
                data = (DeliveryLocationListState) liveData3.getValue();
            }
        }
        // Only Idle with both a successful delivery list and a successful login goes on to the
        // account check; every other Idle combination falls through to onFallback with the
        // activity in first.
        if (actionResult instanceof ActionResult.Idle) {
            if ((data instanceof DeliveryLocationListState.Success) && (loginAuth instanceof LoginResult.Success)) {
                Intrinsics.checkNotNullParameter(data, "deliveryLocation");
                Intrinsics.checkNotNullParameter(loginAuth, "loginAuth");
                // a logged-in user only continues when the validator rejects them and delivery locations exist
                int i = 1;
                if (loginAuth instanceof LoginResult.Success) {
                    LoginResult.Success success = (LoginResult.Success) loginAuth;
                    if (success.data.getUser() != null) {
                        boolean matches = LoginValidator.isAccountDetailsRequired(success.data.getUser());
                        i = 0;
                        if (!matches) {
                            if (!((data instanceof DeliveryLocationListState.Success)
                                    && ((DeliveryLocationListState.Success) data).data.isEmpty())) {
                                i = 1;
                            }
                        }
                    }
                }
                if (i != 0) {
                    onSuccess.invoke(((LoginResult.Success) loginAuth).data);
                    return;
                }
            }
            onFallback.invoke((FragmentActivity) first);
            return;
        }
        // Loading only triggers onLoading; every other state, including null when no view model is
        // set, reaches the throw below.
        if (actionResult instanceof ActionResult.Loading) {
            onLoading.invoke();
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final String toString() {
        // Only kind 0 has a custom form, e.g. with only the action VIEW set it gives
        // "NavDeepLinkRequest{ action=VIEW }"; other kinds use Object's default text.
        switch (kind) {
            case 0:
                StringBuilder stringBuilder = new StringBuilder("NavDeepLinkRequest").append("{");
                Uri uri = (Uri) first;
                if (uri != null) {
                    stringBuilder.append(" uri=");
                    stringBuilder.append(String.valueOf(uri));
                }
                String action = (String) second;
                if (action != null) {
                    stringBuilder.append(" action=");
                    stringBuilder.append(action);
                }
                String mimeType = (String) third;
                if (mimeType != null) {
                    stringBuilder.append(" mimetype=");
                    stringBuilder.append(mimeType);
                }
                stringBuilder.append(" }");
                String result = stringBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
                return result;
            default:
                return super.toString();
        }
    }
}
