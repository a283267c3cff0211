/*
 * Single-method contract that HiltBaseFragment casts its component to and calls.
 */
package app.base.ui;

public interface Injectable {
    void inject();
}
