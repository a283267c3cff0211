/*
 * Single no-argument action that a holder runs through invoke, returning nothing.
 */
package app.login.ui;

public interface Callback {
    void invoke();
}
