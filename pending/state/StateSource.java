package state;

import androidx.lifecycle.LiveData;

import vl.o_2;

import zl.d_2;

/**
 * Capability interface for components that can observe and modify a boolean state.
 */
public interface StateSource {
    /**
     * Takes the new flag with the continuation that the implementation resumes.
     */
    Object updateState(boolean enabled, d_2<? super o_2> continuation);
    /**
     * Exposes the state as LiveData.
     */
    LiveData<Boolean> observeState();
}
