package textinput

import android.text.InputFilter

/**
 * Filters of the account forms' text fields (contact us, delivery address): both drop emoji and
 * other symbol characters from what is typed or pasted; letters, digits and punctuation pass.
 */
object InputFilters {
    @JvmField
    val charFilter = InputFilter { source, start, end, _, _, _ ->
        val kept = source.subSequence(start, end).filterNot {
            val type = Character.getType(it)
            type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()
        }
        if (kept.length == end - start) null else kept
    }

    @JvmField
    val textFilter = charFilter
}
