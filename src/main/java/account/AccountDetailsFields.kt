package account

/** The account details the verification chooser carries back to the edit screen. */
typealias AccountDetailsFields = AccountDetails2
