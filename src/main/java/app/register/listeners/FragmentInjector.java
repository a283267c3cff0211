/*
 * Injection hook that HiltBaseFragment calls once on its generated component.
 */
package app.register.listeners;

public interface FragmentInjector {

    abstract void injectRegisterFragment();
}
