/*
 * Exposes an AccountRepositoryImpl as an AccountApi by casting it once in the constructor.
 */
package app.account2;

import data.account.usecase.AccountRepositoryImpl;

public final class AccountApiHolder<Fields> {
    public final AccountApi<Fields> api;

    public AccountApiHolder(AccountRepositoryImpl accountRepository) {
        super();
        this.api = (AccountApi<Fields>) accountRepository;
    }
}
