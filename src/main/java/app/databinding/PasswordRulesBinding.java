/*
 * Fills one text view with fixed password requirements, bolding and colouring the phrase "at least
 * three of the following". The binding has no variables. dirtyFlags has only bit 1, set by
 * invalidateAll, and executeBindings rebuilds the same text each time that bit is set.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class PasswordRulesBinding extends AbstractTextBinding {
    public long dirtyFlags = -1L;

    public PasswordRulesBinding(DataBindingComponent component, View view) {
        // Two slots and no id map. Slot 0 is the root layout and slot 1 is the text view, both
        // found through their binding tags.
        this(component, view, mapBindings(component, view, 2, null, null));
    }

    private PasswordRulesBinding(DataBindingComponent component, View view, Object[] broadcastView) {
        super(component, view, (TextView) broadcastView[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) broadcastView[0];
        constraintLayout.setTag(null);
        this.textView.setTag(null);
        view.setTag(com.valtelin.pizza.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags under the lock lets hasPendingBindings report false once this
            // pass has taken them.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            TextView textView = this.textView;
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("Password must:\n");
            spannableStringBuilder.append("- contain 8 to 50 characters\n");
            spannableStringBuilder.append("- include at least three of the following:\n");
            spannableStringBuilder.append("\t- At least one capital letter\n");
            spannableStringBuilder.append("\t- At least one lowercase letter\n");
            spannableStringBuilder.append("\t- At least one number\n");
            spannableStringBuilder.append("\t- At least one special character\n");
            spannableStringBuilder.append("\t- Not more than two identical characters in a row (i.e 111aaBB)");
            // The phrase is 31 characters long, so each span runs from its first index to that
            // index plus 31. The colour biscay and, on the next line, StyleSpan(1), which is
            // Typeface.BOLD, cover the same range. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(textView.getContext().getColor(com.valtelin.pizza.R.color.biscay)), kotlin.text.StringsKt.indexOf(spannableStringBuilder, "at least three of the following", 0, false), kotlin.text.StringsKt.indexOf(spannableStringBuilder, "at least three of the following", 0, false) + 31, 33);
            spannableStringBuilder.setSpan(new StyleSpan(1), kotlin.text.StringsKt.indexOf(spannableStringBuilder, "at least three of the following", 0, false), kotlin.text.StringsKt.indexOf(spannableStringBuilder, "at least three of the following", 0, false) + 31, 33);
            textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
            // Visibility 0 is View.VISIBLE.
            textView.setVisibility(0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this binding uses.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object reference, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is reported as handled and nothing is stored.
        return true;
    }
}
