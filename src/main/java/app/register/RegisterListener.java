package app.register;

/**
 * Presenter of the registration form's submit button.
 */
public interface RegisterListener {
    void onSubmitClicked();
}
