/*
 * Contract that the contact screen base casts its component to for injection.
 */
package account.contact.inject;

public interface ContactUsInjector {

    void injectContactUsActivity();
}
