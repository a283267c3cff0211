/*
 * Hook that BaseHiltFragment casts its component to and calls once on attach.
 */
package app.hilt.fragment;

public interface FragmentInjector {
  void inject();
}
