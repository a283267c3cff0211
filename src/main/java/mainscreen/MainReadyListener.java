/*
 * Callback that MainActivityBase calls once, when its context becomes available.
 */
package mainscreen;

public interface MainReadyListener {

    void onMainReady();
}
