/*
 * Single callback that performs injection into the implementing object.
 */
package app.registration3;

public interface ActivityInjector {
    void inject2();
}
