package focus

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Focus listener of a screen's text field, by kind. Kind 1 (the search field): losing focus hides
 * the soft keyboard.
 */
class FocusChangeHandler(private val kind: Int, private val activity: Activity) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (kind == 1 && !hasFocus) {
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
