package usecases

import account.AccountDetails2
import app.account2.AccountApiHolder
import app.result.Result
import com.valtelin.pizza.data.models.account.AccountChangePasswordVerifyOtp
import com.valtelin.pizza.data.models.account.AccountDetailsUpdate

/**
 * Account use cases that change what is stored: index 1 updates the account details
 * (AccountDetailsUseCases.putAccountDetails), index 0 sets the new password with the PIN
 * (postChangePasswordVerifyOtp).
 */
class AccountUpdateUseCase(val holder: AccountApiHolder<AccountDetails2>, val index: Int) {

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(details: AccountDetails2): Result<AccountDetailsUpdate> =
        holder.api.updateProfile(details) as Result<AccountDetailsUpdate>

    suspend operator fun invoke(pinCode: String, newPassword: String): Result<AccountChangePasswordVerifyOtp> =
        holder.api.verifyChangePasswordOtp(pinCode, newPassword)
}
