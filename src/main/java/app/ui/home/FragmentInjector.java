/*
 * Injection entry point that the fragment component is cast to.
 */
package app.ui.home;

public interface FragmentInjector {
    void injectHomeFragment();
}
