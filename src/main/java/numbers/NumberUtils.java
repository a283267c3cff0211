package numbers;

/** Number parsing of the account screens' stored coordinates. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** The number in text, or null when text is not a number (as Kotlin's toDoubleOrNull). */
    public static Double parseDouble(String text) {
        return kotlin.text.StringsKt.toDoubleOrNull(text);
    }
}
