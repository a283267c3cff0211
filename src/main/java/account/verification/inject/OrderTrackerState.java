package account.verification.inject;

/**
 * VerificationChooserActivityBase casts the activity's generated component to this type and calls
 * inject once, for VerificationChooserActivity.
 */
public interface OrderTrackerState {
    void inject();
}
