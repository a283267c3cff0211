package paymentapi

import com.valtelin.pizza.data.models.eghl.ProceedToPayment
import kotlinx.coroutines.Deferred
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Starts a card payment and returns the payment-page form data. Without a token the order is the
 * user's checked-out cart; with one it is the bulk order of that order_number_temp.
 */
interface ProceedToPaymentApi {

    @POST("v1/eghl/proceed-to-payment")
    fun getProceedToPayment(): Deferred<ProceedToPayment>

    @FormUrlEncoded
    @POST("v1/eghl/proceed-to-payment")
    fun proceedToPaymentWithToken(@Field("order_number_temp") token: String): Deferred<ProceedToPayment>
}
