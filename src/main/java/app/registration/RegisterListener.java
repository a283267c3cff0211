package app.registration;

/**
 * Presenter of the change-password form's submit button.
 */
public interface RegisterListener {
    void onSubmitClick();
}
