/*
 * Accepts typed or pasted text only when the whole inserted source consists of letters, digits and
 * a fixed set of symbols, and returns it unchanged. Any other source, including an empty one, is
 * replaced with an empty string.
 */
package app.text;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public final class AllowedCharsFilter implements InputFilter {
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        boolean z = charSequence != null && charSequence.length() > 0;
        boolean z2 = z;
        return ((z2 && Pattern.matches("^[a-zA-Z0-9-!@#$%^&*()_+=\\[\\]{}|'\":;?/><.,~]*$", charSequence.toString())) ? 1 : 0) != 0 ? charSequence : "";
    }
}
