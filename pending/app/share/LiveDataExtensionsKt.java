/*
 * Builds MediatorLiveData wrappers around LiveData sources. combineWith observes two sources using
 * a pair of value holders. distinctUntilChanged forwards each source change through an executor
 * and drops values that areEqual judges equal to the last one emitted. uninitializedMarker is the
 * sentinel that lets the first value through.
 */
package app.share;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.Executor;

public final class LiveDataExtensionsKt {

    public static final Object uninitializedMarker = new Object();

    public static final MediatorLiveData combineWith(LiveData liveData, MutableLiveData valueLiveData, final gm.p combiner) {
        hm.j_2.f(liveData, "<this>");
        hm.j_2.f(valueLiveData, "other");
        MediatorLiveData distinctMediator = new MediatorLiveData<>();
        final hm.x_2 v1 = new hm.x_2<>();
        final hm.x_2 v2 = new hm.x_2<>();
        // Each observer gets its own holder first and the other's holder second, so the two
        // observers are built with v1 and v2 swapped.
        distinctMediator.addSource(liveData, new FirstSourceObserver(v1, v2, distinctMediator, combiner));
        distinctMediator.addSource(valueLiveData, new OtherSourceObserver(v2, v1, distinctMediator, combiner));
        return distinctMediator;
    }

    // Kotlin default-parameter wrapper, not a lambda invocation.
    public static MediatorLiveData distinctUntilChanged(
            LiveData liveData, w3.a_2 areEqualFunction, int mask) {
        hm.l_2 areEqual = areEqualFunction;
        Executor executor;
        // mask bits choose defaults. Bit 1 selects l.a_2.u as the executor, and bit 2 replaces
        // areEqual with EqualsFunction. A mask of 3 uses both defaults whatever areEqualFunction
        // was passed.
        if ((mask & 1) != 0) {
            executor = l.a_2.u;
        } else {
            executor = null;
        }
        if ((mask & 2) != 0) {
            areEqual = EqualsFunction.INSTANCE;
        }
        hm.j_2.f(liveData, "<this>");
        hm.j_2.f(executor, "executor");
        hm.j_2.f(areEqual, "areEqual");
        MediatorLiveData distinctMediator = new MediatorLiveData<>();
        hm.x_2 old = new hm.x_2<>();
        // DispatchRunnable compares this marker by identity, so no source value matches it and the
        // first value always goes out.
        old.r = uninitializedMarker;
        distinctMediator.addSource(liveData, new CapturedCallback(executor, old, areEqual, distinctMediator));
        return distinctMediator;
    }
}
