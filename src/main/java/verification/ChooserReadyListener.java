/*
 * Callback that VerificationChooserBaseActivity calls once, when its context becomes available.
 */
package verification;

public interface ChooserReadyListener{

    void onChooserReady();
}
