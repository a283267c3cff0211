package state;

import stateimpl.StateSourceImpl;

public final class StateHolder {
    public final StateSource source;
    /**
     * Accepts the concrete StateSourceImpl but exposes it only as StateSource.
     */
    public StateHolder(StateSourceImpl source) { this.source = source; }
}
