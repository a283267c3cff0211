/*
 * Binds the account-details screen layout to an AccountDetailsViewModel and a LinkClickHandler
 * through the data binding framework. Setters store a variable, set a bit in dirtyFlags and
 * request a rebind. executeBindings then clears the flags and reapplies only the groups those bits
 * select. The screen-state LiveData drives dropdowns, inputs, layouts and enabled state through
 * PriceFormatter, a full rebind attaches click listeners and label formatting, and a listener
 * change rebuilds the checkbox text with two clickable phrases. Changes to the observed LiveData
 * come back through onFieldChange, and button clicks come back through onPositionClicked with the
 * callback's number.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valtelin.pizza.presentation.ui.maps.viewmodel.FocusMapsViewModel;
import com.valtelin.pizza.presentation.ui.registration.details.viewmodel.AccountDetailsViewModel;

import account.AccountDetails2;
import formatting.PriceFormatter;
import app.interaction.PositionClickListener;
import androidx.core.content.ContextCompat;
import app.registration.LinkClickHandler;
import app.account.result.AccountDetailsResult;
import spans.DataPrivacySpan;
import spans.TermsSpan;
import kotlin.text.StringsKt;

/**
 * Serves as the callback for both PositionClickListener instances it creates, so each button click
 * it wires ends up in onPositionClicked.
 */
public final class AccountDetailsBindingImpl extends AccountDetailsBinding3 implements PositionClickListener.Callback {

    /**
     * Maps ids of views that have no binding expressions to fixed slots 30 to 51 of the bindings
     * array; slots 0 to 29 are the views found through the layout's binding tags, giving the 52
     * slots passed to mapBindings.
     */
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.appBarLayout, 30);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.toolbar, 31);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.imgArrowBack, 32);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.tvToolbarTitle, 33);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.dividerLine, 34);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.nsvScrollView, 35);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.clFieldsLayout, 36);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.ctlProfileUpdateSuccess, 37);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.imgCheckCircle, 38);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.tvMessageTitle, 39);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.tilFirstName, 40);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.tilMiddleName, 41);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.tilLastName, 42);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.tilSuffix, 43);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.tilBirthDate, 44);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.tilEmail, 45);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.etEmailAddress, 46);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.tilContactNumber, 47);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.tilPhoneNumber, 48);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.fragmentMaps, 49);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.tilAddressDetails, 50);
        VIEW_INDEX_MAP.put(com.valtelin.pizza.R.id.tvDiscountNoteLabel, 51);
    }


    // Bits: 0x1 state live data, 0x2 view model, 0x4 listener, 0x10 full rebind.
    public long dirtyFlags = -1L;
    /**
     * Listener number 1 goes on cancelButton and number 2 on continueButton; that number is what
     * onPositionClicked switches on.
     */
    public final PositionClickListener clickCallback1;
    public final PositionClickListener clickCallback2;


    public AccountDetailsBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // mapBindings walks the inflated view tree once and returns the 52-slot array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, null, VIEW_INDEX_MAP));
    }

    private AccountDetailsBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // Each cast must match the view type at that slot and the parameter order of the
        // superclass constructor; a mismatch throws ClassCastException when the binding is
        // created.
        super(
                bindingComponent, root,
                (AutoCompleteTextView) bindings[17],
                (AutoCompleteTextView) bindings[25],
                (AutoCompleteTextView) bindings[4],
                (MaterialButton) bindings[29],
                (MaterialButton) bindings[1],
                (MaterialCheckBox) bindings[28],
                (ConstraintLayout) bindings[37],
                (TextInputEditText) bindings[27],
                (TextInputEditText) bindings[14],
                (TextInputEditText) bindings[20],
                (TextInputEditText) bindings[46],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[10],
                (TextInputEditText) bindings[8],
                (TextInputEditText) bindings[22],
                (TextInputEditText) bindings[12],
                (FragmentContainerView) bindings[49],
                (ImageView) bindings[32],
                (NestedScrollView) bindings[35],
                (TextInputLayout) bindings[50],
                (TextInputLayout) bindings[44],
                (TextInputLayout) bindings[47],
                (TextInputLayout) bindings[45],
                (TextInputLayout) bindings[40],
                (TextInputLayout) bindings[16],
                (TextInputLayout) bindings[42],
                (TextInputLayout) bindings[41],
                (TextInputLayout) bindings[48],
                (TextInputLayout) bindings[24],
                (TextInputLayout) bindings[43],
                (TextInputLayout) bindings[3],
                (TextView) bindings[26],
                (TextView) bindings[13],
                (TextView) bindings[19],
                (TextView) bindings[51],
                (TextView) bindings[18],
                (TextView) bindings[5],
                (TextView) bindings[15],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[21],
                (TextView) bindings[23],
                (TextView) bindings[11],
                (TextView) bindings[2]
        );

        // Clears the binding tags that mapBindings used to locate these views, once the views are
        // held in fields.
        this.cityInput.setTag((Object) null);
        this.stateInput.setTag((Object) null);
        this.countryInput.setTag((Object) null);
        this.continueButton.setTag((Object) null);
        this.cancelButton.setTag((Object) null);
        this.termsCheckBox.setTag((Object) null);
        this.firstNameInput.setTag((Object) null);
        this.lastNameInput.setTag((Object) null);
        this.emailInput.setTag((Object) null);
        this.passwordInput.setTag((Object) null);
        this.confirmPasswordInput.setTag((Object) null);
        this.addressInput.setTag((Object) null);
        this.zipInput.setTag((Object) null);
        this.notesInput.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        this.confirmPasswordLayout.setTag((Object) null);
        this.cityLayout.setTag((Object) null);
        this.countryLayout.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.labelText1.setTag((Object) null);
        this.labelText3.setTag((Object) null);
        this.labelText4.setTag((Object) null);
        this.labelText5.setTag((Object) null);
        this.labelText6.setTag((Object) null);
        this.labelText7.setTag((Object) null);
        this.labelText8.setTag((Object) null);
        this.labelText9.setTag((Object) null);
        this.labelText10.setTag((Object) null);
        this.labelText11.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding id, where the framework looks
        // for an existing binding of that root.
        root.setTag(com.valtelin.pizza.R.id.dataBinding, (Object) this);
        // Created after the super call because they need this as their callback; they are built
        // once and reused on every full rebind.
        clickCallback1 = new PositionClickListener(this, 1);
        clickCallback2 = new PositionClickListener(this, 2);

        // Sets dirtyFlags to 0x10 and schedules the first pass, which applies every group because
        // 0x10 is inside both the 0x13 and 0x14 masks.
        this.invalidateAll();
    }


    /**
     * Runs one binding pass; setters only mark bits, so views change only when this runs, and only
     * the groups whose bits were dirty are reapplied.
     */
    @Override
    public final void executeBindings() {

        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setter or LiveData change that
        // arrives during the pass sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final AccountDetailsViewModel model = this.viewModel;
        final LinkClickHandler handler = this.listener;

        final boolean hasModel = (model != null);
        // 0x13 covers a state change (0x1), a new view model (0x2) and a full rebind (0x10); after
        // setViewModel the flags are 0x2, so 0x2 & 0x13 = 0x2 runs the state group while 0x2 &
        // 0x14 = 0 skips the checkbox text.
        final boolean stateChanged = (dirtyFlags & 0x13) != 0;

        // Stays null when there is no view model or no LiveData, and the bind helpers below then
        // receive null.
        AccountDetailsResult state = null;
        if (stateChanged) {
            final LiveData<AccountDetailsResult> stateLiveData = hasModel ? model.getScreenState() : null;
            // Registers the current LiveData under local id 0, so a change of its value reaches
            // onFieldChange with that id and marks bit 0x1.
            this.updateLiveDataRegistration(0, stateLiveData);

            if (stateLiveData != null) {
                state = stateLiveData.getValue();
            }
        }

        // 0x14 covers a new listener (0x4) or a full rebind; the checkbox spans hold the handler
        // itself, so they must be rebuilt whenever the handler changes.
        final boolean listenerChanged = (dirtyFlags & 0x14) != 0;

        if (stateChanged) {
            // The helpers receive the raw state, possibly null, and decide per view how to show
            // it.
            PriceFormatter.bindDropdownState(
                    this.cityInput, state
            );
            PriceFormatter.bindDropdownState(
                    this.stateInput, state
            );
            PriceFormatter.bindDropdownState(
                    this.countryInput, state
            );
            // Inputs stay disabled while a request is loading.
            final boolean enabled = !(state instanceof AccountDetailsResult.Loading);
            this.cancelButton.setEnabled(enabled);
            this.termsCheckBox.setEnabled(enabled);
            PriceFormatter.bindInputState(
                    this.firstNameInput, state
            );
            PriceFormatter.bindInputState(
                    this.lastNameInput, state
            );
            PriceFormatter.bindInputState(
                    this.emailInput, state
            );
            PriceFormatter.bindInputState(
                    this.passwordInput, state
            );
            PriceFormatter.bindInputState(
                    this.confirmPasswordInput, state
            );
            PriceFormatter.bindInputState(
                    this.addressInput, state
            );
            PriceFormatter.bindInputState(
                    this.zipInput, state
            );
            PriceFormatter.bindInputState(
                    this.notesInput, state
            );
            PriceFormatter.bindLayoutState(
                    this.confirmPasswordLayout, state
            );
            PriceFormatter.bindLayoutState(
                    this.cityLayout, state
            );
            PriceFormatter.bindLayoutState(
                    this.countryLayout, state
            );
        }

        // Click listeners and label formatting depend on no variable, so they run only after
        // invalidateAll; the click listeners read this.listener at click time, so a later
        // setListener needs no reattachment.
        if ((dirtyFlags & 0x10) != 0) {
            this.continueButton.setOnClickListener(this.clickCallback2);
            this.cancelButton.setOnClickListener(this.clickCallback1);
            PriceFormatter.bindPlainLabel(this.titleText);
            PriceFormatter.bindFieldLabel(this.subtitleText);
            PriceFormatter.bindFieldLabel(this.labelText1);
            PriceFormatter.bindFieldLabel(this.labelText3);
            PriceFormatter.bindFieldLabel(this.labelText4);
            PriceFormatter.bindFieldLabel(this.labelText5);
            PriceFormatter.bindFieldLabel(this.labelText6);
            PriceFormatter.bindPlainLabel(this.labelText7);
            PriceFormatter.bindPlainLabel(this.labelText8);
            PriceFormatter.bindFieldLabel(this.labelText9);
            PriceFormatter.bindPlainLabel(this.labelText10);
            PriceFormatter.bindFieldLabel(this.labelText11);
        }

        if (listenerChanged) {
            // Colour, bold and make clickable the two links inside the checkbox label.
            final MaterialCheckBox checkBox = this.termsCheckBox;
            final SpannableStringBuilder builder = new SpannableStringBuilder();
            final Context context = checkBox.getContext();
            // Both phrases use the same colour resource but need separate span objects, since
            // attaching one span instance to a second range would move it off the first.
            final int privacyColor = ContextCompat.getColor(context, com.valtelin.pizza.R.color.endeavour);
            final ForegroundColorSpan privacyColorSpan = new ForegroundColorSpan(privacyColor);
            final int termsColor = ContextCompat.getColor(checkBox.getContext(), com.valtelin.pizza.R.color.endeavour);
            final ForegroundColorSpan termsColorSpan = new ForegroundColorSpan(termsColor);
            // The label text must contain "Data Privacy" and "Terms & Conditions" exactly as
            // written, because the search below is case-sensitive and the span ends use fixed
            // lengths.
            builder.append(checkBox.getContext()
                    .getString(com.valtelin.pizza.R.string.label_i_have_read_and_agree_to_the_data_privacy_and_terms_and_conditions));
            final int privacyStart = StringsKt.indexOf(builder, "Data Privacy", 0, false);
            // 12 and 18 are the lengths of the two searched phrases; if "Data Privacy" starts at
            // index 15, its spans cover 15 to 27 with the end exclusive.
            final int privacyEnd = privacyStart + 12;
            final int termsStart = StringsKt.indexOf(builder, "Terms & Conditions", 0, false);
            final int termsEnd = termsStart + 18;
            // Colour, bold style and click spans are stacked on the same two ranges; each setSpan
            // call adds a separate span.
            builder.setSpan(privacyColorSpan, privacyStart, privacyEnd, 33);
            builder.setSpan(new StyleSpan(1), privacyStart, privacyEnd, 33);
            builder.setSpan(termsColorSpan, termsStart, termsEnd, 33);
            builder.setSpan(new StyleSpan(1), termsStart, termsEnd, 33);
            // The click spans receive the handler read at the start of this pass, which is null
            // when no listener is set.
            builder.setSpan(new DataPrivacySpan(handler), privacyStart, privacyEnd, 33);
            builder.setSpan(new TermsSpan(handler), termsStart, termsEnd, 33);
            checkBox.setText(builder, TextView.BufferType.SPANNABLE);
            // LinkMovementMethod routes touches on the text to clickable spans inside it; the
            // SPANNABLE buffer type above keeps the spans on the text.
            checkBox.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * True while any dirty bit remains, including the 0x10 set by invalidateAll before the first
     * pass.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replacing the bits with 0x10 instead of OR-ing is enough, since 0x10 alone selects every
     * group in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the screen-state LiveData, is observed; any other id returns false and
     * so schedules no rebind.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeState((LiveData<AccountDetailsResult>) obj, (int) fieldId);
        }
        return false;
    }

    private boolean onChangeState(final LiveData<AccountDetailsResult> liveData, final int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true tells the framework to schedule a rebind.
        if (fieldId != 0) return false;

        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Sets 0x2 so the next pass reads getScreenState from the new model and registers it; id 1
     * passed to notifyPropertyChanged is the same id setVariable maps to the view model.
     */
    @Override
    public void setViewModel(final AccountDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setMapsViewModel(final FocusMapsViewModel viewModel) {
    }

    /**
     * Sets 0x4, which triggers only the checkbox text rebuild; id 13 is the same id setVariable
     * maps to the listener.
     */
    @Override
    public void setListener(final LinkClickHandler listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(13);
        requestRebind();
    }

    /**
     * root here is the number given to PositionClickListener at construction, not a view; numbers
     * other than 1 and 2 do nothing.
     */
    @Override
    public final void onPositionClicked(final int root) {
        switch (root) {
            case 1: {
                final AccountDetailsViewModel viewModel = this.viewModel;
                final LinkClickHandler listener = this.listener;
                final boolean hasListener = (listener != null) ? true : false;
                // Case 1, from cancelButton, goes on only when both the listener and the view
                // model are set; if either is missing the click does nothing.
                final boolean canSubmit = hasListener ? (viewModel != null) : false;

                if (canSubmit) {
                    // Passes on whatever getAccountDetails holds at the moment of the click, cast
                    // to AccountDetails2, which is null if the LiveData has no value yet.
                    final LiveData<?> accountData = viewModel.getAccountDetails();

                    if (accountData != null) {
                        listener.onSubmitDetails((AccountDetails2) accountData.getValue());
                    }
                }
                break;
            }
            // Case 2, from continueButton, needs only the listener and reads no view model data.
            case 2: {
                boolean hasListener;
                final LinkClickHandler listener2 = this.listener;
                hasListener = listener2 != null;
                if (hasListener) {
                    listener2.onContinueClick();
                }
                break;
            }
        }
    }

    /**
     * Maps variable ids to setters: 1 is the view model, 15 the maps view model and 13 the
     * listener; any other id returns false, and an object of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 1) {
            setViewModel((AccountDetailsViewModel) variable);
            return true;
        }
        if (variableId == 15) {
            setMapsViewModel((FocusMapsViewModel) variable);
            return true;
        }
        if (variableId == 13) {
            setListener((LinkClickHandler) variable);
            return true;
        }
        return false;
    }
}
