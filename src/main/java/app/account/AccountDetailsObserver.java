/*
 * Turns LiveData emissions for the account-details edit screen into UI work on the activity. One
 * class serves four observers, and the kind number fixed at construction picks the handler. Kind 0
 * fills the form from a loaded user. Kind 1 reacts to the email/phone check by opening
 * verification. Kind 2 turns a picked place into the delivery location, and any other kind mirrors
 * network connectivity into a dialog and the shared connectivity view model. The loading handlers
 * share DialogHelper's static progress dialog and the activity's single toast field, so each
 * result dismisses that dialog or replaces the previous toast.
 */
package app.account;

import androidx.core.content.ContextCompat;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.google.android.gms.maps.model.LatLng;
import com.valtelin.pizza.R;
import com.valtelin.pizza.data.models.login.login.AuthUser;
import com.valtelin.pizza.data.models.login.login.LoginAuthData;
import com.valtelin.pizza.presentation.ui.account.details.EditAccountDetailsActivity;
import com.valtelin.pizza.presentation.ui.account.verification.chooser.VerificationChooserActivity;
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel;

import account.AccountDetails2;

import connectivity.ConnectivityDialogHelper;

import app.account.result.EmailPhoneValidResult;
import app.auth.result.LoginResult;
import app.databinding.AccountDetailsBinding3;
import app.lookup.result.PlaceResult;

import connectivity.ConnectivityViewModel;

import dialogs.DialogUtils;

import helpers.DialogHelper;

import kotlin.jvm.internal.Intrinsics;

import app.location.DeliveryLocation2;

import network.ConnectivityState;

import numbers.NumberUtils;


import retrofit2.HttpException;

import formatting.PriceFormatter;

/**
 * Each instance must be registered on a stream whose values match its kind, because onChanged
 * casts the emitted object without checking; for example, a kind 2 observer fed a LoginResult
 * throws ClassCastException.
 */
public final class AccountDetailsObserver implements Observer {
    /**
     * Chooses the branch in onChanged: 0, 1 and 2 have their own cases, and every other value
     * falls through to the connectivity case.
     */
    public final int kind;
    /**
     * The screen whose binding, view models, toast field and launchers the branches read and
     * write.
     */
    public final EditAccountDetailsActivity activity;

    public AccountDetailsObserver(EditAccountDetailsActivity editAccountDetailsActivity, int i) {
        this.kind = i;
        this.activity = editAccountDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                EditAccountDetailsActivity editAccountDetailsActivity = this.activity;
                // Loading shows the shared progress dialog and returns without touching the form.
                // Success and Failure both dismiss that dialog, and any other LoginResult subtype
                // is ignored.
                LoginResult result = (LoginResult) obj;
                int i = EditAccountDetailsActivity.DEFAULT_FLAGS;
                // Fails fast if the observer was built without an activity, before any view is
                // touched.
                Intrinsics.checkNotNullParameter(editAccountDetailsActivity, "this$0");
                if (result instanceof LoginResult.Loading) {
                    DialogHelper.showProgress(editAccountDetailsActivity);
                    return;
                } else if (result instanceof LoginResult.Success) {
                    LoginAuthData loginAuthData = ((LoginResult.Success) result).data;
                    // The form is filled only when the response carries a user; a success without
                    // one still dismisses the progress dialog below.
                    if ((loginAuthData != null ? loginAuthData.getUser() : null) != null) {
                        AuthUser user = loginAuthData.getUser();
                        // The title is stored in the view model here, while the remaining user
                        // fields below are only written into the binding's inputs.
                        editAccountDetailsActivity.getAccountDetailsViewModel().setTitle(user.getTitle());
                        AccountDetailsBinding3 accountDetailsBinding = editAccountDetailsActivity.binding;
                        // binding is a late-set field: if it has not been assigned yet, this
                        // throws an uninitialized-property exception naming binding instead of
                        // continuing with null, and every later read repeats the check.
                        if (accountDetailsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Each setText from here on copies one user property into the input the
                        // code pairs it with, passing the value through unchanged.
                        accountDetailsBinding.countryInput.setText(user.getTitle());
                        AccountDetailsBinding3 accountDetailsBinding2 = editAccountDetailsActivity.binding;
                        if (accountDetailsBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        accountDetailsBinding2.passwordInput.setText(user.getFirst_name());
                        AccountDetailsBinding3 accountDetailsBinding3 = editAccountDetailsActivity.binding;
                        if (accountDetailsBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        accountDetailsBinding3.addressInput.setText(user.getMiddle_name());
                        AccountDetailsBinding3 accountDetailsBinding4 = editAccountDetailsActivity.binding;
                        if (accountDetailsBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        accountDetailsBinding4.confirmPasswordInput.setText(user.getLast_name());
                        AccountDetailsBinding3 accountDetailsBinding5 = editAccountDetailsActivity.binding;
                        if (accountDetailsBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        accountDetailsBinding5.notesInput.setText(user.getExtension_name());
                        AccountDetailsBinding3 accountDetailsBinding6 = editAccountDetailsActivity.binding;
                        if (accountDetailsBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        accountDetailsBinding6.phoneInput.setText(user.getEmail());
                        AccountDetailsBinding3 accountDetailsBinding7 = editAccountDetailsActivity.binding;
                        if (accountDetailsBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        accountDetailsBinding7.emailInput.setText(user.getMobile_number());
                        AccountDetailsBinding3 accountDetailsBinding8 = editAccountDetailsActivity.binding;
                        if (accountDetailsBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        accountDetailsBinding8.zipInput.setText(user.getAlt_mobile_number());
                        AccountDetailsBinding3 accountDetailsBinding9 = editAccountDetailsActivity.binding;
                        if (accountDetailsBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        accountDetailsBinding9.stateInput.setText(user.getFormatted_address());
                        AccountDetailsBinding3 accountDetailsBinding10 = editAccountDetailsActivity.binding;
                        if (accountDetailsBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        accountDetailsBinding10.firstNameInput.setText(user.getAddress_details());
                        // The birth date is written only when year, day and month are all present,
                        // formatted month-day-year without padding; for example, month 3, day 7
                        // and year 1990 give "3-7-1990". If any part is missing, the field keeps
                        // whatever it already held.
                        if (user.getBirthdate_year() != null && user.getBirthdate_day() != null && user.getBirthdate_month() != null) {
                            Integer birthdate_year = user.getBirthdate_year();
                            Integer birthdate_day = user.getBirthdate_day();
                            String birthDate = user.getBirthdate_month() + "-" + birthdate_day + "-" + birthdate_year;
                            AccountDetailsBinding3 accountDetailsBinding11 = editAccountDetailsActivity.binding;
                            if (accountDetailsBinding11 != null) {
                                accountDetailsBinding11.lastNameInput.setText(birthDate);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // A non-empty email disables the input that received it above and the
                        // email layout, and greys the layout with the wild_sand colour so the
                        // stored email can't be edited here; an empty email leaves both enabled.
                        if (user.getEmail().length() > 0) {
                            AccountDetailsBinding3 accountDetailsBinding12 = editAccountDetailsActivity.binding;
                            if (accountDetailsBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            accountDetailsBinding12.phoneInput.setEnabled(false);
                            AccountDetailsBinding3 accountDetailsBinding13 = editAccountDetailsActivity.binding;
                            if (accountDetailsBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            accountDetailsBinding13.emailLayout.setEnabled(false);
                            AccountDetailsBinding3 accountDetailsBinding14 = editAccountDetailsActivity.binding;
                            if (accountDetailsBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            accountDetailsBinding14.emailLayout.setBoxBackgroundColor(ContextCompat.getColor(editAccountDetailsActivity.getApplicationContext(), R.color.wild_sand));
                        }
                        // Gender id 1 stores "1" and shows the first label, and id 2 stores "2"
                        // and shows the second. A null or any other id leaves both the gender view
                        // and the view-model value unchanged.
                        Integer gender_id = user.getGender_id();
                        if (gender_id != null && gender_id.intValue() == 1) {
                            editAccountDetailsActivity.getAccountDetailsViewModel().setGender("1");
                            AccountDetailsBinding3 accountDetailsBinding15 = editAccountDetailsActivity.binding;
                            if (accountDetailsBinding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView = accountDetailsBinding15.cityInput;
                            // genderSelections is another late-set field and must hold at least
                            // two labels, since indexes 0 and 1 are read.
                            String[] genderSelections = editAccountDetailsActivity.genderSelections;
                            if (genderSelections == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("genderSelections");
                                throw null;
                            }
                            textView.setText(genderSelections[0]);
                        } else if (gender_id != null && gender_id.intValue() == 2) {
                            editAccountDetailsActivity.getAccountDetailsViewModel().setGender("2");
                            AccountDetailsBinding3 accountDetailsBinding16 = editAccountDetailsActivity.binding;
                            if (accountDetailsBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            TextView textView2 = accountDetailsBinding16.cityInput;
                            String[] genderSelections2 = editAccountDetailsActivity.genderSelections;
                            if (genderSelections2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("genderSelections");
                                throw null;
                            }
                            textView2.setText(genderSelections2[1]);
                        }
                        // Coordinates arrive as strings and each is parsed only when present, so a
                        // missing latitude or longitude reaches updateLocation as null. The
                        // longitude is parsed first, but the values are passed latitude first.
                        AccountDetailsViewModel accountDetailsViewModel = editAccountDetailsActivity.getAccountDetailsViewModel();
                        String address_lng = user.getAddress_lng();
                        Double longitude = address_lng != null ? NumberUtils.parseDouble(address_lng) : null;
                        String address_lat = user.getAddress_lat();
                        accountDetailsViewModel.updateLocation(address_lat != null ? NumberUtils.parseDouble(address_lat) : null, longitude);
                        // Adapters are set up only after the title, gender and location have been
                        // pushed from the user.
                        editAccountDetailsActivity.setupAdapters();
                    }
                    // Dismissal is wrapped so that a dismiss which throws (for example, on a
                    // window that is no longer attached) is reported to Crashlytics instead of
                    // crashing the observer.
                    try {
                        Dialog dialog = DialogHelper.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        return;
                    }
                } else if (result instanceof LoginResult.Failure) {
                    try {
                        Dialog dialog2 = DialogHelper.progressDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    // Cancelling the previous toast before making the new one stops messages from
                    // queueing. The new toast is stored on the activity so the next result can
                    // cancel it in turn, and duration 0 is Toast.LENGTH_SHORT.
                    Toast toast = editAccountDetailsActivity.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    Toast newToast = Toast.makeText(editAccountDetailsActivity, ((LoginResult.Failure) result).message, 0);
                    editAccountDetailsActivity.toast = newToast;
                    if (newToast != null) {
                        newToast.show();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 1:
                EditAccountDetailsActivity editAccountDetailsActivity2 = this.activity;
                EmailPhoneValidResult result2 = (EmailPhoneValidResult) obj;
                int i2 = EditAccountDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(editAccountDetailsActivity2, "this$0");
                // Loading shows the shared progress dialog, Success opens the verification
                // chooser, and Failure picks a dialog or a toast by error type; other subtypes are
                // ignored.
                if (result2 instanceof EmailPhoneValidResult.Loading) {
                    DialogHelper.showProgress(editAccountDetailsActivity2);
                    return;
                } else if (result2 instanceof EmailPhoneValidResult.Success) {
                    // The chooser starts only when the view model already holds account details,
                    // which travel in the intent under the EXTRA_ACCOUNT_DETAILS_FIELDS key. With
                    // no details nothing is launched, but the dialog is still dismissed.
                    AccountDetails2 data = editAccountDetailsActivity2.getAccountDetailsViewModel().accountDetails.getValue();
                    if (data != null) {
                        Intent intent = new Intent(editAccountDetailsActivity2, VerificationChooserActivity.class);
                        intent.putExtra("[EXTRA].EXTRA_ACCOUNT_DETAILS_FIELDS", data);
                        editAccountDetailsActivity2.permissionLauncher.launch(intent, PriceFormatter.transitionOptions(editAccountDetailsActivity2));
                    }
                    try {
                        Dialog dialog3 = DialogHelper.progressDialog;
                        if (dialog3 != null) {
                            dialog3.dismiss();
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        return;
                    }
                } else if (result2 instanceof EmailPhoneValidResult.Failure) {
                    try {
                        Dialog dialog4 = DialogHelper.progressDialog;
                        if (dialog4 != null) {
                            dialog4.dismiss();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                    EmailPhoneValidResult.Failure failure = (EmailPhoneValidResult.Failure) result2;
                    // Only an HTTP 422 response (the status for an unprocessable request) gets the
                    // error dialog, titled with the failure's title or "Sorry" when it has none.
                    // Every other failure, including other HTTP codes and non-HTTP errors, shows
                    // failure.message as a toast.
                    if ((failure.throwable instanceof HttpException) && ((HttpException) failure.throwable).code() == 422) {
                        String title = failure.title;
                        if (title == null) {
                            title = "Sorry";
                        }
                        DialogUtils.showErrorDialog(editAccountDetailsActivity2, title, failure.message);
                        return;
                    }
                    Toast toast2 = editAccountDetailsActivity2.toast;
                    if (toast2 != null) {
                        toast2.cancel();
                    }
                    Toast newToast2 = Toast.makeText(editAccountDetailsActivity2, failure.message, 0);
                    editAccountDetailsActivity2.toast = newToast2;
                    if (newToast2 != null) {
                        newToast2.show();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            case 2:
                EditAccountDetailsActivity editAccountDetailsActivity3 = this.activity;
                PlaceResult placeResult = (PlaceResult) obj;
                int i3 = EditAccountDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(editAccountDetailsActivity3, "this$0");
                // Only a successful place lookup changes anything. A place without coordinates
                // becomes 0.0 for both latitude and longitude.
                if (placeResult instanceof PlaceResult.Success) {
                    PlaceResult.Success success = (PlaceResult.Success) placeResult;
                    String address = success.place.getPlace().getAddress();
                    LatLng latLng = success.place.getPlace().getLatLng();
                    // An existing delivery location is updated in place and handed back to
                    // setLocation, with isCurrentLocation cleared so it counts as a picked address
                    // rather than the device position. Without one, a new DeliveryLocation2 is
                    // built from latitude, longitude and address.
                    DeliveryLocation2 location = editAccountDetailsActivity3.getFocusMapsViewModel().deliveryLocation.getValue();
                    if (location != null) {
                        location.longitude = latLng != null ? latLng.longitude : 0.0d;
                        location.latitude = latLng != null ? latLng.latitude : 0.0d;
                        location.address = address;
                        location.isCurrentLocation = false;
                        editAccountDetailsActivity3.getFocusMapsViewModel().setLocation(location);
                    } else {
                        editAccountDetailsActivity3.getFocusMapsViewModel().setLocation(new DeliveryLocation2(latLng != null ? latLng.latitude : 0.0d, latLng != null ? latLng.longitude : 0.0d, address));
                    }
                }
                return;
            default:
                // Reached for every kind other than 0, 1 or 2, and expects a ConnectivityState.
                EditAccountDetailsActivity editAccountDetailsActivity4 = this.activity;
                ConnectivityState connectivityState = (ConnectivityState) obj;
                int i4 = EditAccountDetailsActivity.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(editAccountDetailsActivity4, "this$0");
                // When connected, the dialog is shown in its connected form only if the view model
                // says one is already on screen; any other state always shows it in its
                // disconnected form. isDialogShowing is read before setState updates the view
                // model.
                if (connectivityState == ConnectivityState.CONNECTED) {
                    if (((ConnectivityViewModel) editAccountDetailsActivity4.applicationViewModel.getValue()).isDialogShowing) {
                        ConnectivityDialogHelper.show(editAccountDetailsActivity4, true);
                    }
                } else {
                    ConnectivityDialogHelper.show(editAccountDetailsActivity4, false);
                }
                ConnectivityViewModel connectivityViewModel = (ConnectivityViewModel) editAccountDetailsActivity4.applicationViewModel.getValue();
                // Throws if the emitted state is null, so null never reaches setState, although
                // the disconnected dialog has already been shown by then.
                Intrinsics.checkNotNullExpressionValue(connectivityState, "connectivity");
                connectivityViewModel.setState(connectivityState);
                return;
        }
    }
}
