/*
 * Turns the cancel button of the text input dialog on or off after every edit, depending on
 * whether the input holds at least one character.
 */
package dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.databinding.TextInputDialogBinding;

/** Enables the dialog button only while the input is not empty. */
public final class ButtonEnableWatcher implements TextWatcher {
    public final TextInputDialogBinding binding;
    public ButtonEnableWatcher(TextInputDialogBinding binding) { this.binding = binding; }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
    @Override public void afterTextChanged(Editable editable) {
        // A null editable counts as empty, and no trimming happens here, so a single space still
        // enables the button.
        boolean isE = (editable!=null&&editable.toString()!=null&&editable.toString().length()>0) ;
        View view = binding.cancelButton;
        view.setEnabled(isE);
    }
}
