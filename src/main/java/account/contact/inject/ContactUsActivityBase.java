package account.contact.inject;

import app.login2.LoginHostActivity;


public abstract class ContactUsActivityBase extends LoginHostActivity {

    public boolean injected = false;

    public ContactUsActivityBase() {
        addOnContextAvailableListener(new ContactUsContextListener(this));
    }

    // Runs the generated injector only once, when the context first becomes available.
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before the injector runs, so a repeated context callback skips this
            // block.
            injected = true;
            ContactUsInjector injector = (ContactUsInjector) get();
            injector.injectContactUsActivity();
        }
    }
}
