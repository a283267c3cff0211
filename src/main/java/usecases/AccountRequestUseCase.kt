package usecases

import account.AccountDetails2
import app.account2.AccountApiHolder
import app.result.Result
import com.valtelin.pizza.data.models.account.AccountDelete
import com.valtelin.pizza.data.models.account.AccountDetails

/**
 * Account use cases that send a request: index 0 posts the account details
 * (AccountDetailsUseCases.postAccountDetails), index 1 deletes the account (postDeleteAccount).
 */
class AccountRequestUseCase(val holder: AccountApiHolder<AccountDetails2>, val index: Int) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(details: AccountDetails2): Result<AccountDetails> =
        holder.api.fetchProfile(details) as Result<AccountDetails>

    suspend operator fun invoke(password: String): Result<AccountDelete> = holder.api.deleteAccount(password)
}
