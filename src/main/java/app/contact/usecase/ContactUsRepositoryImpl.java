/*
 * Serves contact-form requests by forwarding fetchContactUs, with all its arguments and the
 * Continuation, to ConfigContractImpl and returning that call's result unchanged.
 */
package app.contact.usecase;

import app.contract.ConfigContract;
import contract.ConfigContractImpl;

import app.result.Result;

import com.valtelin.pizza.data.models.contact.ContactUs;

import contact.ContactUsService;

import kotlin.coroutines.Continuation;

public final class ContactUsRepositoryImpl implements ContactUsService {
    public final ConfigContract api;

    @Override
    public Object fetchContactUs(String token, String name, String email, String message, Continuation<? super Result<ContactUs>> continuation) {
        // The cast succeeds for every instance built by the constructor, which accepts only
        // ConfigContractImpl.
        return ((ConfigContractImpl) api).fetchContactUs(token, name, email, message, continuation);
    }

    public ContactUsRepositoryImpl(ConfigContractImpl configContract) {
        api = configContract;
    }
}
