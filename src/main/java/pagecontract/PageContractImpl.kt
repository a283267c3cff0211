/*
 * Each method awaits the endpoint's Deferred inside safeApiCall and returns that Result; the two
 * calls differ only in whether an order_number_temp token is posted.
 */
package pagecontract

import app.database.safeApiCall
import app.result.Result
import com.valtelin.pizza.data.models.eghl.ProceedToPayment
import paymentapi.ProceedToPaymentApi

/**
 * The payment data source: runs each ProceedToPaymentApi call through safeApiCall.
 */
class PageContractImpl(private val api: ProceedToPaymentApi) : PageContract {

    suspend fun getProceedToPayment(): Result<ProceedToPayment> =
        safeApiCall { api.getProceedToPayment().await() }

    suspend fun proceedToPaymentWithToken(token: String): Result<ProceedToPayment> =
        safeApiCall { api.proceedToPaymentWithToken(token).await() }
}
