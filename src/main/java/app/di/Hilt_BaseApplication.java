/*
 * Builds the application-wide component through a supplier handed to Hilt's
 * ApplicationComponentManager. onCreate runs application injection on that component once, before
 * the platform's own onCreate work continues.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base Application that owns the singleton component and injects the application once on create.
 */
public abstract class Hilt_BaseApplication extends Application implements GeneratedComponentManager<Object> {
  /**
   * Set before the injection call, so a second onCreate on the same instance skips injection, even
   * if the first attempt threw.
   */
  public boolean injected = false;

  /**
   * The supplier below runs when the manager needs a component; generatedComponent() always goes
   * through this one manager.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {
              // Hilt_BaseApplication.this is required because a plain this here would be the
              // anonymous supplier, not the application.
              return new SingletonComponent(new ApplicationContextModule(Hilt_BaseApplication.this));
            }
          });

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      // Throws ClassCastException unless the component object implements ApplicationInjector.
      ApplicationInjector injector = (ApplicationInjector) generatedComponent();
      injector.injectBaseApplication();
    }
    // Injection comes before super.onCreate(). A subclass that calls super.onCreate() first can
    // therefore use injected members right after that call returns.
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

}
