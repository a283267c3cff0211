/*
 * Static helpers for a registration form. Two of them disable an input field and its layout while
 * the form state is RegistrationStateInvalid. The third grades a password by counting how many of
 * five rules it meets, and anything above WEAK needs at least eight characters. It passes the
 * grade to the view model and, depending on the build environment, shows a coloured label or hides
 * it.
 */
package app.register.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.R;
import com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel;

import config.Environment;

import kotlin.collections.ArraysKt;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import states.FormState;

import kotlin.text.StringsKt;

import util.EnvironmentProvider;
import kotlin.jvm.internal.Intrinsics;

import passwords.PasswordStrength;

public final class StrengthIndicator {
    public static final void setEditEnabledForState(TextInputEditText textInputEditText, FormState state) {
        boolean registrationStateInvalid;

        Intrinsics.checkNotNullParameter(textInputEditText, "textInputEditText");
        if (state instanceof FormState.RegistrationStateInvalid) {
            registrationStateInvalid = true;
        } else {
            registrationStateInvalid = false;
        }
        // Disabled only for RegistrationStateInvalid; any other state leaves the field enabled,
        // including null, since instanceof is false for null.
        textInputEditText.setEnabled(true ^ registrationStateInvalid);
    }

    public static final void setLayoutEnabledForState(TextInputLayout textInputLayout, FormState state) {
        boolean enabled;
        Intrinsics.checkNotNullParameter(textInputLayout, "textInputLayout");
        if (state instanceof FormState.RegistrationStateInvalid) {
            enabled = true;
        } else {
            enabled = false;
        }
        // enabled is true for the invalid state, so the XOR disables the layout exactly then, as
        // setEditEnabledForState does.
        textInputLayout.setEnabled(true ^ enabled);
    }

    public static final void updatePasswordStrength(
        TextView textView,
        String hint,
        RegisterViewModel viewModel) {

        boolean hasText;
        PasswordStrength passwordStrength;
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Context context = textView.getContext();
        int color_forestgreen = R.color.forest_green;
        // hint carries the password text; hasText is true only for a non-null, non-empty string.
        if (hint != null && hint.length() > 0) {
            hasText = true;
        } else {
            hasText = false;
        }
        if (hasText) {
            if (hint != null && hint.length() > 0) {
                hasText = true;
            } else {
                hasText = false;
            }
            if (hasText) {
                Intrinsics.checkNotNullParameter(hint, "password");
                // Rules: no repeated characters, upper case, lower case, digit, special character
                boolean result = !Pattern.compile("(.)\\1+").matcher(hint).find();
                // The repeat rule passes only if no character is directly followed by itself, so
                // "aa" or "11" anywhere fails it. Pattern.matches must match the whole string, and
                // . skips line terminators, so text containing a newline fails the four class
                // checks below.
                String regex = "(.*[A-Z].*)";
                boolean hasUpperCase = Pattern.matches(regex, hint);
                regex = "(.*[a-z].*)";
                boolean hasLowerCase = Pattern.matches(regex, hint);
                regex = "(.*\\d.*)";
                boolean hasDigit = Pattern.matches(regex, hint);
                regex = "(.*[-!@#$%^&*()_+=\\[\\]{}|'\":;?/><.,~].*)";
                boolean hasSpecial = Pattern.matches(regex, hint);
                List<Boolean> arguments = ArraysKt.toList(new Boolean[]{result, hasUpperCase, hasLowerCase, hasDigit, hasSpecial});
                // At eight characters, "Abcdefg1" meets no-repeat, upper, lower and digit for 4
                // points; "abcdefg1" meets 3; "aabbccdd" meets only lower case, 1.
                if (hint.length() >= 8) {
                    int i;
                    if (arguments.isEmpty()) {
                        i = 0;
                    } else {
                        Iterator localIterator = arguments.iterator();
                        i = 0;
                        while (localIterator.hasNext()) {
                            // Counts true entries, so the count ranges from 0 to 5.
                            if ((Boolean) localIterator.next() && ++i < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // Four or five points make STRONG, exactly three make FAIR, and fewer make
                    // WEAK.
                    if (i >= 4) {
                        passwordStrength = PasswordStrength.STRONG;
                    } else {
                        int i3;
                        if (arguments.isEmpty()) {
                            i3 = 0;
                        } else {
                            Iterator localIterator = arguments.iterator();
                            i3 = 0;
                            while (localIterator.hasNext()) {
                                if ((Boolean) localIterator.next() && ++i3 < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        if (i3 >= 3) {
                            passwordStrength = PasswordStrength.FAIR;
                        } else {
                            passwordStrength = PasswordStrength.WEAK;
                        }
                    }
                } else {
                    if (!arguments.isEmpty()) {
                        Iterator localIterator = arguments.iterator();
                        int index = 0;
                        while (localIterator.hasNext()) {
                            if ((Boolean) localIterator.next() && ++index < 0) {
                                throw new ArithmeticException("Count overflow has happened.");
                            }
                        }
                    }
                    // Under eight characters the grade is WEAK however many rules pass, so "Ab1!"
                    // is WEAK although it meets all five.
                    passwordStrength = PasswordStrength.WEAK;
                }
            } else {
                passwordStrength = null;
            }
            // A null grade hides the label and clears the view model's value through
            // setCountry(null).
            if (passwordStrength == null) {
                textView.setVisibility(8);
                viewModel.setCountry(null);
                return;
            }
            int length;

            switch (passwordStrength) {
                case WEAK:
                    // Only the DEVELOPMENT environment spells out the grade; elsewhere WEAK still
                    // shows a red "Invalid Password." message.
                    if (EnvironmentProvider.getEnvironment() == Environment.DEVELOPMENT) {
                        builder.append("Password Strength: WEAK");
                        length = "WEAK".length();
                        // StyleSpan(1) is bold and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE; the
                        // builder starts empty, so "WEAK" is found at index 19 and bold covers 19
                        // to 23.
                        builder.setSpan(new StyleSpan(1), StringsKt.indexOf(builder, "WEAK", 0, false), StringsKt.indexOf(builder, "WEAK", 0, false) + length, 33);
                    } else {
                        builder.append("Invalid Password.");
                    }
                    textView.setTextColor(context.getColor(R.color.red));
                    textView.setText(builder, TextView.BufferType.SPANNABLE);
                    // Each graded case hands the grade to setCountry, whether or not the label is
                    // visible.
                    viewModel.setCountry(passwordStrength);
                    textView.setVisibility(0);
                    break;
                case STRONG:
                    // Outside DEVELOPMENT a strong password shows no label; in DEVELOPMENT
                    // "STRONG" is bold from 19 to 25 in forest green.
                    if (EnvironmentProvider.getEnvironment() != Environment.DEVELOPMENT) {
                        textView.setVisibility(8);
                    } else {
                        builder.append("Password Strength: STRONG");
                        length = "STRONG".length();
                        builder.setSpan(new StyleSpan(1), StringsKt.indexOf(builder, "STRONG", 0, false), StringsKt.indexOf(builder, "STRONG", 0, false) + length, 33);

                        textView.setTextColor(context.getColor(color_forestgreen));
                        textView.setText(builder, TextView.BufferType.SPANNABLE);
                        textView.setVisibility(0);
                    }
                    viewModel.setCountry(passwordStrength);
                    break;
                case FAIR:
                    // Behaves like STRONG, but the DEVELOPMENT label uses the sea_buckthorn
                    // colour.
                    if (EnvironmentProvider.getEnvironment() != Environment.DEVELOPMENT) {
                        textView.setVisibility(8);
                    } else {
                        builder.append("Password Strength: FAIR");
                        length = "FAIR".length();
                        builder.setSpan(new StyleSpan(1), StringsKt.indexOf(builder, "FAIR", 0, false), StringsKt.indexOf(builder, "FAIR", 0, false) + length, 33);
                        textView.setTextColor(context.getColor(R.color.sea_buckthorn));
                        textView.setText(builder, TextView.BufferType.SPANNABLE);
                        textView.setVisibility(0);
                    }
                    viewModel.setCountry(passwordStrength);
                    break;
                // Any other PasswordStrength value hides the label and clears setCountry, as the
                // null case does.
                default:
                    textView.setVisibility(8);
                    viewModel.setCountry(null);
                    return;
            }
        } else {

            // Null or empty password: the label is hidden and setCountry is not called, so the
            // view model keeps its last value.
            textView.setVisibility(8);
        }
    }
}
