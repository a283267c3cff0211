/*
 * Runs one-time setup for the main screen: the constructor registers a MainActivityInjector, and
 * when the context becomes available injectIfNeeded, guarded by injected22, casts get() to
 * MainReadyListener and calls onMainReady once.
 */
package mainscreen;

import app.login2.LoginHostActivity;

import com.valtelin.pizza.presentation.ui.main.MainActivity;

public abstract class MainActivityBase extends LoginHostActivity {
    public boolean injected22 = false;

    public MainActivityBase() {
        this.addOnContextAvailableListener(new MainActivityInjector(this));
    }

    @Override
    public final void injectIfNeeded() {
        if (injected22) return;
        injected22 = true;
        MainReadyListener listener = (MainReadyListener)get();
        MainActivity activity = ((MainActivity)this);
        listener.onMainReady();
    }
}
