package app.checkout;

/**
 * Presenter of the checkout verification chooser: its continue button goes on with the chosen
 * option.
 */
public interface ReceiveOptionActions {
    void onContinue();
}
