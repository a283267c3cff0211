/*
 * Value holder bundling three use cases for OTP pin sending and verification, with equality,
 * hashing and text all built from the three fields.
 */
package account.otp;

import androidx.lifecycle.d0_2;
import kotlin.jvm.internal.Intrinsics;
import function.ProductListFunction;
import usecase.SendPinUseCase;

public final class OtpVerificationUseCases {
    public final ProductListFunction postCodSendPinAsync;
    public final SendPinUseCase postSendPinAsync;
    public final d0_2 postVerifyOtpAsync;

    public OtpVerificationUseCases(ProductListFunction postCodSendPinAsync, d0_2 postVerifyOtpAsync, SendPinUseCase postSendPinAsync) {
        this.postCodSendPinAsync = postCodSendPinAsync;
        this.postVerifyOtpAsync = postVerifyOtpAsync;
        this.postSendPinAsync = postSendPinAsync;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OtpVerificationUseCases)) {
            return false;
        }
        OtpVerificationUseCases otpVerificationUseCases = (OtpVerificationUseCases) obj;
        // Fields are compared with Intrinsics.areEqual, which treats two nulls as equal, in
        // constructor-parameter order.
        return Intrinsics.areEqual(this.postCodSendPinAsync, otpVerificationUseCases.postCodSendPinAsync) && Intrinsics.areEqual(this.postVerifyOtpAsync, otpVerificationUseCases.postVerifyOtpAsync) && Intrinsics.areEqual(this.postSendPinAsync, otpVerificationUseCases.postSendPinAsync);
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes in constructor order: postCodSendPinAsync, postVerifyOtpAsync,
        // postSendPinAsync. With hashes 1, 2 and 3 the result is (2 + 1*31)*31 + 3 = 1026.
        return ((this.postVerifyOtpAsync.hashCode() + (this.postCodSendPinAsync.hashCode() * 31)) * 31) + this.postSendPinAsync.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as OtpVerificationUseCases(postCodSendPinAsync=...,
        // postVerifyOtpAsync=..., postSendPinAsync=...), with each field's own toString in place
        // of the dots.
        StringBuilder builder = new StringBuilder("OtpVerificationUseCases(postCodSendPinAsync=");
        builder.append(this.postCodSendPinAsync);
        builder.append(", postVerifyOtpAsync=");
        builder.append(this.postVerifyOtpAsync);
        builder.append(", postSendPinAsync=");
        builder.append(this.postSendPinAsync);
        builder.append(')');
        return builder.toString();
    }
}
