/*
 * Observes two kinds of screen state for the register fragment, chosen by index. Index 0 receives
 * form data and sets whether the submit button is enabled. Any other index receives privacy-policy
 * state and drives the loading dialog and the policy dialog, the same way RegisterEventObserver
 * handles terms. The form branch always returns inside the switch, so only non-zero indexes reach
 * the code after it.
 */
package app.register.listeners;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.databinding.RegisterBinding;

import com.valtelin.pizza.data.models.pages.DataPrivacyPolicyData;
import com.valtelin.pizza.presentation.ui.registration.register.register.RegisterFragment;

import dialogs.AlertDialogFragment;
import forms.PasswordFormData;
import pages.state.PrivacyPolicyState;
import states.FormState;
import passwords.PasswordStrength;
import util.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import validation.LoginValidator;

public final class RegisterStateObserver implements Observer {
    public final int index;
    public final RegisterFragment fragment;

    public RegisterStateObserver(RegisterFragment fragment,  int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                RegisterFragment fragment = this.fragment;
                PasswordFormData passwordFormData = (PasswordFormData) obj;
                int defaultValue = RegisterFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (passwordFormData != null) {
                    // A RegistrationStateInvalid verification state disables the button regardless
                    // of the form's contents.
                    FormState value = fragment.getViewModel().getVerificationState().getValue();
                    boolean z = value instanceof FormState.RegistrationStateInvalid;
                    View submitButton = null;
                    if (z) {
                        RegisterBinding registerBinding2 = fragment.binding;
                        // Throws the uninitialized-property error for "binding" when the
                        // fragment's binding is null.
                        if (registerBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        submitButton = registerBinding2.submitButton;
                    } else {
                        RegisterBinding registerBinding3 = fragment.binding;
                        if (registerBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        submitButton = registerBinding3.submitButton;
                        // The button is enabled only when every field passes its check
                        String k2 = passwordFormData.getEmail();
                        // Each check must pass before the next is tried, and the first failure
                        // drops to the shared disable below. Email must be non-empty and pass
                        // LoginValidator.
                        if (!(k2 == null || k2.length() ==0) && LoginValidator.isValid(passwordFormData.getEmail())) {
                            String c2 = passwordFormData.getPhone();
                            // The phone must start with "09" and have at least 11 characters:
                            // "09123456789" passes, while "0912345678" (10) and "08123456789"
                            // fail.
                            if (!(c2 == null || c2.length() ==0) && passwordFormData.getPhone().length() >= 11 && passwordFormData.getPhone().startsWith("09")) {
                                String j2 = passwordFormData.getPassword();
                                // Same 8-character minimum that the password watcher reports on
                                // phoneLayout.
                                if (!(j2 == null || j2.length() ==0) && passwordFormData.getPassword().length() >= 8) {
                                    String l2 = passwordFormData.getConfirmPassword();
                                    // An empty or null confirmation disables the button without
                                    // comparing.
                                    if ((l2 == null || l2.length() ==0)) {
                                        submitButton.setEnabled(false);
                                        return;
                                    } else {
                                        // Enabled only when password and confirmation are equal, a
                                        // strength exists and is not WEAK, and the agreement flag
                                        // is set; for example, matching "abcdefg1" values with
                                        // WEAK strength stay disabled.
                                        submitButton.setEnabled(Intrinsics.areEqual(passwordFormData.getPassword(), passwordFormData.getConfirmPassword()) && passwordFormData.getPasswordStrength() != null && passwordFormData.getPasswordStrength() != PasswordStrength.WEAK && passwordFormData.isAgreed());
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Reached by the invalid verification state and by any failed check in the
                    // chain.
                    submitButton.setEnabled(false);
                    return;
                }
                // A null form disables the button.
                RegisterBinding registerBinding4 = fragment.binding;
                if (registerBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                registerBinding4.submitButton.setEnabled(false);
                return;
            default:
                // Non-zero indexes break out to the privacy-policy handling below.
                break;
        }
        Fragment fragment2 = this.fragment;
        PrivacyPolicyState privacyPolicyState = (PrivacyPolicyState) obj;
        int defaultValue2 = RegisterFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment2, "this$0");
        if (privacyPolicyState instanceof PrivacyPolicyState.Idle) {
            Context requireContext = fragment2.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // Idle shows the loading dialog; Success and Failure dismiss
            // CoroutineUtils.loadingDialog, the same static the terms observer dismisses.
            CoroutineUtils.showLoadingDialog(requireContext);
        } else if (privacyPolicyState instanceof PrivacyPolicyState.Success) {
            // A failing dismiss is recorded to Crashlytics and the policy dialog is still shown.
            try {
                Dialog dialog = CoroutineUtils.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception e2) {
                FirebaseCrashlytics.getInstance().recordException(e2);
            }
            Context requireContext2 = fragment2.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            PrivacyPolicyState.Success success = (PrivacyPolicyState.Success) privacyPolicyState;
            DataPrivacyPolicyData data = success.data.getData();
            String str = null;
            // Name, content and written date each become null when getData() returns null.
            String name = data != null ? data.getName() : null;
            DataPrivacyPolicyData data2 = success.data.getData();
            String content = data2 != null ? data2.getContent() : null;
            DataPrivacyPolicyData data3 = success.data.getData();
            if (data3 != null) {
                str = data3.getWritten_date();
            }
            // Shown as a cancelable AlertDialogFragment built on the fragment's context.
            AlertDialogFragment alertDialogFragment = new AlertDialogFragment(name, content, str, requireContext2);
            alertDialogFragment.setCancelable(true);
            alertDialogFragment.create();
            alertDialogFragment.show();
        } else if (privacyPolicyState instanceof PrivacyPolicyState.Failure) {
            try {
                Dialog dialog2 = CoroutineUtils.loadingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            } catch (Exception e3) {
                FirebaseCrashlytics.getInstance().recordException(e3);
            }
            // Short toast with the failure's message; other PrivacyPolicyState values do nothing.
            Toast.makeText(fragment2.requireContext(), ((PrivacyPolicyState.Failure) privacyPolicyState).message, 0).show();
        }
    }
}
