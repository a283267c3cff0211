/*
 * One no-argument injection call, made once per activity by its listener.
 */
package forgotpassword;

public interface Injector {

    void inject();
}
