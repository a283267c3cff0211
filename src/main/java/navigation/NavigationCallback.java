/*
 * Callback contract with a single reset method for its implementers.
 */
package navigation;

public interface NavigationCallback {

    void reset();
}
