/*
 * Binds the account-details form to an AccountDetailsViewModel and an AccountHandler. The two
 * setters and the screen-state LiveData each set a bit in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and refreshes only the view
 * groups whose mask bits are set. Screen state drives the dropdowns, the text fields and layouts,
 * and whether the save button and checkbox are enabled. The handler drives the agreement text's
 * links and the suffix field's click. A save-button click comes back through onPositionClicked,
 * which passes the view model's current account details to the handler.
 */
package app.databinding;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel;
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel;

import androidx.core.content.ContextCompat;
import app.account.result.AccountDetailsResult;
import account.AccountDetails;
import formatting.PriceFormatter;
import app.interaction.PositionClickListener;
import kotlin.text.StringsKt;
import spans.DataPrivacySpan;
import spans.TermsSpan;
import app.registration.AccountHandler;

/**
 * Acts as the PositionClickListener callback itself, so the listener built in the constructor
 * reports clicks straight back to onPositionClicked.
 */
public final class AccountDetailsBinding2 extends AccountDetailsBinding implements PositionClickListener.Callback {
    // The base's views under the names this class binds them by.
    private final AutoCompleteTextView autocompleteCity;
    private final AutoCompleteTextView autocompleteState;
    private final AutoCompleteTextView autoCompleteTextView;
    private final MaterialButton materialButton;
    private final MaterialCheckBox checkBox;
    private final TextInputEditText etFirstName;
    private final TextInputEditText etSuffix;
    private final TextInputEditText etMiddleName;
    private final TextInputEditText etLastName;
    private final TextInputEditText etContactNumber;
    private final TextInputEditText etBirthDate;
    private final TextInputEditText etEmail;
    private final TextInputEditText etPhoneNumber;
    private final TextInputLayout tilCity;
    private final TextInputLayout tilCountry;
    private final TextInputLayout tilPostalCode;
    private final TextView tvFirstNameLabel;
    private final TextView tvMiddleNameLabel;
    private final TextView tvLastNameLabel;
    private final TextView tvSuffixLabel;
    private final TextView tvBirthDateLabel;
    private final TextView tvEmailLabel;
    private final TextView tvContactNumberLabel;
    private final TextView tvPhoneNumberLabel;
    private final TextView tvAddressLabel;
    private final TextView tvCountryLabel;
    private final TextView tvCityLabel;
    private final TextView tvPostalCodeLabel;


    /**
     * Maps each layout view id to its slot in the 51-slot array that mapBindings returns; these
     * ids take slots 29 to 50. The constructor reads some of them, for example 33 for the scroll
     * view and 44 for the map fragment, and casts each one to the view type the base expects.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    /**
     * Bits are 0x1 when the screen-state LiveData changed, 0x2 when the view model is set, 0x8
     * when the handler is set and 0x80 for a full rebind. The field starts at -1, but the
     * constructor's invalidateAll replaces it with 0x80 before any pass runs.
     */
    public long dirtyFlags = -1L;
    /**
     * Created once in the constructor with this binding as its callback and id 1. It is attached
     * to the save button on a full rebind.
     */
    public final PositionClickListener callback;

    static {
        viewIdIndices.put(com.valtelin.pizza.R.id.appBarLayout, 29);
        viewIdIndices.put(com.valtelin.pizza.R.id.toolbar, 30);
        viewIdIndices.put(com.valtelin.pizza.R.id.tvToolbarTitle, 31);
        viewIdIndices.put(com.valtelin.pizza.R.id.dividerLine, 32);
        viewIdIndices.put(com.valtelin.pizza.R.id.nsvScrollView, 33);
        viewIdIndices.put(com.valtelin.pizza.R.id.clFieldsLayout, 34);
        viewIdIndices.put(com.valtelin.pizza.R.id.tilFirstName, 35);
        viewIdIndices.put(com.valtelin.pizza.R.id.tilMiddleName, 36);
        viewIdIndices.put(com.valtelin.pizza.R.id.tilLastName, 37);
        viewIdIndices.put(com.valtelin.pizza.R.id.tilSuffix, 38);
        viewIdIndices.put(com.valtelin.pizza.R.id.tilBirthDate, 39);
        viewIdIndices.put(com.valtelin.pizza.R.id.tilEmail, 40);
        viewIdIndices.put(com.valtelin.pizza.R.id.etEmailAddress, 41);
        viewIdIndices.put(com.valtelin.pizza.R.id.tilContactNumber, 42);
        viewIdIndices.put(com.valtelin.pizza.R.id.tilPhoneNumber, 43);
        viewIdIndices.put(com.valtelin.pizza.R.id.fragmentMaps, 44);
        viewIdIndices.put(com.valtelin.pizza.R.id.tilAddressDetails, 45);
        viewIdIndices.put(com.valtelin.pizza.R.id.llDiscountInfo, 46);
        viewIdIndices.put(com.valtelin.pizza.R.id.rgDiscount, 47);
        viewIdIndices.put(com.valtelin.pizza.R.id.rbDiscountNone, 48);
        viewIdIndices.put(com.valtelin.pizza.R.id.rbDiscountSeniorCitizen, 49);
        viewIdIndices.put(com.valtelin.pizza.R.id.rbDiscountPwd, 50);
    }

    public AccountDetailsBinding2(DataBindingComponent bindingComponent, View view) {
        // Asks the library for 51 view slots, indexed 0 to 50, resolving ids through
        // viewIdIndices, and hands the array to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 51, null, viewIdIndices));
    }

    private AccountDetailsBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The casts must follow the base constructor's parameter order; a slot holding a different
        // view type would throw ClassCastException here.
        super(bindingComponent, view,
                (AutoCompleteTextView) objects[17],
                (AutoCompleteTextView) objects[25],
                (AutoCompleteTextView) objects[4],
                (MaterialButton) objects[1],
                (MaterialCheckBox) objects[28],
                (TextInputEditText) objects[27],
                (TextInputEditText) objects[14],
                (TextInputEditText) objects[20],
                (TextInputEditText) objects[41],
                (TextInputEditText) objects[6],
                (TextInputEditText) objects[10],
                (TextInputEditText) objects[8],
                (TextInputEditText) objects[22],
                (TextInputEditText) objects[12],
                (FragmentContainerView) objects[44],
                (NestedScrollView) objects[33],
                (TextInputLayout) objects[45],
                (TextInputLayout) objects[39],
                (TextInputLayout) objects[42],
                (TextInputLayout) objects[40],
                (TextInputLayout) objects[35],
                (TextInputLayout) objects[16],
                (TextInputLayout) objects[37],
                (TextInputLayout) objects[36],
                (TextInputLayout) objects[43],
                (TextInputLayout) objects[24],
                (TextInputLayout) objects[38],
                (TextInputLayout) objects[3],
                (MaterialToolbar) objects[30],
                (TextView) objects[26],
                (TextView) objects[13],
                (TextView) objects[19],
                (TextView) objects[18],
                (TextView) objects[5],
                (TextView) objects[15],
                (TextView) objects[9],
                (TextView) objects[7],
                (TextView) objects[21],
                (TextView) objects[23],
                (TextView) objects[11],
                (TextView) objects[2]);
        // The aliases refer to the same view objects as the base fields, so a tag or listener set
        // through either name affects one view.
        this.autocompleteCity = this.countryDropdown;
        this.autocompleteState = this.cityDropdown;
        this.autoCompleteTextView = this.stateDropdown;
        this.materialButton = this.saveButton;
        this.checkBox = this.termsCheckBox;
        this.etFirstName = this.usernameInput;
        this.etSuffix = this.firstNameInput;
        this.etMiddleName = this.lastNameInput;
        this.etLastName = this.phoneNumberInput;
        this.etContactNumber = this.addressInput;
        this.etBirthDate = this.postalCodeInput;
        this.etEmail = this.passwordInput;
        this.etPhoneNumber = this.confirmPasswordInput;
        this.tilCity = this.addressLayout;
        this.tilCountry = this.postalCodeLayout;
        this.tilPostalCode = this.confirmPasswordLayout;
        this.tvFirstNameLabel = this.headerText;
        this.tvMiddleNameLabel = this.subtitleText;
        this.tvLastNameLabel = this.usernameError;
        this.tvSuffixLabel = this.firstNameError;
        this.tvBirthDateLabel = this.lastNameError;
        this.tvEmailLabel = this.dateOfBirthError;
        this.tvContactNumberLabel = this.phoneNumberError;
        this.tvPhoneNumberLabel = this.addressError;
        this.tvAddressLabel = this.countryError;
        this.tvCountryLabel = this.cityError;
        this.tvCityLabel = this.postalCodeError;
        this.tvPostalCodeLabel = this.passwordError;
        // Clears the tag on each view this binding writes to, plus the root layout in slot 0.
        autocompleteCity.setTag(null);
        autocompleteState.setTag(null);
        autoCompleteTextView.setTag(null);
        materialButton.setTag(null);
        checkBox.setTag(null);
        etFirstName.setTag(null);
        etSuffix.setTag(null);
        etMiddleName.setTag(null);
        etLastName.setTag(null);
        etContactNumber.setTag(null);
        etBirthDate.setTag(null);
        etEmail.setTag(null);
        etPhoneNumber.setTag(null);
        ((CoordinatorLayout) objects[0]).setTag(null);
        tilCity.setTag(null);
        tilCountry.setTag(null);
        tilPostalCode.setTag(null);
        tvFirstNameLabel.setTag(null);
        tvMiddleNameLabel.setTag(null);
        tvLastNameLabel.setTag(null);
        tvSuffixLabel.setTag(null);
        tvBirthDateLabel.setTag(null);
        tvEmailLabel.setTag(null);
        tvContactNumberLabel.setTag(null);
        tvPhoneNumberLabel.setTag(null);
        tvAddressLabel.setTag(null);
        tvCountryLabel.setTag(null);
        tvCityLabel.setTag(null);
        tvPostalCodeLabel.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from the view later.
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        // Assigned before invalidateAll schedules the first pass, which sets it as the save
        // button's click listener.
        callback = new PositionClickListener(this, 1);
        // Sets only bit 0x80, which both masks 0x83 and 0x88 contain, so the first pass runs every
        // block.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step. A setter or LiveData change during the
        // rest of the pass sets new bits, and the next pass handles them instead of their being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountDetailsViewModel viewModel = this.viewModel;
        AccountHandler handler = this.accountHandler;
        // 0x83 covers the screen-state, view-model and full-rebind bits. For example,
        // setAccountViewModel alone leaves dirtyFlags at 0x2, so flag is 0x2: the screen-state
        // block runs and the label and handler blocks are skipped.
        long flag = 0x83L & dirtyFlags;
        AccountDetailsResult state = null;
        if (flag != 0L) {
            androidx.lifecycle.MutableLiveData<AccountDetailsResult> screenState;
            if (viewModel != null) {
                screenState = viewModel.getScreenState();
            } else {
                screenState = null;
            }
            // Registers the current screenState as local field 0, so its later changes reach onFieldChange().
            // When the view model is null, state stays null and the adapters below receive null.
            updateLiveDataRegistration(0, screenState);
            if (screenState != null) {
                // Reads the value as it is now; later values arrive through onFieldChange setting
                // 0x1. A LiveData that holds no value yet also leaves state null.
                state = screenState.getValue();
            }
        }
        // 0x88 covers the handler and full-rebind bits. setAccountHandler alone gives dirtyFlags
        // 0x8, so handlerFlag is 0x8 and flag is 0, and only the agreement text and the suffix
        // listener are rebuilt.
        long handlerFlag = 0x88L & dirtyFlags;
        if (flag != 0L) {
            PriceFormatter.bindState(autocompleteCity, state);
            PriceFormatter.bindState(autocompleteState, state);
            PriceFormatter.bindState(this.autoCompleteTextView, state);
            View materialButton = this.materialButton;
            // Inputs stay disabled while the screen is loading
            boolean enabled = !(state instanceof AccountDetailsResult.Loading);
            // A null state is not Loading, so with no view model both controls end up enabled.
            materialButton.setEnabled(enabled);
            MaterialCheckBox checkBox = this.checkBox;
            checkBox.setEnabled(enabled);
            PriceFormatter.bindStateText(etFirstName, state);
            PriceFormatter.bindStateText(this.etSuffix, state);
            PriceFormatter.bindStateText(etMiddleName, state);
            PriceFormatter.bindStateText(etLastName, state);
            PriceFormatter.bindStateText(this.etContactNumber, state);
            PriceFormatter.bindStateText(etBirthDate, state);
            PriceFormatter.bindStateText(etEmail, state);
            PriceFormatter.bindStateText(this.etPhoneNumber, state);
            PriceFormatter.bindLayoutState(tilCity, state);
            PriceFormatter.bindLayoutState(tilCountry, state);
            PriceFormatter.bindLayoutState(tilPostalCode, state);
        }
        // The labels and the save button's listener depend on no variable, so they are bound only
        // when bit 0x80 is set, which invalidateAll does.
        if ((dirtyFlags & 0x80L) != 0L) {
            this.materialButton.setOnClickListener(callback);
            PriceFormatter.bindLabelStyle(tvFirstNameLabel);
            PriceFormatter.bindLabelText(tvMiddleNameLabel);
            PriceFormatter.bindLabelText(tvLastNameLabel);
            PriceFormatter.bindLabelText(tvSuffixLabel);
            PriceFormatter.bindLabelText(tvBirthDateLabel);
            PriceFormatter.bindLabelText(tvEmailLabel);
            PriceFormatter.bindLabelText(tvContactNumberLabel);
            PriceFormatter.bindLabelStyle(tvPhoneNumberLabel);
            PriceFormatter.bindLabelStyle(tvAddressLabel);
            PriceFormatter.bindLabelText(tvCountryLabel);
            PriceFormatter.bindLabelStyle(tvCityLabel);
            PriceFormatter.bindLabelText(tvPostalCodeLabel);
        }
        if (handlerFlag != 0L) {
            MaterialCheckBox checkBox = this.checkBox;
            SpannableStringBuilder builder = new SpannableStringBuilder();
            Context context = checkBox.getContext();
            // Both phrases use the same color resource. They still need separate span objects,
            // because setting one span instance a second time moves it instead of adding a second
            // range.
            int privacyColor = ContextCompat.getColor(context, com.valtelin.pizza.R.color.endeavour);
            ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(privacyColor);
            int termsColor = ContextCompat.getColor(checkBox.getContext(), com.valtelin.pizza.R.color.endeavour);
            ForegroundColorSpan termsColorSpan = new ForegroundColorSpan(termsColor);
            builder.append(checkBox.getContext()
                    .getString(com.valtelin.pizza.R.string.label_i_have_read_and_agree_to_the_data_privacy_and_terms_and_conditions));
            // Colors, bolds and links the two phrases inside the agreement text
            int privacyStart = StringsKt.indexOf(builder, "Data Privacy", 0, false);
            // 12 and 18 are the lengths of "Data Privacy" and "Terms & Conditions", so each end is
            // exclusive. The search is case-sensitive and finds the first match, so the string
            // resource must contain both phrases exactly as written.
            int privacyEnd = privacyStart + 12;
            int termsStart = StringsKt.indexOf(builder, "Terms & Conditions", 0, false);
            int termsEnd = termsStart + 18;
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE and StyleSpan(1) is bold. Each phrase's range
            // gets a color, a bold style and a clickable span that carries the handler.
            builder.setSpan(privacyColorSpan, privacyStart, privacyEnd, 33);
            builder.setSpan(new StyleSpan(1), privacyStart, privacyEnd, 33);
            builder.setSpan(termsColorSpan, termsStart, termsEnd, 33);
            builder.setSpan(new StyleSpan(1), termsStart, termsEnd, 33);
            builder.setSpan(new DataPrivacySpan(handler), privacyStart, privacyEnd, 33);
            builder.setSpan(new TermsSpan(handler), termsStart, termsEnd, 33);
            // The SPANNABLE buffer type keeps the spans, and LinkMovementMethod routes taps on the
            // two phrases to their clickable spans.
            checkBox.setText(builder, TextView.BufferType.SPANNABLE);
            checkBox.setMovementMethod(LinkMovementMethod.getInstance());
            View suffixField = this.etSuffix;
            // The listener captures the handler as it was in this pass; a later setAccountHandler
            // sets 0x8 and replaces it.
            suffixField.setOnClickListener(clicked -> handler.onFieldClick((TextInputEditText) clicked));
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bits set after the last pass took its snapshot.
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so pending 0x1, 0x2 or 0x8 bits are dropped. Nothing is
            // lost, since 0x80 already triggers every block those bits would.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local field 0 is the screen-state LiveData registered in executeBindings; no other field
        // is observed.
        if (localFieldId != 0) {
            return false;
        }
        // Field id 0 means the whole value changed. Marking 0x1 and returning true makes the
        // library schedule a rebind that reruns the screen-state block.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setAccountViewModel(AccountDetailsViewModel accountDetailsViewModel) {
        // The new model's screenState is registered only on the next pass, which reads viewModel
        // again and re-registers local field 0.
        this.viewModel = accountDetailsViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 1 is the id setVariable maps to this setter; setAccountHandler uses 13 the same way.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void bindDefaultState() {
    }

    @Override
    public final void bindEmptyState() {
    }

    @Override
    public final void setAccountHandler(AccountHandler accountHandler) {
        this.accountHandler = accountHandler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void setMapsViewModel(FocusMapsViewModel focusMapsViewModel) {
    }

    @Override
    public final void bindInitialState() {
    }

    @Override
    public final void onPositionClicked(int sourceId) {
        AccountDetailsViewModel viewModel = this.viewModel;
        AccountHandler handler = this.accountHandler;
        // Does nothing until both variables are set. Otherwise it passes the account details'
        // current value, which may itself be null, to the handler.
        if (handler != null && viewModel != null) {
            LiveData accountDetails = viewModel.getAccountDetails();
            if (accountDetails != null) {
                handler.setAccountDetails((AccountDetails) accountDetails.getValue());
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 1 and 13 match those the setters pass to notifyPropertyChanged. Id 15 is accepted
        // without effect, and returning false for any other id tells the caller this layout has no
        // such variable.
        if (variableId == 1) {
            setAccountViewModel((AccountDetailsViewModel) variable);
            return true;
        }
        if (variableId == 13) {
            setAccountHandler((AccountHandler) variable);
            return true;
        }
        if (variableId == 15) {
            setMapsViewModel((FocusMapsViewModel) variable);
            return true;
        }
        return false;
    }
}
