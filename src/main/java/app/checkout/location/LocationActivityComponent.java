/*
 * Component contract whose inject call performs the activity's member injection.
 */
package app.checkout.location;

public interface LocationActivityComponent {
    void inject();
}
