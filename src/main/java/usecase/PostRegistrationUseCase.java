package usecase;

import data.remote.api.ApiServiceHolder;

import forms.PasswordFormData;

/**
 * The registration use case (RegistrationUseCases.postRegistrationAsync); RegisterViewModel's
 * postRegistration sends the form through the holder's service.
 */
public final class PostRegistrationUseCase {
    public final ApiServiceHolder<PasswordFormData> apiHolder;

    public PostRegistrationUseCase(ApiServiceHolder<PasswordFormData> apiHolder) {
        this.apiHolder = apiHolder;
    }
}
