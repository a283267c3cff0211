/*
 * Holds payment, order, customer and merchant values as nullable strings, and builds HTTPS forms
 * of the four merchant URLs on request without changing the stored fields.
 */
package com.valtelin.pizza.data.models.eghl

data class ProceedToPaymentData(
    val PymtMethod: String?,
    val PaymentID: String?,
    val OrderNumber: String?,
    val PaymentDesc: String?,
    val MerchantApprovalURL: String?,
    val MerchantUnApprovalURL: String?,
    val MerchantReturnURL: String?,
    val MerchantCallBackURL: String?,
    val Amount: String?,
    val CurrencyCode: String?,
    val CustName: String?,
    val CustPhone: String?,
    val CustEmail: String?,
    val CustIP: String?,
    val PageTimeout: String?,
    val PaymentGatewayBaseURL: String?,
    val ServiceID: String?,
    val MerchantPassword: String?,
    val TransactionType: String?,
    val HashValue: String?,
) {
    fun getSecuredApprovalUrl(): String? = MerchantApprovalURL?.replace("http://", "https://")

    fun getSecuredUnApprovalUrl(): String? = MerchantUnApprovalURL?.replace("http://", "https://")

    fun getSecuredReturnUrl(): String? = MerchantReturnURL?.replace("http://", "https://")

    fun getSecuredCallbackUrl(): String? = MerchantCallBackURL?.replace("http://", "https://")
}
