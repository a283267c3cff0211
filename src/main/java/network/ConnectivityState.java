package network;

/**
 * The network state that ConnectivityViewModel delivers to the screens.
 */
public enum ConnectivityState {
    CONNECTED,
    DISCONNECTED
}
