package yf;

/**
 * Presenter of the account verification chooser: its continue button sends the chosen option.
 */
public interface PaymentOption {
    void select();
}
