/*
 * Read-only, parcelable contract for one payment request: every value, including the amount,
 * timeout and hash, is exposed as a String, and no setters exist, so an implementation's values
 * can be fixed at construction.
 */
package webpayment;

import android.os.Parcelable;

public interface EghlRequestParams extends Parcelable {

    String getCustIp();

    String getMerchantApprovalUrl();

    String getPageTimeout();

    String getServiceId();

    String getPaymentGatewayBaseUrl();

    String getOrderNumber();

    String getCurrencyCode();

    String getCustPhone();

    String getPaymentMethod();

    String getTransactionType();

    String getAmount();

    String getCustName();

    String getMerchantUnApprovalUrl();

    String getPaymentDesc();

    String getMerchantReturnUrl();

    String getCustEmail();

    String getMerchantCallbackUrl();

    String getHashValue();

    String getLanguageCode();

    String getPaymentId();
}
