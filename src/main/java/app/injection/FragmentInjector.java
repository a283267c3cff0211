package app.injection;

/**
 * InjectableFragment obtains this by casting its generated component and calls it at most once per
 * instance.
 */
public interface FragmentInjector {
  /**
   * Field injector for fragments.
   */
  void injectMembers();
}
