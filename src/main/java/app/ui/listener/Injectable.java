/*
 * Implemented by whatever AccountAddressActivityBase.get() returns; its one method is invoked once
 * per activity.
 */
package app.ui.listener;

public interface Injectable {
    void injectAccountAddressActivity();
}
