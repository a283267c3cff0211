/*
 * A single action with no arguments and no result, run on demand.
 */
package app.login.chooser;

public interface Callback {
    void run();

}
