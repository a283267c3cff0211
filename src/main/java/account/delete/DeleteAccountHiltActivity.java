/*
 * Base activity that registers a context listener in its constructor. On the first available
 * context, it casts its generated component to the entry point and injects itself.
 */
package account.delete;

import app.login2.LoginHostActivity;

public abstract class DeleteAccountHiltActivity extends LoginHostActivity {
    public boolean injected = false;

    public DeleteAccountHiltActivity() {
        addOnContextAvailableListener(new DeleteAccountContextListener(this));
    }

    // Runs the injection only once, on the first available context.
    @Override
    public final void injectIfNeeded() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so any repeated callback returns early.
        this.injected = true;
        DeleteAccountEntryPoint entryPoint = (DeleteAccountEntryPoint) generatedComponent();
        entryPoint.injectDeleteAccountActivity();
    }
}
