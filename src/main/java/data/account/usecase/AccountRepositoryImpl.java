/*
 * Exposes account operations through AccountApi by forwarding each call unchanged to an
 * AccountDetailsRepositoryImpl held in the source field. No method adds logic: the arguments and
 * the coroutine continuation pass through, and whatever the delegate returns comes back as is.
 */
package data.account.usecase;

import com.valtelin.pizza.data.models.account.AccountChangePasswordOtp;
import com.valtelin.pizza.data.models.account.AccountChangePasswordVerifyOtp;
import com.valtelin.pizza.data.models.account.AccountDelete;
import com.valtelin.pizza.data.models.account.AccountEmailPhoneValid;

import account.AccountDetails2;

import account2.AccountDetailsRepositoryImpl;
import account2.AccountFieldsSource;

import app.account2.AccountApi;

import app.result.Result;

import kotlin.coroutines.Continuation;

public final class AccountRepositoryImpl implements AccountApi<AccountDetails2> {

    /**
     * Declared as the AccountFieldsSource interface but set only from the constructor's
     * AccountDetailsRepositoryImpl, so the casts below never throw ClassCastException.
     */
    public final AccountFieldsSource<AccountDetails2> source;

    /**
     * A null argument is not rejected here; the first forwarded call would then throw
     * NullPointerException.
     */
    public AccountRepositoryImpl(AccountDetailsRepositoryImpl accountDetailsRepository) {
        this.source = accountDetailsRepository;
    }

    /**
     * The Object return follows Kotlin's compiled suspend form. The delegate's value, either the
     * Result or the suspension marker, must be passed back untouched for the coroutine to resume
     * correctly.
     */
    @Override
    public Object validateEmailPhone(String authToken, String storeId, Continuation<? super Result<AccountEmailPhoneValid>> continuation) {
        return ((AccountDetailsRepositoryImpl) source).validateEmailPhone(authToken, storeId, continuation);
    }

    @Override
    public Object fetchProfile(AccountDetails2 contentFields, Continuation continuation) {
        return ((AccountDetailsRepositoryImpl) source).fetchProfile(contentFields, continuation);
    }

    @Override
    public Object sendChangePasswordOtp(String authToken, String storeId, String communicationType, Continuation<? super Result<AccountChangePasswordOtp>> continuation) {
        return ((AccountDetailsRepositoryImpl) source).sendChangePasswordOtp(authToken, storeId, communicationType, continuation);
    }

    @Override
    public Object verifyChangePasswordOtp(String authToken, String otp, Continuation<? super Result<AccountChangePasswordVerifyOtp>> continuation) {
        return ((AccountDetailsRepositoryImpl) source).verifyChangePasswordOtp(authToken, otp, continuation);
    }

    @Override
    public Object deleteAccount(String authToken, Continuation<? super Result<AccountDelete>> continuation) {
        return ((AccountDetailsRepositoryImpl) source).deleteAccount(authToken, continuation);
    }

    @Override
    public Object updateProfile(AccountDetails2 contentFields, Continuation continuation) {
        return ((AccountDetailsRepositoryImpl) source).updateProfile(contentFields, continuation);
    }
}
