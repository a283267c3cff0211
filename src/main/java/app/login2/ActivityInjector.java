/*
 * The component contract BaseInjectActivity casts to before calling injectLoginHostActivity once.
 */
package app.login2;

public interface ActivityInjector {
    void injectLoginHostActivity();
}
