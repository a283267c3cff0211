/*
 * Component whose inject() is run once per OtpBaseActivity from injectIfNeeded.
 */
package app.otp3;

public interface OtpComponent {
    void inject();
}
