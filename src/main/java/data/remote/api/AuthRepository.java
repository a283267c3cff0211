/*
 * Declares two authentication calls in Kotlin's compiled suspend form: each takes a continuation
 * last and returns Object, either a Result or a suspension marker.
 */
package data.remote.api;

import com.valtelin.pizza.data.models.register.ResendEmail;

import app.result.Result;

import forms.PasswordFormData;

import kotlin.coroutines.Continuation;

public interface AuthRepository<ContentFields> {
    Object submitRequest(PasswordFormData passwordFormRequest, Continuation continuation);

    Object resendEmail(String email, Continuation<? super Result<ResendEmail>> continuation);
}
