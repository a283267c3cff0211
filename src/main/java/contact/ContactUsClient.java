/*
 * Holds a ContactUsService, supplied as a ContactUsRepositoryImpl, in one final field.
 */
package contact;

import app.contact.usecase.ContactUsRepositoryImpl;

public final class ContactUsClient {

    public final ContactUsService service;

    public ContactUsClient(ContactUsRepositoryImpl service) {
        this.service = service;
    }

}
