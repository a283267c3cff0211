package date;

/**
 * The date patterns the screens read and write: the API's dates (YYYY_MM_DD), the date fields
 * (YYYY_MM_DD_SL, MM_DD_YYYY) and the long delivery date label (EEEE_MMMM_DD_YYYYY).
 */
public enum DateFormat2 {
    YYYY_MM_DD("yyyy-MM-dd"),
    YYYY_MM_DD_SL("yyyy/MM/dd"),
    MM_DD_YYYY("MM-dd-yyyy"),
    EEEE_MMMM_DD_YYYYY("EEEE, MMMM dd, yyyy");

    private final String format;

    DateFormat2(String format) {
        this.format = format;
    }

    public final String getFormat() {
        return format;
    }
}
