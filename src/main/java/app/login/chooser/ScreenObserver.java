/*
 * Routes callbacks from several screens through one class: an instance holds a target object and
 * an integer type, and the same instance can serve as a LiveData Observer, a Play Services task
 * success listener, a swipe-to-refresh listener or an activity-result callback. The three
 * non-observer callbacks ignore the type, and each casts the target to one fixed class: the
 * location manager, the maps view model or the order details activity. onChanged switches on the
 * type, casts the target to the matching fragment and the value to that screen's result type, then
 * updates buttons, footers, toasts and dialogs or starts the next screen. An instance whose type
 * or target does not match the callback it is registered for fails with ClassCastException at the
 * first call.
 */
package app.login.chooser;

import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import formatting.PriceFormatter;
import analytics.AnalyticsLogger;
import util.CoroutineUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;
import com.google.gson.Gson;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.navigation.Navigation;
import com.google.android.gms.tasks.OnSuccessListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.orders.adapter.OrderTrackerAdapter;

import app.auth.result.SsoLoginResult;
import app.auth.result.ValidationResult;

import sydatra.BulkOrderTrackerAdapter;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.login.facebook.FacebookLogin;
import com.valtelin.pizza.data.models.login.google.GoogleLogin;
import com.valtelin.pizza.data.models.login.login.AuthUser;
import com.valtelin.pizza.data.models.login.login.LoginAuth;
import com.valtelin.pizza.data.models.login.login.SsoAuthData;
import com.valtelin.pizza.data.models.login.login.SsoLoginAuthKt;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerData;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerList;
import com.valtelin.pizza.data.models.orders.BulkOrderTrackerMeta;
import com.valtelin.pizza.data.models.orders.OrderTrackerList;
import com.valtelin.pizza.data.models.register.RegistrationContent;
import com.valtelin.pizza.data.models.register.RegistrationData;
import com.valtelin.pizza.presentation.ui.account.password.reset.ResetPasswordActivity;
import com.valtelin.pizza.presentation.ui.login.chooser.LoginChooserFragment;
import com.valtelin.pizza.presentation.ui.login.splash.SplashFragment;
import com.valtelin.pizza.presentation.ui.login.viewmodel.LoginViewModel;
import com.valtelin.pizza.presentation.ui.main.account.AccountFragment;
import com.valtelin.pizza.presentation.ui.main.bulkorder.BulkOrderFragment;
import com.valtelin.pizza.presentation.ui.main.tracker.TrackerFragment;
import com.valtelin.pizza.presentation.ui.main.tracker.viewmodel.OrderTrackerViewModel;
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel;
import com.valtelin.pizza.presentation.ui.orders.order.OrderDetailsActivity;
import com.valtelin.pizza.presentation.ui.registration.address.DeliveryLocationActivity;
import com.valtelin.pizza.presentation.ui.registration.details.AccountDetailsActivity;
import com.valtelin.pizza.presentation.ui.registration.register.register.RegisterFragment;
import com.valtelin.pizza.presentation.utils.location.FusedLocationManager;

import databinding.LoginBinding;
import app.databinding.OrderTrackerBinding2;
import app.databinding.OrderTrackerFooterBinding;

import dialogs.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import location.ActivityComponent;

import app.lookup.result.PredictionResult;

import retrofit2.HttpException;

import app.orders.result.BulkOrderResult;
import app.orders.result.OrderTrackerDetailsResult;
import app.orders.result.OrderTrackerListResult;

import states.FormState;

import app.tracker.async.GetOrderTrackerDetailsAsyncContinuationKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import validation.LoginValidator;


/**
 * Construction only stores the pair, and no checks run until a callback fires. The caller must
 * pick type and target together: 0 with the login chooser fragment, 1 with the splash fragment, 2
 * with the account fragment, 3 with the bulk order fragment, 4 with the tracker fragment, and any
 * other value with the register fragment.
 */
public final class ScreenObserver implements Observer, OnSuccessListener, SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback {
    /**
     * Selects the branch in onChanged; the other three callbacks never read it.
     */
    public final int type;

    /**
     * The screen, view model or manager a callback acts on, cast on every call to the class that
     * callback expects.
     */
    public final Object target;

    public ScreenObserver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Runs when an activity launched for a result returns; the target must be the location
        // manager.
        FusedLocationManager locationManager = (FusedLocationManager) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        // A null target fails here with an exception that names this$0, before the result is read.
        Intrinsics.checkNotNullParameter(locationManager, "this$0");
        // Only result code -1 is acted on; any other code leaves the component untouched.
        if (activityResult.getResultCode() == -1) {
            // The component is optional on the manager; when it is null the result is dropped
            // without notice.
            ActivityComponent activityComponent = locationManager.activityComponent;
            if (activityComponent != null) {
                activityComponent.onLocationEnabled();
            }
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Receives the result of a Places autocomplete lookup; the target must be the maps view
        // model.
        FocusMapsViewModel focusMapsViewModel = (FocusMapsViewModel) this.target;
        FindAutocompletePredictionsResponse response = (FindAutocompletePredictionsResponse) obj;
        MutableLiveData<PredictionResult> valueLiveData = focusMapsViewModel.getPredictionResult();
        List<AutocompletePrediction> autocompletePredictions = response.getAutocompletePredictions();
        // The check throws if the list from the response is null, so the posted Success never
        // carries null; an empty list is still posted as Success.
        Intrinsics.checkNotNullExpressionValue(autocompletePredictions, "response.autocompletePredictions");
        // setValue delivers synchronously to active observers and must be called on the main
        // thread.
        valueLiveData.setValue(new PredictionResult.Success(autocompletePredictions));
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Pull-to-refresh on the order details screen, which fetches the tracker details again for
        // the order currently shown.
        OrderDetailsActivity activity = (OrderDetailsActivity) this.target;
        int noId = OrderDetailsActivity.NO_ID;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        OrderTrackerViewModel trackerViewModel = activity.getTrackerViewModel();
        OrderTrackerList orderTrackerList = activity.getOrderTrackerList();
        // The order id falls back to 0 when the activity has no tracker list yet or the list has
        // no id, so a refresh still runs and requests id 0.
        int orderId = 0;
        if (orderTrackerList != null) {
            Integer id = orderTrackerList.getId();
            orderId = id == null ? 0 : id.intValue();
        }
        // Loading is set synchronously before the launch, so observers see it before any result
        // the coroutine produces.
        trackerViewModel.getOrderTrackerDetailsResult().setValue(OrderTrackerDetailsResult.Loading.INSTANCE);
        // orderId is assigned twice above, so the lambda cannot capture it; the coroutine body
        // reads this final copy instead.
        final int id = orderId;
        // Launching in the view model's scope ties the request to the view model, so it is
        // cancelled when that view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(trackerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> GetOrderTrackerDetailsAsyncContinuationKt.getOrderTrackerDetailsAsync(trackerViewModel, id, continuation));
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        // Shared by two branches: case 3 clears it when an empty page is not page 1, and the
        // default case clears it when the registered email is missing or empty.
        boolean flag = true;
        switch (this.type) {
            case 0:
                // SSO login progress on the login chooser screen; the value is the current
                // SsoLoginResult.
                LoginChooserFragment chooserFragment = (LoginChooserFragment) this.target;
                SsoLoginResult ssoLoginResult = (SsoLoginResult) it;
                int chooserRequestCode = LoginChooserFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(chooserFragment, "this$0");
                // While a login is in flight both login buttons are disabled, and this branch
                // returns before the progress state is reset, so the buttons stay disabled until
                // another value arrives.
                if (ssoLoginResult instanceof SsoLoginResult.Loading) {
                    LoginBinding loginBinding = chooserFragment.binding;
                    // binding is a late-initialised property; reading it before it is set throws
                    // an uninitialised-property exception instead of dereferencing null.
                    if (loginBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    loginBinding.buttons.button.setEnabled(false);
                    LoginBinding button1Binding = chooserFragment.binding;
                    if (button1Binding != null) {
                        button1Binding.buttons.button1.setEnabled(false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // A success splits three ways, tested in order: an SSO account that is not yet
                // registered goes to the details form with the social login models; otherwise the
                // converted user is checked for missing account details, then for a missing
                // delivery location, and only a complete user reaches the main screen.
                if (ssoLoginResult instanceof SsoLoginResult.Success) {
                    SsoLoginResult.Success success = (SsoLoginResult.Success) ssoLoginResult;
                    SsoAuthData data = success.data.getData();
                    // A null data block skips this test and takes the registered-user path below.
                    if (data != null && !data.isAccountRegistered()) {
                        FacebookLogin facebook = success.facebook;
                        GoogleLogin google = success.google;
                        // Both social login models go along as extras, and unlike the two branches
                        // below, the host activity is not finished here.
                        Intent intent = new Intent(chooserFragment.requireContext(), AccountDetailsActivity.class);
                        intent.putExtra("[EXTRA].EXTRA_FACEBOOK_LOGIN_MODEL", facebook);
                        intent.putExtra("[EXTRA].EXTRA_GOOGLE_LOGIN_MODEL", google);
                        intent.putExtra("[EXTRA].EXTRA_ACCOUNT_DETAILS_ROUTE", AccountDetailsActivity.Route.FromSSOLoginScreen);
                        Context context = chooserFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        chooserFragment.startActivity(intent, PriceFormatter.activityOptions(context));
                    } else {
                        // The analytics email is set before any validation, and it is null when
                        // the converted data has no user.
                        LoginAuth asLoginAuth = SsoLoginAuthKt.asLoginAuth(success.data);
                        AuthUser user = asLoginAuth.getData().getUser();
                        AnalyticsLogger.setEmail(user != null ? user.getEmail() : null);
                        Pattern pattern = LoginValidator.PATTERN;
                        AuthUser validatedUser = asLoginAuth.getData().getUser();
                        // A user is required from here on; a null user throws before any screen is
                        // opened.
                        Intrinsics.checkNotNull(validatedUser);
                        boolean detailsRequired = LoginValidator.isAccountDetailsRequired(validatedUser);
                        AuthUser userDetails = asLoginAuth.getData().getUser();
                        if (detailsRequired) {
                            Intrinsics.checkNotNullParameter(userDetails, "userData");
                            Intent intent = new Intent(chooserFragment.requireContext(), AccountDetailsActivity.class);
                            // The user travels as a Gson JSON string rather than as a model
                            // object, so the receiving screen has to parse it back with the same
                            // field names.
                            intent.putExtra("[EXTRA].EXTRA_USER_DATA_MODEL", new Gson().toJson(userDetails));
                            intent.putExtra("[EXTRA].EXTRA_ACCOUNT_DETAILS_ROUTE", AccountDetailsActivity.Route.FromUserSession);
                            // The same flag value is used on every screen switch in this class
                            // that also finishes the host activity.
                            intent.setFlags(268468224);
                            Context context = chooserFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            chooserFragment.startActivity(intent, PriceFormatter.activityOptions(context));
                            chooserFragment.requireActivity().finish();
                        } else if (LoginValidator.isDeliveryLocationRequired(userDetails)) {
                            Intent intent = new Intent(chooserFragment.requireContext(), DeliveryLocationActivity.class);
                            intent.putExtra("[EXTRA].EXTRA_DELIVERY_LOCATION_ROUTE", DeliveryLocationActivity.RouteSource.FromUserSession);
                            intent.setFlags(268468224);
                            Context context = chooserFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            chooserFragment.startActivity(intent, PriceFormatter.activityOptions(context));
                            chooserFragment.requireActivity().finish();
                        } else {
                            // Only a registered user who has both account details and a delivery
                            // location gets here.
                            chooserFragment.navigateToMain();
                        }
                    }
                } else {
                    // Any value other than Loading, Success or Failure, such as Idle, re-enables
                    // both buttons and returns without touching the progress state.
                    if (!(ssoLoginResult instanceof SsoLoginResult.Failure)) {
                        LoginBinding loginBinding = chooserFragment.binding;
                        if (loginBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        loginBinding.buttons.button.setEnabled(true);
                        LoginBinding button1Binding = chooserFragment.binding;
                        if (button1Binding != null) {
                            button1Binding.buttons.button1.setEnabled(true);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // A failure shows its message and then, like a success, falls through to the
                    // reset below.
                    Toast.makeText(chooserFragment.requireContext(), ((SsoLoginResult.Failure) ssoLoginResult).message, 0).show();
                }
                // After a success or a failure, the login view model's progress state is set back
                // to Idle; Loading and the other values never reach this point because their
                // branches return early.
                LoginViewModel loginViewModel = chooserFragment.getLoginViewModel();
                SsoLoginResult.Idle idleState = SsoLoginResult.Idle.INSTANCE;
                loginViewModel.getClass();
                Intrinsics.checkNotNullParameter(idleState, "state");
                loginViewModel.getProgressState().setValue(idleState);
                return;
            case 1:
                // Password-reset token validation on the splash screen.
                SplashFragment splashFragment = (SplashFragment) this.target;
                ValidationResult validationResult = (ValidationResult) it;
                int splashRequestCode = SplashFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(splashFragment, "this$0");
                // Loading opens the shared progress dialog; the Success and Failure branches
                // dismiss it through the same static field.
                if (validationResult instanceof ValidationResult.Loading) {
                    Context context = splashFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    DialogUtils.showProgress(context, "Validating Password Reset Token, Please wait ...");
                    return;
                } else if (validationResult instanceof ValidationResult.Success) {
                    // Dismissal errors are recorded in Crashlytics and swallowed, so a dialog that
                    // can no longer be dismissed does not stop the navigation below.
                    try {
                        Dialog dialog = DialogUtils.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    ValidationResult.Success success = (ValidationResult.Success) validationResult;
                    String email = success.email;
                    String token = success.token;
                    // Both values must be non-null; the checks throw before the reset screen is
                    // started.
                    Intrinsics.checkNotNullParameter(email, "email");
                    Intrinsics.checkNotNullParameter(token, "token");
                    Intent intent = new Intent(splashFragment.requireContext(), ResetPasswordActivity.class);
                    intent.putExtra("[EXTRA].EXTRA_PASSWORD_RESET_EMAIL", email);
                    intent.putExtra("[EXTRA].EXTRA_PASSWORD_RESET_TOKEN", token);
                    intent.setFlags(268468224);
                    Context context = splashFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    splashFragment.startActivity(intent, PriceFormatter.activityOptions(context));
                    // The splash activity is finished so that the reset screen replaces it.
                    splashFragment.requireActivity().finish();
                    return;
                } else if (validationResult instanceof ValidationResult.Failure) {
                    try {
                        Dialog dialog = DialogUtils.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // The previous toast kept on the fragment is cancelled first, so repeated
                    // failures replace the message instead of queueing several.
                    Toast toast = splashFragment.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    Toast newToast = Toast.makeText(splashFragment.requireContext(), ((ValidationResult.Failure) validationResult).message, 0);
                    splashFragment.toast = newToast;
                    if (newToast != null) {
                        newToast.show();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 2:
                // Account screen; the value tells whether the stored session was deleted.
                AccountFragment accountFragment = (AccountFragment) this.target;
                Boolean sessionDeleted = (Boolean) it;
                int defaultPosition = AccountFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                // A null value throws here instead of being read as false.
                Intrinsics.checkNotNullExpressionValue(sessionDeleted, "sessionDeleted");
                // Only true leaves the screen; false keeps it open.
                if (sessionDeleted.booleanValue()) {
                    accountFragment.navigateToLoginAndFinish();
                    return;
                }
                return;
            case 3:
                // Paged bulk order list on the bulk order screen; this branch keeps the adapter,
                // the two footer views and the view model's current page in step.
                BulkOrderFragment bulkOrderFragment = (BulkOrderFragment) this.target;
                BulkOrderResult bulkOrderResult = (BulkOrderResult) it;
                int bulkRequestCode = BulkOrderFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(bulkOrderFragment, "this$0");
                if (bulkOrderResult instanceof BulkOrderResult.Loading) {
                    BulkOrderTrackerAdapter bulkOrderTrackerAdapter = bulkOrderFragment.bulkOrderTrackerAdapter;
                    if (bulkOrderTrackerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bulkOrderTrackerAdapter");
                        throw null;
                    }
                    // The footer views are only touched when the adapter holds no items yet; a
                    // list already on screen keeps its footer while the next page loads behind the
                    // loading dialog.
                    if (bulkOrderTrackerAdapter.items.isEmpty()) {
                        OrderTrackerFooterBinding retryBinding = bulkOrderFragment.binding;
                        if (retryBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        retryBinding.retryView.setVisibility(8);
                        OrderTrackerFooterBinding progressBinding = bulkOrderFragment.binding;
                        if (progressBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        progressBinding.progressView.setVisibility(8);
                    }
                    Context context = bulkOrderFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    CoroutineUtils.showLoadingDialog(context);
                    return;
                } else if (bulkOrderResult instanceof BulkOrderResult.Success) {
                    BulkOrderResult.Success success = (BulkOrderResult.Success) bulkOrderResult;
                    BulkOrderTrackerData trackerData = success.data.getData();
                    List<BulkOrderTrackerList> orders = trackerData != null ? trackerData.getData() : null;
                    // A page with at least one order is shown; an empty or missing list goes to
                    // the else branch further down. A non-null list here also means the data block
                    // is non-null for the meta read below.
                    if (orders != null && !orders.isEmpty()) {
                        // The adapter gets a copy, so the show-more marker added below does not
                        // change the response's own list.
                        ArrayList items = new ArrayList<>(orders);
                        BulkOrderTrackerMeta meta = success.data.getData().getMeta();
                        // The show-more marker is appended when the page is full, tested the same
                        // way for page 1 and for later pages. With per_page 10, a page of 10
                        // orders becomes 11 items and a page of 7 stays at 7. Without meta the
                        // marker is always added, and a null per_page throws.
                        if (meta != null) {
                            Integer current_page = meta.getCurrent_page();
                            if (current_page == null || current_page.intValue() != 1) {
                                Integer per_page = meta.getPer_page();
                                Intrinsics.checkNotNull(per_page);
                                if (orders.size() >= per_page.intValue()) {
                                    items.add(BulkOrderTrackerList.Companion.getSHOW_MORE());
                                }
                            } else {
                                Integer per_page = meta.getPer_page();
                                Intrinsics.checkNotNull(per_page);
                                if (orders.size() >= per_page.intValue()) {
                                    items.add(BulkOrderTrackerList.Companion.getSHOW_MORE());
                                }
                            }
                        } else {
                            items.add(BulkOrderTrackerList.Companion.getSHOW_MORE());
                        }
                        Integer page;
                        // Page 1 starts the list over: existing rows are cleared and the adapter
                        // is notified before the new items are set, so a refresh does not keep
                        // rows from an earlier load.
                        if (meta != null && (page = meta.getCurrent_page()) != null && page.intValue() == 1) {
                            BulkOrderTrackerAdapter bulkOrderTrackerAdapter = bulkOrderFragment.bulkOrderTrackerAdapter;
                            if (bulkOrderTrackerAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("bulkOrderTrackerAdapter");
                                throw null;
                            }
                            bulkOrderTrackerAdapter.items.clear();
                            bulkOrderTrackerAdapter.notifyDataSetChanged();
                        }
                        BulkOrderTrackerAdapter bulkOrderTrackerAdapter = bulkOrderFragment.bulkOrderTrackerAdapter;
                        if (bulkOrderTrackerAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("bulkOrderTrackerAdapter");
                            throw null;
                        }
                        bulkOrderTrackerAdapter.setItems(items);
                        // The stored page follows the response, so it becomes null when meta is
                        // absent.
                        bulkOrderFragment.getViewModel().setCurrentPage(meta != null ? meta.getCurrent_page() : null);
                        // The footers are set the opposite way to the Failure branch below.
                        OrderTrackerFooterBinding retryBinding = bulkOrderFragment.binding;
                        if (retryBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        retryBinding.retryView.setVisibility(8);
                        OrderTrackerFooterBinding progressBinding = bulkOrderFragment.binding;
                        if (progressBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        progressBinding.progressView.setVisibility(0);
                    } else {
                        // An empty result splits on whether it was page 1: flag stays true only
                        // when data, meta and current_page are all present and current_page equals
                        // 1.
                        BulkOrderTrackerData pageData = success.data.getData();
                        BulkOrderTrackerMeta meta;
                        Integer current_page;
                        if (pageData == null || (meta = pageData.getMeta()) == null
                                || (current_page = meta.getCurrent_page()) == null || current_page.intValue() != 1) {
                            flag = false;
                        }
                        // An empty later page, or one without page info, only reports that there
                        // is nothing more and keeps the rows already shown.
                        if (!flag) {
                            Toast toast = bulkOrderFragment.toast;
                            if (toast != null) {
                                toast.cancel();
                            }
                            Toast newToast = Toast.makeText(bulkOrderFragment.requireContext(), "No more results", 0);
                            bulkOrderFragment.toast = newToast;
                            if (newToast != null) {
                                newToast.show();
                            }
                        } else {
                            // An empty first page gets the same footer values as a failure.
                            OrderTrackerFooterBinding retryBinding = bulkOrderFragment.binding;
                            if (retryBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            retryBinding.retryView.setVisibility(0);
                            OrderTrackerFooterBinding progressBinding = bulkOrderFragment.binding;
                            if (progressBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            progressBinding.progressView.setVisibility(8);
                        }
                    }
                    // The loading dialog opened by the Loading branch is dismissed after both
                    // non-empty and empty pages; errors are recorded, not thrown.
                    try {
                        Dialog dialog = CoroutineUtils.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    return;
                } else if (bulkOrderResult instanceof BulkOrderResult.Failure) {
                    // A failure leaves the existing rows in place, gives the footers the same
                    // values as an empty first page, closes the loading dialog and replaces any
                    // earlier toast with the error message.
                    OrderTrackerFooterBinding retryBinding = bulkOrderFragment.binding;
                    if (retryBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    retryBinding.retryView.setVisibility(0);
                    OrderTrackerFooterBinding progressBinding = bulkOrderFragment.binding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressBinding.progressView.setVisibility(8);
                    try {
                        Dialog dialog = CoroutineUtils.loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    Toast toast = bulkOrderFragment.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    Toast newToast = Toast.makeText(bulkOrderFragment.requireContext(), ((BulkOrderResult.Failure) bulkOrderResult).message, 0);
                    bulkOrderFragment.toast = newToast;
                    if (newToast != null) {
                        newToast.show();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 4:
                // Order tracker list on the tracker screen; only a non-empty Success changes
                // anything, and every other result is ignored.
                TrackerFragment trackerFragment = (TrackerFragment) this.target;
                OrderTrackerListResult trackerListResult = (OrderTrackerListResult) it;
                int trackerRequestCode = TrackerFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(trackerFragment, "this$0");
                if ((trackerListResult instanceof OrderTrackerListResult.Success) && (!((OrderTrackerListResult.Success) trackerListResult).data.isEmpty())) {
                    ArrayList items = new ArrayList<>(((OrderTrackerListResult.Success) trackerListResult).data);
                    // A fixed threshold of 10 decides the show-more marker, checked on the copy
                    // before the marker is added: 10 orders become 11 items, while 9 stay at 9.
                    if (items.size() >= 10) {
                        items.add(OrderTrackerList.Companion.getSHOW_MORE());
                    }
                    OrderTrackerAdapter orderTrackerAdapter = trackerFragment.orderTrackerAdapter;
                    if (orderTrackerAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderTrackerAdapter");
                        throw null;
                    }
                    // The list is always treated as page 1: old rows are cleared and the adapter
                    // is notified before the new items are set, and the view model's page is reset
                    // to 1.
                    orderTrackerAdapter.items.clear();
                    orderTrackerAdapter.notifyDataSetChanged();
                    OrderTrackerAdapter itemsAdapter = trackerFragment.orderTrackerAdapter;
                    if (itemsAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orderTrackerAdapter");
                        throw null;
                    }
                    itemsAdapter.setItems(items);
                    trackerFragment.getViewModel().setCurrentPage(1);
                    OrderTrackerBinding2 timelineBinding = trackerFragment.binding;
                    if (timelineBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The timeline layout and the steps list receive different visibility values,
                    // which switches the screen from one to the other.
                    timelineBinding.timelineLayout.setVisibility(8);
                    OrderTrackerBinding2 stepsBinding = trackerFragment.binding;
                    if (stepsBinding != null) {
                        stepsBinding.stepsList.setVisibility(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            default:
                // Any type outside 0 to 4 lands here and must be paired with the register
                // fragment; the value is that form's state.
                RegisterFragment registerFragment = (RegisterFragment) this.target;
                FormState formState = (FormState) it;
                int registerRequestCode = RegisterFragment.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(registerFragment, "this$0");
                // The progress dialog opens on RegistrationStateInvalid; the Success and Failure
                // branches close it.
                if (formState instanceof FormState.RegistrationStateInvalid) {
                    Context context = registerFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    DialogUtils.showProgress(context, "Creating an account, Please wait ...");
                    return;
                } else if (formState instanceof FormState.Success) {
                    FormState.Success success = (FormState.Success) formState;
                    RegistrationContent data = success.data.getData();
                    RegistrationData user = data == null ? null : data.getUser();
                    RegistrationContent emailContent = success.data.getData();
                    RegistrationData emailUser = emailContent == null ? null : emailContent.getUser();
                    // The analytics email is set from the response even when it is null, before
                    // the email check below.
                    AnalyticsLogger.setEmail(emailUser == null ? null : emailUser.getEmail());
                    String registeredEmail = user == null ? null : user.getEmail();
                    // Navigation needs a non-empty email: any non-empty value keeps flag true,
                    // while null or an empty string clears it and the screen stays put, though the
                    // dialog is still closed.
                    if (!(registeredEmail != null && registeredEmail.length() > 0)) {
                        flag = false;
                    }
                    if (flag) {
                        String emailAddress = user.getEmail();
                        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
                        new Bundle();
                        Bundle bundle = new Bundle();
                        bundle.putString("[ARGS].ARGS_REGISTERED_EMAIL", emailAddress);
                        ViewDataBinding viewDataBinding = registerFragment.binding;
                        if (viewDataBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view = viewDataBinding.getRoot();
                        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                        // The email reaches the verification screen as a navigation argument; the
                        // nav controller is looked up from the binding's root view, and the lookup
                        // throws if that view is not inside a navigation host.
                        Navigation.findNavController(view).navigate(R.id.action_fragmentRegister_to_fragmentVerification, bundle);
                    }
                    try {
                        Dialog dialog = DialogUtils.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else if (formState instanceof FormState.Failure) {
                    FormState.Failure failure = (FormState.Failure) formState;
                    // HTTP errors are shown in an alert with the failure's title, or "Sorry" when
                    // it has none; any other throwable only gets a short toast of the message.
                    if (failure.throwable instanceof HttpException) {
                        String content = failure.message;
                        String title = failure.title;
                        String dialogTitle = title == null ? "Sorry" : title;
                        Context context = registerFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        DialogUtils.showAlert(context, dialogTitle, content);
                    } else {
                        Toast.makeText(registerFragment.requireContext(), failure.message, 0).show();
                    }
                    // The progress dialog is closed after the message is shown, and dismissal
                    // errors are recorded rather than thrown.
                    try {
                        Dialog dialog = DialogUtils.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                } else {
                    return;
                }
        }
    }
}
