/*
 * Binds the registration form to a RegisterViewModel and a RegisterHandler. It also forwards
 * lifecycle, invalidation, pending checks and rebinding to the included passwordInput binding.
 * Setters and LiveData change callbacks set bits in mDirtyFlags. executeBindings() clears those
 * bits under the lock and, by mask, does four things: reads the verification state to enable or
 * disable the inputs, reads the form state to update password strength, rebuilds the terms label
 * with clickable spans, and finally runs the included binding's pass. Two PositionClickListener
 * instances route clicks on the submit button and the error text back into onPositionClicked by
 * source id.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.interaction.PositionClickListener;
import forms.PasswordFormData;
import registration.RegisterHandler;
import states.FormState;
import app.register.ui.FirstLinkSpan;
import app.register.ui.SecondLinkSpan;
import app.register.ui.StrengthIndicator;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.valtelin.pizza.presentation.ui.registration.register.viewmodel.RegisterViewModel;

public final class RegisterBindingImpl extends RegisterBinding implements PositionClickListener.Callback {
    // The base's views under the names this class binds them by.
    private final TextView passwordErrors;


    /**
     * The 26 here must agree with the view count the constructor passes to mapBindings, so bindings indices
     * run 0 to 25.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(26);
    /**
     * Views that have an id but no binding expression, mapped to slots 16 to 25 so the bindings
     * array covers them.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Source id 1, attached to submitButton; routes to the register case in onPositionClicked.
     */
    public final PositionClickListener mCallback1;
    /**
     * Source id 2, attached to the error text view; routes to onLabelClicked.
     */
    public final PositionClickListener mCallback2;
    /**
     * Pending-change bits, as listed in the flag mapping near the end of the class.
     */
    public long mDirtyFlags;

    static {
        String[] includedLayouts = {"include_password_note_label"};
        // The include sits inside the view in slot 1, the inner ConstraintLayout. Its binding is
        // stored in slot 15, which the constructor casts to AbstractTextBinding and passes on as
        // passwordInput.
        sIncludes.setIncludes(1, includedLayouts, new int[]{15}, new int[]{com.valtelin.pizza.R.layout.include_password_note_label});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.valtelin.pizza.R.id.contentMarginLeft, 16);
        sViewsWithIds.put(com.valtelin.pizza.R.id.contentMarginRight, 17);
        sViewsWithIds.put(com.valtelin.pizza.R.id.imgLogo, 18);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvSnRLabel, 19);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvEmailAddress, 20);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvMobileNumber, 21);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvPassword, 22);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvConfirmPassword, 23);
        sViewsWithIds.put(com.valtelin.pizza.R.id.llRegister, 24);
        sViewsWithIds.put(com.valtelin.pizza.R.id.tvRegisterLabel, 25);
    }

    public RegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 slots, indices 0 to 25. sIncludes lets mapBindings create the included binding in
        // slot 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indices must match the slots that mapBindings assigned. Slots 0 and 1 are the
        // ConstraintLayouts tagged below and are not passed to the base.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (app.databinding.AbstractTextBinding) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        this.passwordErrors = this.errorText;
        // invalidateAll() below replaces this at once and leaves only bit 0x20.
        this.mDirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.termsCheckBox.setTag(null);
        this.marketingCheckBox.setTag(null);
        this.firstNameField.setTag(null);
        this.lastNameField.setTag(null);
        this.emailField.setTag(null);
        this.phoneField.setTag(null);
        // link the included layout's binding back to this one
        ViewDataBinding passwordInput = this.passwordInput;
        if (passwordInput != null) {
            // Makes this binding the container of the included one.
            setContainedBinding(passwordInput);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.phoneLayout.setTag(null);
        this.passwordErrors.setTag(null);
        this.titleText.setTag(null);
        root.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        // Both listeners must exist before invalidateAll() sets bit 0x20, the bit under which executeBindings() attaches
        // them. Ids 1 and 2 are the cases handled in onPositionClicked.
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Marks only bit 0x20 and also calls invalidateAll() on the included password binding. Every mask in executeBindings()
     * contains 0x20, so the next pass rereads both LiveData values, rewires the listeners and
     * rebuilds the label.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too. Its pass runs through executeBindingsOn at the
        // end of executeBindings().
        this.passwordInput.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any bit set, including 0x1 which no mask reads, or if the
     * included binding is pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.passwordInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.passwordInput.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 1 and 2 are the indices executeBindings() passes to updateLiveDataRegistration with the registration and password
     * LiveData. Swapping either side sets the wrong dirty bit. Unknown ids report no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the included binding. Its change sets 0x1, which no mask in
                // executeBindings() tests, so it only marks this binding as pending.
                return onChangePasswordInput((app.databinding.AbstractTextBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRegistrationState((LiveData<FormState>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordState((LiveData<PasswordFormData>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangePasswordInput(app.databinding.AbstractTextBinding PasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is in the 0x36 and 0x32 masks, so a verification state change rereads that state and
     * updates only the enabled states.
     */
    private boolean onChangeViewModelRegistrationState(LiveData<FormState> ViewModelRegistrationState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 is in the 0x36 and 0x34 masks, so a form state change rereads that state and updates
     * only the password strength text.
     */
    private boolean onChangeViewModelPasswordState(LiveData<PasswordFormData> ViewModelPasswordState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x8, which only the 0x28 mask in executeBindings() includes. The label spans keep the handler
     * they were built with, so a new handler needs the label rebuilt. Click callbacks read
     * this.handler at click time and need no rewiring.
     */
    @Override
    public final void setHandler(RegisterHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // 13 matches the id setVariable routes to this setter.
        notifyPropertyChanged(13);
        requestRebind();
    }
    @Override
    public final void setViewModel(RegisterViewModel ViewModel) {
        // 0x10 falls in the 0x32 and 0x34 masks but not in 0x28. A new view model therefore
        // refreshes both LiveData reads and the strength text, while the terms label keeps the
        // spans it was built with.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    /**
     * Each block tests its own mask, so only the views tied to changed inputs are written. The
     * included binding's pass always runs last.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change during the pass sets new
        // bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PasswordFormData viewModelPasswordStateGetValue = null;
        String viewModelPasswordStateGetValuePassword = null;
        LiveData<PasswordFormData> viewModelPasswordState = null;
        LiveData<FormState> viewModelRegistrationState = null;
        FormState registrationStateGetValue = null;
        RegisterHandler Handler = this.mHandler;
        RegisterViewModel ViewModel = this.mViewModel;

        // 0x36 is the union of the two inner masks. Example: a verification state change sets 0x2;
        // 0x2 & 0x36 is nonzero, and of the inner blocks only the 0x32 one matches.
        if ((dirtyFlags & 0x36L) != 0) {


                if ((dirtyFlags & 0x32L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.verificationState
                            viewModelRegistrationState = ViewModel.getVerificationState();
                        }
                        // Registered even with null, which drops any observer on an earlier view
                        // model's LiveData. Slot 1 pairs with case 1 in onFieldChange.
                        updateLiveDataRegistration(1, viewModelRegistrationState);


                        if (viewModelRegistrationState != null) {
                            // read ViewModel.verificationState.getValue()
                            registrationStateGetValue = viewModelRegistrationState.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.formState
                            viewModelPasswordState = ViewModel.getFormState();
                        }
                        // Slot 2 pairs with case 2 in onFieldChange and with flag bit 0x4.
                        updateLiveDataRegistration(2, viewModelPasswordState);


                        if (viewModelPasswordState != null) {
                            // read ViewModel.formState.getValue()
                            viewModelPasswordStateGetValue = viewModelPasswordState.getValue();
                        }
                        // The password stays null if the form state LiveData, its value, or its
                        // password is null.
                        if (viewModelPasswordStateGetValue != null) {
                            viewModelPasswordStateGetValuePassword = viewModelPasswordStateGetValue.getPassword();
                        }
                }
        }
        // Only invalidateAll() sets 0x20, so the two listeners are attached on the first pass
        // after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.submitButton.setOnClickListener(this.mCallback1);
            this.passwordErrors.setOnClickListener(this.mCallback2);
        }
        // Example: with no view model or an empty registration LiveData the value is null. Null
        // instanceof RegistrationStateInvalid is false, so every control is enabled.
        if ((dirtyFlags & 0x32L) != 0) {
            // the button and the check boxes stay disabled while registration is in progress
            boolean enabled = !(registrationStateGetValue instanceof FormState.RegistrationStateInvalid);
            View view00 = this.submitButton;
            view00.setEnabled(enabled);
            MaterialCheckBox view12 = this.termsCheckBox;
            view12.setEnabled(enabled);
            MaterialCheckBox view20 = this.marketingCheckBox;
            view20.setEnabled(enabled);
            com.google.android.material.textfield.TextInputEditText view30 = this.firstNameField;
            // The fields and layouts get the raw state, which may be null, and StrengthIndicator
            // decides their enabled state.
            StrengthIndicator.setEditEnabledForState(view30, registrationStateGetValue);
            com.google.android.material.textfield.TextInputEditText view44 = this.lastNameField;
            StrengthIndicator.setEditEnabledForState(view44, registrationStateGetValue);
            com.google.android.material.textfield.TextInputEditText view54 = this.emailField;
            StrengthIndicator.setEditEnabledForState(view54, registrationStateGetValue);
            com.google.android.material.textfield.TextInputEditText view62 = this.phoneField;
            StrengthIndicator.setEditEnabledForState(view62, registrationStateGetValue);
            com.google.android.material.textfield.TextInputLayout view71 = this.firstNameLayout;
            StrengthIndicator.setLayoutEnabledForState(view71, registrationStateGetValue);
            com.google.android.material.textfield.TextInputLayout view81 = this.lastNameLayout;
            StrengthIndicator.setLayoutEnabledForState(view81, registrationStateGetValue);
            com.google.android.material.textfield.TextInputLayout view93 = this.emailLayout;
            StrengthIndicator.setLayoutEnabledForState(view93, registrationStateGetValue);
            com.google.android.material.textfield.TextInputLayout view108 = this.phoneLayout;
            StrengthIndicator.setLayoutEnabledForState(view108, registrationStateGetValue);
        }
        // 0x28 is 0x20 | 0x8: a full invalidate or a new handler. The link spans capture the
        // handler value read at the start of this pass.
        if ((dirtyFlags & 0x28L) != 0) {
            MaterialCheckBox view28 = this.termsCheckBox;
            // make both policy phrases in the label clickable, coloured and bold
            try {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // The spans below are placed by searching this resource text for two English
                // phrases.
                builder.append(view28.getContext().getString(com.valtelin.pizza.R.string.label_reg_terms_condition));
                // 20 is the length of "Terms and Conditions", and 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
                // The search starts at 0 and is case-sensitive, so only the first match gets
                // spans. If the phrase is absent, indexOf returns -1, setSpan throws, and the
                // catch below leaves the check box text unchanged.
                builder.setSpan(new FirstLinkSpan(Handler), kotlin.text.StringsKt.indexOf(builder, "Terms and Conditions", 0, false),
                        kotlin.text.StringsKt.indexOf(builder, "Terms and Conditions", 0, false) + 20, 33);
                builder.setSpan(new ForegroundColorSpan(view28.getContext().getColor(com.valtelin.pizza.R.color.endeavour)),
                        kotlin.text.StringsKt.indexOf(builder, "Terms and Conditions", 0, false),
                        kotlin.text.StringsKt.indexOf(builder, "Terms and Conditions", 0, false) + 20, 33);
                // StyleSpan(1) is Typeface.BOLD.
                builder.setSpan(new StyleSpan(1), kotlin.text.StringsKt.indexOf(builder, "Terms and Conditions", 0, false),
                        kotlin.text.StringsKt.indexOf(builder, "Terms and Conditions", 0, false) + 20, 33);
                // 19 is the length of "Data Privacy Policy"; the same search rules as above apply.
                builder.setSpan(new SecondLinkSpan(Handler), kotlin.text.StringsKt.indexOf(builder, "Data Privacy Policy", 0, false),
                        kotlin.text.StringsKt.indexOf(builder, "Data Privacy Policy", 0, false) + 19, 33);
                builder.setSpan(new ForegroundColorSpan(view28.getContext().getColor(com.valtelin.pizza.R.color.endeavour)),
                        kotlin.text.StringsKt.indexOf(builder, "Data Privacy Policy", 0, false),
                        kotlin.text.StringsKt.indexOf(builder, "Data Privacy Policy", 0, false) + 19, 33);
                builder.setSpan(new StyleSpan(1), kotlin.text.StringsKt.indexOf(builder, "Data Privacy Policy", 0, false),
                        kotlin.text.StringsKt.indexOf(builder, "Data Privacy Policy", 0, false) + 19, 33);
                view28.setText(builder, TextView.BufferType.SPANNABLE);
                // LinkMovementMethod passes taps on the text to the clickable spans in it.
                view28.setMovementMethod(LinkMovementMethod.getInstance());
            } catch (Exception e) {
                // A failure is printed, logged to Timber and recorded in Crashlytics, and the pass
                // then continues with the blocks below.
                e.printStackTrace();
                timber.log.Timber.e(e);
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
        // 0x34 is 0x20 | 0x10 | 0x4. The strength text is updated with the password, possibly
        // null, and with the view model.
        if ((dirtyFlags & 0x34L) != 0) {
            android.widget.TextView view18 = this.titleText;
            StrengthIndicator.updatePasswordStrength(view18, viewModelPasswordStateGetValuePassword, ViewModel);
        }
        // Runs the included binding's pending pass after this one, on every executeBindings().
        executeBindingsOn(this.passwordInput);
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionClicked(int sourceId) {
        // Source id 1 is the submit button and 2 is the error text; other ids do nothing. Fields
        // are read at click time, so the latest setter values apply.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                RegisterViewModel ViewModel = this.mViewModel;
                // listeners
                RegisterHandler Handler = this.mHandler;
                // viewModel.formState
                LiveData<PasswordFormData> viewModelPasswordState = null;

                // The click is dropped if the handler, the view model or its formState is
                // null. An empty formState passes null to onRegisterClicked.
                if ((Handler) != (null) && (ViewModel) != (null)) {
                    viewModelPasswordState = ViewModel.getFormState();
                    if ((viewModelPasswordState) != (null)) {
                        Handler.onRegisterClicked(viewModelPasswordState.getValue());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listeners != null
                boolean Handler__Null = false;
                // listeners
                RegisterHandler Handler = this.mHandler;



                // Only the handler is needed here; the view model is not read.
                Handler__Null = (Handler) != (null);
                if(Handler__Null) {
                    Handler.onLabelClicked();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): passwordInput
        flag 1 (0x2L): viewModel.verificationState
        flag 2 (0x4L): viewModel.formState
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 13 and 30 must match the setters' notifyPropertyChanged ids. Any other id returns
        // false.
        if (variableId == 13) {
            setHandler((RegisterHandler) variable);
            return true;
        }
        if (variableId == 30) {
            setViewModel((RegisterViewModel) variable);
            return true;
        }
        return false;
    }
}
