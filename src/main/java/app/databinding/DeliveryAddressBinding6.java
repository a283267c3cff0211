/*
 * Binds one delivery address to a card of text views and routes taps on the card to an address
 * listener. setDeliveryAddress and setPresenter each store a value, raise a bit in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and rewrites only the views
 * they cover. onPositionClicked reads the current address and presenter when the tap happens, so
 * neither setter has to reinstall the click listener.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.valtelin.pizza.data.models.delivery.location.DeliveryAddressList;

import account.AccountAddressListener;
import app.interaction.PositionClickListener;

public final class DeliveryAddressBinding6 extends DeliveryAddressBinding5 implements PositionClickListener.Callback {

    /**
     * Maps layout ids to their slots in the 13-entry array that mapBindings fills. The slots 0 to
     * 5 used by the constructor are not listed here.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    /**
     * Bit 1 marks a new presenter, bit 2 a new address and bit 4 a full invalidation. Starting at
     * -1 sets every bit, so the first pass treats everything as changed.
     */
    public long dirtyFlags = -1L;

    public final PositionClickListener callback;

    public DeliveryAddressBinding6(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 13, null, idToIndex));
    }

    /**
     * The superclass takes the card from slot 1 and text views from slots 4, 5, 3 and 2, in that
     * order. The root is tagged with this binding so it can be found from the view. The callback
     * must exist before invalidateAll, because the pass that call schedules installs it on the
     * card.
     */
    private DeliveryAddressBinding6(DataBindingComponent component, View view, Object[] broadcastView) {
        super(component, view, (CardView) broadcastView[1], (TextView) broadcastView[4],
                (TextView) broadcastView[5], (TextView) broadcastView[3], (TextView) broadcastView[2]);
        cardView.setTag(null);
        ConstraintLayout mainLayout = (ConstraintLayout) broadcastView[0];
        mainLayout.setTag(null);
        titleView.setTag(null);
        addressView.setTag(null);
        phoneView.setTag(null);
        landmarkView.setTag(null);
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        callback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    static {
        idToIndex.put(com.valtelin.pizza.R.id.contentMarginLeft, 6);
        idToIndex.put(com.valtelin.pizza.R.id.contentMarginRight, 7);
        idToIndex.put(com.valtelin.pizza.R.id.dividerLine1, 8);
        idToIndex.put(com.valtelin.pizza.R.id.ctlDeliveryAddress, 9);
        idToIndex.put(com.valtelin.pizza.R.id.tvAddressDeliveryToLabel, 10);
        idToIndex.put(com.valtelin.pizza.R.id.tvAddressDeliveryLabel, 11);
        idToIndex.put(com.valtelin.pizza.R.id.tvAddressDeliveryNumberLabel, 12);
    }

    @Override
    public final void executeBindings() {
        // Copying and resetting the flags inside the lock means a setter that runs during this
        // pass raises its bit for the next pass instead of losing it.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DeliveryAddressList address = this.mDeliveryAddress;
        String addressTitle = null;
        // Mask 6 covers a new address (2) or a full invalidation (4). A change of presenter alone
        // (1) leaves every view untouched.
        if (((dirtyFlags & 6) != 0) && (address != null)) {
            addressTitle = address.getFormatted_address();
        }
        if ((dirtyFlags & 4) != 0) {
            cardView.setOnClickListener(callback);
        }
        if ((dirtyFlags & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, addressTitle);
            TextView textView = addressView;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            String phone = address == null ? null : address.getMobile_number();
            boolean valid = false;
            // A null number, or one too short to split, hides the view instead of formatting it.
            if ((phone != null) && (phone.length() >= 7)) {
                valid = true;
            }
            if (valid) {
                // Splits as 4, 3 and the rest. For example, "09171234567" shows as "(0917)
                // 123-4567".
                String areaCode0 = phone.substring(0, 4);
                String areaCode1 = phone.substring(4, 7);
                // With exactly seven digits the last part is empty, so "0917123" becomes "(0917)
                // 123-".
                String areaCode2 = phone.substring(7, phone.length());
                spannableStringBuilder.append('(' + areaCode0 + ") " + areaCode1 + '-' + areaCode2);
                textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                // Visibility 0 is View.VISIBLE, and the 8 in the else branch is View.GONE, so the
                // line is removed from the layout.
                textView.setVisibility(0);
            } else {
                textView.setVisibility(8);
            }
            TextView textView2 = phoneView;
            // phoneView gets the first and last name joined by a space. With no first name it is
            // set to null.
            String first_name = address == null ? null : address.getFirst_name();
            String text;
            if (first_name == null) {
                text = null;
            } else {
                String string = first_name + " ";
                text = string == null ? null : new StringBuilder(string).append(address.getLast_name()).toString();
            }
            textView2.setText(text);
            TextView textView3 = landmarkView;
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
            String named_as = address == null ? null : address.getNamed_as();
            boolean ifHasDefaultGroup2 = false;
            if ((named_as != null) && (named_as.length() > 0)) {
                ifHasDefaultGroup2 = true;
            }
            if (ifHasDefaultGroup2) {
                spannableStringBuilder2.append(address.getNamed_as());
                Integer is_default = address.is_default();
                if ((is_default != null) && (is_default.intValue() == 1)) {
                    spannableStringBuilder2.append(" (Default) ");
                    // The span covers the 9 characters of "(Default)" at its first occurrence, so
                    // only that label turns green. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    spannableStringBuilder2.setSpan(new ForegroundColorSpan(textView3.getContext().getColor(com.valtelin.pizza.R.color.chateau_green)), kotlin.text.StringsKt.indexOf(spannableStringBuilder2, "(Default)", 0, false), kotlin.text.StringsKt.indexOf(spannableStringBuilder2, "(Default)", 0, false) + 9, 33);
                }
                textView3.setText(spannableStringBuilder2, TextView.BufferType.SPANNABLE);
                textView3.setVisibility(0);
            } else {
                textView3.setVisibility(8);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set here, but it passes both the 4 and 6 masks, so every view and the
            // listener are redone.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object reference, int fieldId) {
        return false;
    }

    @Override
    public final void setDeliveryAddress(DeliveryAddressList comment) {
        mDeliveryAddress = comment;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public final void setPresenter(AccountAddressListener comment) {
        mPresenter = comment;
        synchronized (this) {
            // executeBindings never acts on bit 1 alone. The new presenter takes effect at the
            // next tap.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public final void onPositionClicked(int cause) {
        // The cause is ignored. With no presenter the tap does nothing, and the address passed on
        // may be null.
        DeliveryAddressList model = this.mDeliveryAddress;
        AccountAddressListener listener = this.mPresenter;
        if (listener != null) {
            listener.onAddressClicked(model);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 8) {
            setDeliveryAddress((DeliveryAddressList) variable);
            return true;
        }
        if (variableId == 13) {
            setPresenter((AccountAddressListener) variable);
            return true;
        }
        return false;
    }
}
