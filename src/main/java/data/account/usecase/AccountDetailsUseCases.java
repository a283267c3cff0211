/*
 * Holds six account use cases as a value object. The constructor stores each argument in its final
 * field, and equals, hashCode and toString all walk the same six fields in the same order.
 * Equality is field by field, so two holders built from equal use cases compare equal and hash
 * alike.
 */
package data.account.usecase;

import kotlin.jvm.internal.Intrinsics;

import usecases.AccountCheckUseCase;
import usecases.AccountRequestUseCase;
import usecases.AccountUpdateUseCase;

/**
 * Account use cases
 */
public final class AccountDetailsUseCases {
    /**
     * The fields come in same-typed pairs (two request, two update and two check use cases), so
     * swapping two arguments of one type in the constructor still compiles.
     */
    public final AccountRequestUseCase postAccountDetails;
    public final AccountUpdateUseCase putAccountDetails;
    public final AccountCheckUseCase postEmailPhoneValid;
    public final AccountCheckUseCase postChangePasswordOtp;
    public final AccountUpdateUseCase postChangePasswordVerifyOtp;
    public final AccountRequestUseCase postDeleteAccount;

    public AccountDetailsUseCases(AccountRequestUseCase postAccountDetailsAsync,
                                  AccountUpdateUseCase putAccountDetailsAsync,
                                  AccountCheckUseCase postEmailPhoneValidAsync,
                                  AccountCheckUseCase postChangePasswordOtpAsync,
                                  AccountUpdateUseCase postChangePasswordVerifyOtpAsync,
                                  AccountRequestUseCase postDeleteAccountAsync) {
        this.postAccountDetails = postAccountDetailsAsync;
        this.putAccountDetails = putAccountDetailsAsync;
        this.postEmailPhoneValid = postEmailPhoneValidAsync;
        this.postChangePasswordOtp = postChangePasswordOtpAsync;
        this.postChangePasswordVerifyOtp = postChangePasswordVerifyOtpAsync;
        this.postDeleteAccount = postDeleteAccountAsync;
    }

    /**
     * The same reference returns true at once, and a null or non-holder argument returns false.
     * Otherwise the first unequal field ends the comparison, and Intrinsics.areEqual treats two
     * null fields as equal.
     */
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof AccountDetailsUseCases) {
                AccountDetailsUseCases accountDetailsUseCases = (AccountDetailsUseCases) object;
                if (!Intrinsics.areEqual(this.postAccountDetails, accountDetailsUseCases.postAccountDetails)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.putAccountDetails, accountDetailsUseCases.putAccountDetails)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.postEmailPhoneValid, accountDetailsUseCases.postEmailPhoneValid)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.postChangePasswordOtp, accountDetailsUseCases.postChangePasswordOtp)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.postChangePasswordVerifyOtp, accountDetailsUseCases.postChangePasswordVerifyOtp)) {
                    return false;
                }
                return Intrinsics.areEqual(this.postDeleteAccount, accountDetailsUseCases.postDeleteAccount);
            }
            return false;
        }
        return true;
    }

    /**
     * This is a 31-multiplier fold in field order, and int overflow wraps. If every field hashed
     * to 1, the steps would give 32, 993, 30784, 954305 and finally 29583456. Each field's
     * hashCode is called directly, so every field must be non-null here.
     */
    public int hashCode() {
        return (((((((((this.postAccountDetails.hashCode() * 31) + this.putAccountDetails.hashCode()) * 31) + this.postEmailPhoneValid.hashCode()) * 31) + this.postChangePasswordOtp.hashCode()) * 31) + this.postChangePasswordVerifyOtp.hashCode()) * 31) + this.postDeleteAccount.hashCode();
    }

    public String toString() {
        // The labels use the constructor parameter names, which end in Async, not the field names,
        // so the printed names differ from the fields in the code.
        StringBuilder a2 = new StringBuilder("AccountDetailsUseCases(postAccountDetailsAsync=");
        a2.append(this.postAccountDetails);
        a2.append(", putAccountDetailsAsync=");
        a2.append(this.putAccountDetails);
        a2.append(", postEmailPhoneValidAsync=");
        a2.append(this.postEmailPhoneValid);
        a2.append(", postChangePasswordOtpAsync=");
        a2.append(this.postChangePasswordOtp);
        a2.append(", postChangePasswordVerifyOtpAsync=");
        a2.append(this.postChangePasswordVerifyOtp);
        a2.append(", postDeleteAccountAsync=");
        a2.append(this.postDeleteAccount);
        a2.append(')');
        return a2.toString();
    }
}
