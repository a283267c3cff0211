/*
 * Two suspending payment calls, each giving its outcome wrapped in Result.
 */
package contract

import app.result.Result
import com.valtelin.pizza.data.models.eghl.ProceedToPayment

/**
 * The payment repository that ProceedToPaymentRepository implements.
 */
interface ProceedToPaymentContract {
    suspend fun getProceedToPayment(): Result<ProceedToPayment>

    /**
     * Takes a token string and returns the same Result type as getProceedToPayment.
     */
    suspend fun proceedToPaymentWithToken(token: String): Result<ProceedToPayment>
}
