package usecases

import account.AccountDetails2
import app.account2.AccountApiHolder
import app.result.Result
import com.valtelin.pizza.data.models.account.AccountChangePasswordOtp
import com.valtelin.pizza.data.models.account.AccountEmailPhoneValid

/**
 * Account use cases that check before a change: index 1 validates the e-mail and mobile number
 * (AccountDetailsUseCases.postEmailPhoneValid), index 0 sends the change-password PIN
 * (postChangePasswordOtp).
 */
class AccountCheckUseCase(val holder: AccountApiHolder<AccountDetails2>, val index: Int) {

    suspend operator fun invoke(email: String, number: String): Result<AccountEmailPhoneValid> =
        holder.api.validateEmailPhone(email, number)

    suspend operator fun invoke(oldPassword: String?, newPassword: String?, confirmPassword: String?): Result<AccountChangePasswordOtp> =
        holder.api.sendChangePasswordOtp(oldPassword, newPassword, confirmPassword)
}
