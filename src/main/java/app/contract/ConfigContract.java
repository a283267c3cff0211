/*
 * Adds nothing to ContactUsService; implementers need only its members.
 */
package app.contract;

import contact.ContactUsService;

public interface ConfigContract extends ContactUsService {
}
