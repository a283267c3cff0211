package state;

import androidx.lifecycle.LiveData;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Capability interface for components that can observe and modify a boolean state.
 */
public interface StateSource {
    /**
     * Takes the new flag with the continuation that the implementation resumes.
     */
    Object updateState(boolean enabled, Continuation<? super Unit> continuation);
    /**
     * Exposes the state as LiveData.
     */
    LiveData<Boolean> observeState();
}
