/*
 * Declares one suspending call that takes a name, email, subject and message and yields a Result
 * of ContactUs.
 */
package contact;

import com.valtelin.pizza.data.models.contact.ContactUs;

import kotlin.coroutines.Continuation;

import app.result.Result;

public interface ContactUsService {
    public abstract Object fetchContactUs(String name, String email, String subject, String message, Continuation<? super Result<ContactUs>> continuation);
}
