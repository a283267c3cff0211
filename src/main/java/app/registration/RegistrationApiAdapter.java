/*
 * Implements AuthRepository for password forms by forwarding each call, together with its
 * continuation, to a RegistrationApiImpl and returning that call's result.
 */
package app.registration;

import app.result.Result;

import com.valtelin.pizza.data.models.register.ResendEmail;

import data.remote.api.AuthRepository;

import forms.PasswordFormData;

import kotlin.coroutines.Continuation;

import remote.RegistrationApi;
import remote.RegistrationApiImpl;

public final class RegistrationApiAdapter implements AuthRepository<PasswordFormData> {
    /**
     * Declared as the interface type but only ever assigned from the constructor's
     * RegistrationApiImpl, so the casts in both methods hold.
     */
    public final RegistrationApi<PasswordFormData> api;

    public RegistrationApiAdapter(RegistrationApiImpl api) {
        this.api = api;
    }

    @Override
    public final Object submitRequest(PasswordFormData passwordFormData, Continuation continuation) {
        return ((RegistrationApiImpl) this.api).submitRequest(passwordFormData, continuation);
    }

    @Override
    public final Object resendEmail(String email, Continuation<? super Result<ResendEmail>> continuation) {
        return ((RegistrationApiImpl) this.api).resendEmail(email, continuation);
    }
}
