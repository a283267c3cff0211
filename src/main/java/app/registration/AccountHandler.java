package app.registration;

import account.AccountDetails;

import com.google.android.material.textfield.TextInputEditText;

import spans.LinkHandler;

/**
 * Presenter of the account details form: saving the entered details, a tap on a field that opens
 * a picker, and the policy links.
 */
public interface AccountHandler extends LinkHandler {
    void setAccountDetails(AccountDetails accountDetails);

    void onFieldClick(TextInputEditText field);
}
