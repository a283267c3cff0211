/*
 * Wraps one state source, supplied as the repository implementation.
 */
package state;

import app.renvinor.RenviNorRepositoryImpl;

public final class StateHolder {
    public final StateSource source;
    public StateHolder(RenviNorRepositoryImpl source) { this.source = source; }
}
