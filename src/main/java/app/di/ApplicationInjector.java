/*
 * Declares the no-argument injection call that Hilt_BaseApplication.onCreate makes on its
 * component.
 */
package app.di;

public interface ApplicationInjector {

    void injectBaseApplication();
}
