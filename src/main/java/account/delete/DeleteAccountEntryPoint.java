/*
 * Injection entry point that the activity's generated component is cast to.
 */
package account.delete;

public interface DeleteAccountEntryPoint {
    void injectDeleteAccountActivity();
}
