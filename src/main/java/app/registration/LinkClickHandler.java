package app.registration;

import account.AccountDetails2;

import spans.LinkHandler;

/**
 * Presenter of the edit-account-details form: submitting the details, the continue button of its
 * success view, and the policy links.
 */
public interface LinkClickHandler extends LinkHandler {
    void onSubmitDetails(AccountDetails2 accountDetails);

    void onContinueClick();
}
