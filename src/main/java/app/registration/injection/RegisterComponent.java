/*
 * Type that RegisterInjectActivity casts get() to, so that it can call inject().
 */
package app.registration.injection;

public interface RegisterComponent {
    void inject();
}
