/*
 * Resumption frame for the suspending safeDatabaseCall. When resumed, invokeSuspend stores the
 * delivered value in result, sets the sign bit of label while keeping its lower bits, and calls
 * safeDatabaseCall again with this object as its continuation.
 */
package app.database;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.valtelin.pizza.data.utils.network.SafeApiCallKt", f = "SafeApiCall.kt", l = {63}, m = "safeDatabaseCall")
public final class SafeDatabaseCallContinuation<T> extends ContinuationImpl {
    public int label;
    public Object result;

    public SafeDatabaseCallContinuation(Continuation<? super SafeDatabaseCallContinuation> continuation) {
        super((Continuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label = label | Integer.MIN_VALUE;
        return SafeApiCall.safeDatabaseCall(this, null, null);
    }
}
