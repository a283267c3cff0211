/*
 * Exposes a registration adapter as an AuthRepository; construction throws ClassCastException if
 * the adapter does not implement it.
 */
package data.remote.api;

import app.registration.RegistrationApiAdapter;

public final class ApiServiceHolder<ContentFields> {

    public final AuthRepository<ContentFields> service;

    public ApiServiceHolder(RegistrationApiAdapter registrationAdapter) {
        this.service = (AuthRepository<ContentFields>) registrationAdapter;
    }

}
