package lk;

/**
 * Presenter of the e-mail verification screen: resend the e-mail, or continue.
 */
public interface ActionLabel {
    void onResend();

    void onContinue();
}
