package spans;

/**
 * Receives the taps on the two policy links of the account forms' agreement text.
 */
public interface LinkHandler {
    void onPrivacyClick();

    void onTermsClick();
}
