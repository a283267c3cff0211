/*
 * Holds one payment request as twenty immutable strings, set once by the constructor and then only
 * read through getters or the public final fields. No setters exist and the class is final, so an
 * instance cannot be altered or subclassed. writeToParcel and Creator.createFromParcel move the
 * fields through a Parcel in constructor-argument order, so a rebuilt instance compares equal to
 * the one written. equals compares all twenty fields and hashCode mixes the same ones, so an
 * instance's hash never changes once built, and toString prints every field by name.
 */
package webpayment;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class EghlWrapperImpl implements EghlRequestParams {
    /**
     * Android finds this by its exact name to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Creator CREATOR = new Creator();
    /**
     * Final and set only in the constructor, which checks nothing, so any field may be null and
     * stays exactly as given.
     */
    public final String paymentGatewayBaseUrl;
    public final String transactionType;
    public final String paymentMethod;
    public final String serviceId;
    public final String paymentId;
    public final String orderNumber;
    public final String paymentDesc;
    /**
     * The URL fields are plain strings; nothing here validates them as URLs.
     */
    public final String merchantApprovalUrl;
    public final String merchantUnApprovalUrl;
    public final String merchantReturnUrl;
    public final String merchantCallbackUrl;
    /**
     * Kept as text, so equals compares it literally: "10.0" and "10.00" count as different even if
     * they name the same sum.
     */
    public final String amount;
    public final String currencyCode;
    public final String custName;
    public final String custPhone;
    public final String custEmail;
    /**
     * A string as given; no address parsing happens here.
     */
    public final String custIp;
    /**
     * Also text; nothing here parses or checks it.
     */
    public final String pageTimeout;
    public final String languageCode;
    /**
     * Stored and compared exactly as passed; no code here computes or verifies it.
     */
    public final String hashValue;
    /**
     * Twenty String parameters in a row, so a swapped pair still compiles; createFromParcel relies
     * on this exact order matching writeToParcel.
     */
    public EghlWrapperImpl(String paymentGatewayBaseUrl, String transactionType, String paymentMethod, String serviceId, String paymentId,
                           String orderNumber, String paymentDesc, String merchantApprovalUrl, String merchantUnApprovalUrl,
                           String merchantReturnUrl, String merchantCallbackUrl, String amount, String currencyCode, String custName,
                           String custPhone, String custEmail, String custIp, String pageTimeout, String languageCode, String hashValue) {
        this.paymentGatewayBaseUrl = paymentGatewayBaseUrl;
        this.transactionType = transactionType;
        this.paymentMethod = paymentMethod;
        this.serviceId = serviceId;
        this.paymentId = paymentId;
        this.orderNumber = orderNumber;
        this.paymentDesc = paymentDesc;
        this.merchantApprovalUrl = merchantApprovalUrl;
        this.merchantUnApprovalUrl = merchantUnApprovalUrl;
        this.merchantReturnUrl = merchantReturnUrl;
        this.merchantCallbackUrl = merchantCallbackUrl;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.custName = custName;
        this.custPhone = custPhone;
        this.custEmail = custEmail;
        this.custIp = custIp;
        this.pageTimeout = pageTimeout;
        this.languageCode = languageCode;
        this.hashValue = hashValue;
    }

    /**
     * Each getter returns the stored reference unchanged, null included.
     */
    @Override
    public final String getCustIp() {
        return custIp;
    }

    @Override
    public final String getMerchantApprovalUrl() {
        return merchantApprovalUrl;
    }

    @Override
    public final String getPageTimeout() {
        return pageTimeout;
    }

    @Override
    public final String getServiceId() {
        return serviceId;
    }

    @Override
    public final String getPaymentGatewayBaseUrl() {
        return paymentGatewayBaseUrl;
    }

    @Override
    public final String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public final String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public final String getCustPhone() {
        return custPhone;
    }

    @Override
    public final String getPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public final String getTransactionType() {
        return transactionType;
    }

    @Override
    public final String getAmount() {
        return amount;
    }

    @Override
    public final String getCustName() {
        return custName;
    }

    @Override
    public final String getMerchantUnApprovalUrl() {
        return merchantUnApprovalUrl;
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Running total: a field's hash, 0 for null, is added and the sum multiplied by 31, int
        // overflow wrapping; with every field null the result is 0. If only amount is set, its
        // hash is multiplied by 31 eight times, once at its own step and once for each later field
        // but hashValue, so the result is amount.hashCode() × 31^8, wrapped.
        int result = (paymentGatewayBaseUrl == null ? 0 : paymentGatewayBaseUrl.hashCode()) * 31;
        result = (result + (transactionType == null ? 0 : transactionType.hashCode())) * 31;
        result = (result + (paymentMethod == null ? 0 : paymentMethod.hashCode())) * 31;
        result = (result + (serviceId == null ? 0 : serviceId.hashCode())) * 31;
        result = (result + (paymentId == null ? 0 : paymentId.hashCode())) * 31;
        result = (result + (orderNumber == null ? 0 : orderNumber.hashCode())) * 31;
        result = (result + (paymentDesc == null ? 0 : paymentDesc.hashCode())) * 31;
        result = (result + (merchantApprovalUrl == null ? 0 : merchantApprovalUrl.hashCode())) * 31;
        result = (result + (merchantUnApprovalUrl == null ? 0 : merchantUnApprovalUrl.hashCode())) * 31;
        result = (result + (merchantReturnUrl == null ? 0 : merchantReturnUrl.hashCode())) * 31;
        result = (result + (merchantCallbackUrl == null ? 0 : merchantCallbackUrl.hashCode())) * 31;
        result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
        result = (result + (currencyCode == null ? 0 : currencyCode.hashCode())) * 31;
        result = (result + (custName == null ? 0 : custName.hashCode())) * 31;
        result = (result + (custPhone == null ? 0 : custPhone.hashCode())) * 31;
        result = (result + (custEmail == null ? 0 : custEmail.hashCode())) * 31;
        result = (result + (custIp == null ? 0 : custIp.hashCode())) * 31;
        result = (result + (pageTimeout == null ? 0 : pageTimeout.hashCode())) * 31;
        result = (result + (languageCode == null ? 0 : languageCode.hashCode())) * 31;
        // hashValue is added last without a further multiply.
        return result + (hashValue == null ? 0 : hashValue.hashCode());
    }

    @Override
    public final boolean equals(Object o) {
        // Identity returns true at once; as the class is final, instanceof accepts only this exact
        // class and rejects null.
        if (this == o) {
            return true;
        } else if (!(o instanceof EghlWrapperImpl)) {
            return false;
        } else {
            EghlWrapperImpl other = (EghlWrapperImpl) o;
            // Null-safe equality field by field in constructor order, two nulls matching; the
            // first mismatch returns false. It must list the same twenty fields as hashCode.
            if (!Intrinsics.areEqual(paymentGatewayBaseUrl, other.paymentGatewayBaseUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(transactionType, other.transactionType)) {
                return false;
            } else if (!Intrinsics.areEqual(paymentMethod, other.paymentMethod)) {
                return false;
            } else if (!Intrinsics.areEqual(serviceId, other.serviceId)) {
                return false;
            } else if (!Intrinsics.areEqual(paymentId, other.paymentId)) {
                return false;
            } else if (!Intrinsics.areEqual(orderNumber, other.orderNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(paymentDesc, other.paymentDesc)) {
                return false;
            } else if (!Intrinsics.areEqual(merchantApprovalUrl, other.merchantApprovalUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(merchantUnApprovalUrl, other.merchantUnApprovalUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(merchantReturnUrl, other.merchantReturnUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(merchantCallbackUrl, other.merchantCallbackUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(amount, other.amount)) {
                return false;
            } else if (!Intrinsics.areEqual(currencyCode, other.currencyCode)) {
                return false;
            } else if (!Intrinsics.areEqual(custName, other.custName)) {
                return false;
            } else if (!Intrinsics.areEqual(custPhone, other.custPhone)) {
                return false;
            } else if (!Intrinsics.areEqual(custEmail, other.custEmail)) {
                return false;
            } else if (!Intrinsics.areEqual(custIp, other.custIp)) {
                return false;
            } else if (!Intrinsics.areEqual(pageTimeout, other.pageTimeout)) {
                return false;
            } else if (!Intrinsics.areEqual(languageCode, other.languageCode)) {
                return false;
            } else {
                return Intrinsics.areEqual(hashValue, other.hashValue);
            }
        }
    }

    @Override
    public final String getPaymentDesc() {
        return paymentDesc;
    }

    @Override
    public final String getMerchantReturnUrl() {
        return merchantReturnUrl;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null parcel throws before any write, so nothing partial reaches the parcel.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // This order is the wire format; createFromParcel reads the same twenty strings back in
        // sequence, so adding, removing or moving a field needs the same change in the constructor
        // and both methods, or values land in the wrong fields. writeString keeps null distinct
        // from an empty string.
        parcel.writeString(paymentGatewayBaseUrl);
        parcel.writeString(transactionType);
        parcel.writeString(paymentMethod);
        parcel.writeString(serviceId);
        parcel.writeString(paymentId);
        parcel.writeString(orderNumber);
        parcel.writeString(paymentDesc);
        parcel.writeString(merchantApprovalUrl);
        parcel.writeString(merchantUnApprovalUrl);
        parcel.writeString(merchantReturnUrl);
        parcel.writeString(merchantCallbackUrl);
        parcel.writeString(amount);
        parcel.writeString(currencyCode);
        parcel.writeString(custName);
        parcel.writeString(custPhone);
        parcel.writeString(custEmail);
        parcel.writeString(custIp);
        parcel.writeString(pageTimeout);
        parcel.writeString(languageCode);
        // Last write; it pairs with the final readString in createFromParcel.
        parcel.writeString(hashValue);
    }

    @Override
    public final String getCustEmail() {
        return custEmail;
    }

    @Override
    public final String getMerchantCallbackUrl() {
        return merchantCallbackUrl;
    }

    @Override
    public final String getHashValue() {
        return hashValue;
    }

    @Override
    public final String toString() {
        // Prints all twenty fields in constructor order as name=value pairs; a null field appears
        // as the text null.
        StringBuilder sb = new StringBuilder();

        sb.append("EGHLWrapperImpl(");
        sb.append("paymentGatewayBaseUrl=").append(paymentGatewayBaseUrl).append(", ");
        sb.append("transactionType=").append(transactionType).append(", ");
        sb.append("paymentMethod=").append(paymentMethod).append(", ");
        sb.append("serviceId=").append(serviceId).append(", ");
        sb.append("paymentId=").append(paymentId).append(", ");
        sb.append("orderNumber=").append(orderNumber).append(", ");
        sb.append("paymentDesc=").append(paymentDesc).append(", ");
        sb.append("merchantApprovalUrl=").append(merchantApprovalUrl).append(", ");
        sb.append("merchantUnApprovalUrl=").append(merchantUnApprovalUrl).append(", ");
        sb.append("merchantReturnUrl=").append(merchantReturnUrl).append(", ");
        sb.append("merchantCallbackUrl=").append(merchantCallbackUrl).append(", ");
        sb.append("amount=").append(amount).append(", ");
        sb.append("currencyCode=").append(currencyCode).append(", ");
        sb.append("custName=").append(custName).append(", ");
        sb.append("custPhone=").append(custPhone).append(", ");
        sb.append("custEmail=").append(custEmail).append(", ");
        sb.append("custIp=").append(custIp).append(", ");
        sb.append("pageTimeout=").append(pageTimeout).append(", ");
        sb.append("languageCode=").append(languageCode).append(", ");
        // The last pair gets no trailing separator.
        sb.append("hashValue=").append(hashValue);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final String getLanguageCode() {
        return languageCode;
    }

    /**
     * Rebuilds instances for Parcel reads; Android reaches it through the CREATOR field.
     */
    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the n-th readString fills the n-th
            // constructor parameter, mirroring the write order.
            return new EghlWrapperImpl(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size with every element null.
            return new EghlWrapperImpl[size];
        }
    }

    @Override
    public final String getPaymentId() {
        return paymentId;
    }
}
